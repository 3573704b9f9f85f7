/*
 * Read-only name and id pair for one entry of the category filter.
 */
package com.sellero.recovery.beans;

/**
 * Category filter entry; categoryId is sent back as the filter value.
 */
public class CategoryBean {

    private String categoryId;
    private String name;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
