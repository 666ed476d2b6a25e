/*
 * Dagger factory that builds the app's Session from two providers, one for the API key and one for
 * the shared SessionCredentials. get delegates to the static newSession, and create is the static
 * constructor for the factory itself. The Session keeps the credentials instance it is handed, so
 * later setUserId or setAccessToken calls on that instance show through it.
 */
package com.tg.ontariog1.data.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SessionProvider implements Factory<Session> {
  private final Provider<String> apiKeyProvider;

  private final Provider<Session.SessionCredentials> credentialsProvider;

  public SessionProvider(Provider<String> apiKeyProvider,
      Provider<Session.SessionCredentials> credentialsProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public Session get() {
    // Each call creates a new Session. AppComponentImpl wraps this factory in DoubleCheck, so the
    // app holds one.
    return newSession(apiKeyProvider, credentialsProvider);
  }

  /**
   * Calls get on each provider once per call, so the key and credentials are whatever the
   * providers yield at the moment the Session is built.
   */
  public static Session newSession(Provider<String> apiKeyProvider,
      Provider<Session.SessionCredentials> credentialsProvider) {
    return new Session(apiKeyProvider.get(), credentialsProvider.get());
  }

  public static SessionProvider create(Provider<String> apiKeyProvider,
      Provider<Session.SessionCredentials> credentialsProvider) {
    return new SessionProvider(apiKeyProvider, credentialsProvider);
  }
}
