/*
 * Keeps the logged-in user in CacheManager under the key "user". The user is loaded lazily from
 * LocalStorage and dropped on logout, so repeated reads avoid SharedPreferences.
 */
package app.util;

import app.model.LoginUser;

import common.base.AppContextHolder;
import app.cache.CacheManager;

public class UserSession {
    public static void logout() {
        // Clearing storage alone would leave the cached user in place, and getCachedUser would
        // keep returning it.
        LocalStorage.clearPrefs(AppContextHolder.getContext());
        CacheManager.getInstance().remove("user");
    }

    public static String getToken() {
        LoginUser loginUser = getCachedUser();
        if (loginUser != null) {
            return loginUser.getToken();
        }
        // An empty string, not null, means there is no logged-in user.
        return "";
    }

    public static LoginUser getCachedUser() {
        LoginUser loginUser = (LoginUser) CacheManager.getInstance().get("user");
        if (loginUser == null) {
            loginUser = LocalStorage.getSavedUser();
            if (loginUser != null) {
                CacheManager.getInstance().put("user", loginUser);
            }
        }
        return loginUser;
    }

    public static void refreshUser() {
        LoginUser loginUser = LocalStorage.getSavedUser();
        if (loginUser != null) {
            CacheManager.getInstance().put("user", loginUser);
        }
    }

    public static boolean isLoggedIn() {
        return LocalStorage.getBooleanPref(AppContextHolder.getContext(), "isLogin");
    }

    public static void evictCachedUser() {
        CacheManager.getInstance().remove("user");
    }
}
