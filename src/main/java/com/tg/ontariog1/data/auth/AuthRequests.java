/*
 * Three small immutable holders, one per sign-in method, each set once through its constructor
 * with two strings. Gson reads them back when RemoteApiImpl turns them into a request body.
 */
package com.tg.ontariog1.data.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The bodies of the three sign-in requests. RemoteApiImpl sends each one as JSON to its own
 * endpoint; only the fields marked @Expose are written.
 */
public final class AuthRequests {

    /**
     * The private constructor keeps the outer class a namespace only.
     */
    private AuthRequests() {
    }

    /**
     * Written as {"email":...,"password":...}. Gson leaves out null fields unless serializeNulls
     * is set, so a null password drops that key.
     */
    public static class EmailCredentials {
        @Expose
        @SerializedName("email")
        private final String email;

        @Expose
        @SerializedName("password")
        private final String password;

        public EmailCredentials(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    /**
     * Written under the keys google_user_id and google_id_token.
     */
    public static class GoogleCredentials {
        @Expose
        @SerializedName("google_user_id")
        private final String googleUserId;

        @Expose
        @SerializedName("google_id_token")
        private final String idToken;

        public GoogleCredentials(String googleUserId, String idToken) {
            this.googleUserId = googleUserId;
            this.idToken = idToken;
        }
    }

    /**
     * Written under the keys fb_user_id and fb_access_token.
     */
    public static class FacebookCredentials {
        @Expose
        @SerializedName("fb_user_id")
        private final String fbUserId;

        @Expose
        @SerializedName("fb_access_token")
        private final String fbAccessToken;

        public FacebookCredentials(String fbUserId, String fbAccessToken) {
            this.fbUserId = fbUserId;
            this.fbAccessToken = fbAccessToken;
        }
    }
}
