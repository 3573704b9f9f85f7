/*
 * Holds the signed-in user's token, nickname, phone and member id as plain mutable fields with no
 * checks; every value is whatever the last setter call gave, null until then.
 */
package app.model;

/**
 * The signed-in user as LocalStorage keeps it.
 */
public class LoginUser {
    private String token;
    private String nickName;
    private String phone;
    private String memberId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
