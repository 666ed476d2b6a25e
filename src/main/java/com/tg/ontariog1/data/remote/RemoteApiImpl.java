package com.tg.ontariog1.data.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tg.ontariog1.data.auth.AuthRequests;
import com.tg.ontariog1.data.auth.AuthResponse;

import java.io.IOException;

import io.reactivex.Single;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Signs in against the sign-in service. Each credentials object goes as JSON to its own endpoint
 * under the base URL, through the HTTP client that com.b.a_2 set up when the app started. Every
 * request carries the session's API key and, once known, its user id and access token as
 * headers. The request runs when the Single is subscribed to, on the subscriber's thread.
 */
public class RemoteApiImpl implements RemoteApi {

    public static final String HEADER_API_KEY = "X-Api-Key";
    public static final String HEADER_USER_ID = "X-User-Id";
    public static final String HEADER_ACCESS_TOKEN = "X-Access-Token";

    static final String PATH_EMAIL = "login/email";
    static final String PATH_GOOGLE = "login/google";
    static final String PATH_FACEBOOK = "login/facebook";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Session session;

    // Same set-up as AppModule.provideGson: only @Expose fields are read and written.
    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    public RemoteApiImpl(Session session) {
        this.session = session;
    }

    @Override
    public Single<AuthResponse> loginWithEmail(AuthRequests.EmailCredentials credentials) {
        return post(PATH_EMAIL, credentials);
    }

    @Override
    public Single<AuthResponse> loginWithGoogle(AuthRequests.GoogleCredentials credentials) {
        return post(PATH_GOOGLE, credentials);
    }

    @Override
    public Single<AuthResponse> loginWithFacebook(AuthRequests.FacebookCredentials credentials) {
        return post(PATH_FACEBOOK, credentials);
    }

    @Override
    public Session getSession() {
        return session;
    }

    /**
     * A failed request or an error status ends the Single with an error.
     */
    private Single<AuthResponse> post(final String path, final Object credentials) {
        return Single.fromCallable(() -> {
            HttpUrl url = HttpUrl.parse(com.b.a_2.getBaseUrl()).resolve(path);

            Request.Builder request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(JSON, gson.toJson(credentials)));
            request.header(HEADER_API_KEY, session.getApiKey());
            Session.SessionCredentials current = session.getCredentials();
            if (current != null && current.getUserId() != null) {
                request.header(HEADER_USER_ID, String.valueOf(current.getUserId()));
            }
            if (current != null && current.getAccessToken() != null) {
                request.header(HEADER_ACCESS_TOKEN, current.getAccessToken());
            }

            try (Response response = com.b.a_2.getClient().newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("sign-in refused: HTTP " + response.code() + " from " + url);
                }
                return gson.fromJson(response.body().string(), AuthResponse.class);
            }
        });
    }
}
