/*
 * Keeps session values in a private SharedPreferences file, one key per value. Every setter writes
 * through apply, so it returns before the disk write completes. The user id uses -1 as a marker
 * for no user: a null id is stored as -1, and reading -1 or a missing key gives null.
 */
package com.tg.ontariog1.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.tg.ontariog1.data.DataManager.LoggedInMode;

public class LocalSourceImpl implements LocalSource {

    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";

    private final SharedPreferences prefs;

    public LocalSourceImpl(Context context, String prefNAme) {
        // The file name comes from the caller. MODE_PRIVATE limits access to this app's uid.
        prefs = context.getSharedPreferences(prefNAme, Context.MODE_PRIVATE);
    }

    @Override
    public String getAccessToken() {
        // Returns null when no token has been stored.
        return prefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setLoggedInMode(LoggedInMode mode) {
        // Stores the mode's integer code rather than the enum, so mode must not be null.
        prefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getCode()).apply();
    }

    @Override
    public void setCurrentUserId(Long userId) {
        // A null id would fail on unboxing, so it becomes -1 first. For example,
        // setCurrentUserId(null) stores -1, and getCurrentUserId then returns null.
        long id = userId == null ? LocalSourceImpl.DEFAULT_CURRENT_USER_ID : userId;
        prefs.edit().putLong(LocalSourceImpl.PREF_KEY_CURRENT_USER_ID, id).apply();
    }

    @Override
    public void setAccessToken(String token) {
        // On a SharedPreferences editor, putString with null removes the key, so a null token
        // makes getAccessToken return null again.
        prefs.edit().putString(LocalSourceImpl.PREF_KEY_ACCESS_TOKEN, token).apply();
    }

    @Override
    public void setCurrentUserEmail(String email) {
        prefs.edit().putString(LocalSourceImpl.PREF_KEY_CURRENT_USER_EMAIL, email).apply();
    }

    @Override
    public void setCurrentUserName(String name) {
        prefs.edit().putString(LocalSourceImpl.PREF_KEY_CURRENT_USER_NAME, name).apply();
    }

    @Override
    public void setCurrentUserProfilePicUrl(String url) {
        prefs.edit().putString(LocalSourceImpl.PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, url).apply();
    }

    // Stored in place of a missing user id.
    private static final long DEFAULT_CURRENT_USER_ID = -1;

    @Override
    public Long getCurrentUserId() {
        long id = prefs.getLong(
                LocalSourceImpl.PREF_KEY_CURRENT_USER_ID,
                LocalSourceImpl.DEFAULT_CURRENT_USER_ID
        );
        // A stored id of -1 cannot be told apart from no user, so it is also returned as null.
        if (id == LocalSourceImpl.DEFAULT_CURRENT_USER_ID) {
            return null;
        }
        return id;
    }

}
