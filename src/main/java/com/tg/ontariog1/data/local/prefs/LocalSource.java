/*
 * Contract for storing the current user's id, name, email, picture URL, logged-in mode and access
 * token. Only the id and the token can be read back.
 */
package com.tg.ontariog1.data.local.prefs;

import com.tg.ontariog1.data.DataManager.LoggedInMode;

public interface LocalSource {
    void setCurrentUserId(Long id);
    Long getCurrentUserId();
    void setCurrentUserName(String name);
    void setCurrentUserEmail(String email);
    void setCurrentUserProfilePicUrl(String profilePicUrl);
    void setLoggedInMode(LoggedInMode mode);
    void setAccessToken(String accessToken);
    String getAccessToken();
}
