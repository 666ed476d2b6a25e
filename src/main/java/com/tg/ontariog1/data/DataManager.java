/*
 * Joins the remote, preferences and quiz database contracts into one interface, adds a call that
 * stores all login details at once, and defines the login modes.
 */
package com.tg.ontariog1.data;

import com.tg.ontariog1.data.local.db.QuizDataSource;
import com.tg.ontariog1.data.local.prefs.LocalSource;
import com.tg.ontariog1.data.remote.RemoteApi;

public interface DataManager extends RemoteApi, LocalSource, QuizDataSource {

    void updateUserInfo(
            String accessToken,
            Long userId,
            LoggedInMode loggedInMode,
            String userEmail,
            String avatarUrl,
            String userName);

    /**
     * Each mode carries a fixed int code, from 0 for logged out up to 3 for server login.
     */
    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_GOOGLE(1),
        LOGGED_IN_MODE_FB(2),
        LOGGED_IN_MODE_SERVER(3);

        private final int code;

        LoggedInMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

    }
}
