/*
 * Mutable holder for a business card's title, description and type, plus the user bean nested in
 * BusinessCardRootBean. The fields are public and also reachable through plain getters and
 * setters.
 */
package app.model;

import com.sellero.recovery.beans.BusinessCardRootBean;

public class BusinessCardInfo {
    public String title;
    public String description;
    /**
     * Starts at 1 unless setType changes it.
     */
    public int type = 1;
    public BusinessCardRootBean.BusinessCardUserBean user;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public BusinessCardRootBean.BusinessCardUserBean getUser() {
        return user;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(BusinessCardRootBean.BusinessCardUserBean user) {
        this.user = user;
    }
}
