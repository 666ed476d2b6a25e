package com.tg.ontariog1.data.remote;

import com.tg.ontariog1.data.auth.AuthRequests;
import com.tg.ontariog1.data.auth.AuthResponse;

import io.reactivex.Single;

/**
 * The sign-in service. Each login emits the service's reply once, or an error when the request
 * fails or the service refuses it.
 */
public interface RemoteApi {

    Single<AuthResponse> loginWithEmail(AuthRequests.EmailCredentials credentials);

    Single<AuthResponse> loginWithGoogle(AuthRequests.GoogleCredentials credentials);

    Single<AuthResponse> loginWithFacebook(AuthRequests.FacebookCredentials credentials);

    Session getSession();
}
