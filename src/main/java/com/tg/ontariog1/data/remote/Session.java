package com.tg.ontariog1.data.remote;

/**
 * The API key and the signed-in user's credentials that every request to the sign-in service
 * carries. The credentials object is shared, so setting its user id or token changes what later
 * requests send.
 */
public class Session {

    private final String apiKey;

    private final SessionCredentials credentials;

    public Session(String apiKey, SessionCredentials credentials) {
        this.apiKey = apiKey;
        this.credentials = credentials;
    }

    public String getApiKey() {
        return apiKey;
    }

    public SessionCredentials getCredentials() {
        return credentials;
    }

    /**
     * Set on the io thread after a sign-in and read by the next request, hence volatile.
     */
    public static class SessionCredentials {

        private final String apiKey;

        private volatile Long userId;

        private volatile String accessToken;

        public SessionCredentials(String apiKey, Long userId, String accessToken) {
            this.apiKey = apiKey;
            this.userId = userId;
            this.accessToken = accessToken;
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
