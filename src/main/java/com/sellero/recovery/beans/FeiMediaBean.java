/*
 * One media grid item as a type code and a URL, both freely settable; type defaults to 0 and url
 * to null until set.
 */
package com.sellero.recovery.beans;

/**
 * Plain mutable holder for one media grid item; type 2 is a network image.
 */
public class FeiMediaBean {

    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
