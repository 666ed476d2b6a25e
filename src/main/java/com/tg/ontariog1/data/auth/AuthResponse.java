/*
 * Holds the sign-in reply's token, user id, name, email and picture URL. Gson fills the fields,
 * since there are getters but no setters.
 */
package com.tg.ontariog1.data.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The sign-in service's reply, read from its JSON by RemoteApiImpl. A field the reply leaves out
 * stays null.
 */
public class AuthResponse {

    @Expose
    @SerializedName("access_token")
    private String accessToken;

    /**
     * A boxed Long, so an absent user_id is null rather than 0.
     */
    @Expose
    @SerializedName("user_id")
    private Long userId;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Read from the key profile_pic_url.
     */
    @Expose
    @SerializedName("profile_pic_url")
    private String googleProfilePicUrl;

    public String getAccessToken() {
        return accessToken;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getGoogleProfilePicUrl() {
        return googleProfilePicUrl;
    }
}
