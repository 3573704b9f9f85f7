/*
 * Persists login and location data in SharedPreferences and reads it back. Login fields, the last
 * coordinates and push values each live in a separate preference file, so clearPrefs wipes only
 * the login file. Every write uses commit, which blocks until the data is stored. getSavedUser
 * returns a user only after saveLoginUser has set the login flag.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sellero.recovery.beans.LoginRootBean;

import app.model.LocationPoint;
import app.model.LoginUser;

import common.base.AppContextHolder;
import base.util.DebugLog;

public class LocalStorage {
    private static final String PREF_NAME = "fei-recovery";
    /**
     * UserSession.isLoggedIn reads this flag through the literal "isLogin", so renaming the key
     * here breaks that check.
     */
    private static final String KEY_IS_LOGIN = "isLogin";

    public static void clearPrefs(Context mContext) {
        mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }

    public static boolean getBooleanPref(Context context, String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static LocationPoint getSavedLocation() {
        SharedPreferences pref = AppContextHolder.getContext().getSharedPreferences("recovery_location", Context.MODE_PRIVATE);

        String lng = pref.getString("lng", "");
        String lat = pref.getString("lat", "");

        // Both values must be non-empty. A missing or blank latitude or longitude yields null,
        // never a half-filled point.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            return new LocationPoint(lng, lat);
        }

        return null;
    }

    public static LoginUser getSavedUser() {
        DebugLog.log("从本地存储读取登录用户信息");
        SharedPreferences pref = AppContextHolder.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // The flag gates everything else: without it, null is returned even if the token and other
        // fields are still stored. Missing string fields come back as empty strings.
        boolean isLoggedIn = pref.getBoolean(KEY_IS_LOGIN, false);
        if (!isLoggedIn) {
            return null;
        }

        LoginUser item = new LoginUser();
        item.setToken(pref.getString("token", ""));
        item.setNickName(pref.getString("nickName", ""));
        item.setPhone(pref.getString("phone", ""));
        item.setMemberId(pref.getString("memberId", ""));

        return item;
    }

    public static void saveLocation(String lng, String lat) {
        SharedPreferences pref = AppContextHolder.getContext().getSharedPreferences("recovery_location", Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread. The coordinates are stored exactly as
        // passed.
        pref.edit()
                .putString("lng", lng)
                .putString("lat", lat)
                .commit();
    }

    public static void savePushValue(Context context, String key, String value) {
        context.getSharedPreferences("fei_recovery_push", Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .commit();
    }

    /**
     * Sets isLogin to true together with the user fields in one editor commit, which
     * SharedPreferences applies atomically. getSavedUser therefore sees either all of this write
     * or none of it.
     */
    public static void saveLoginUser(LoginRootBean.LoginBean loginBean) {
        AppContextHolder.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_IS_LOGIN, true)
                .putString("token", loginBean.getToken())
                .putString("nickName", loginBean.getNickName())
                .putString("phone", loginBean.getPhone())
                .putString("memberId", loginBean.getMemberId())
                .putInt("loginTime", loginBean.getLoginTimes())
                .commit();
    }
}
