/*
 * Dagger factory that builds a RemoteApiImpl around the Session that sessionProvider supplies.
 * get() and newRemoteApi read the provider each time they build.
 */
package com.tg.ontariog1.data.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class RemoteApiProvider implements Factory<RemoteApiImpl> {
  private final Provider<Session> sessionProvider;

  public RemoteApiProvider(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RemoteApiImpl get() {
    // Each call creates a new RemoteApiImpl. AppComponentImpl wraps this factory in DoubleCheck.
    return newRemoteApi(sessionProvider);
  }

  public static RemoteApiImpl newRemoteApi(Provider<Session> sessionProvider) {
    return new RemoteApiImpl(sessionProvider.get());
  }

  /**
   * The static entry point that generated components use to build this factory from a Session
   * provider.
   */
  public static RemoteApiProvider create(Provider<Session> sessionProvider) {
    return new RemoteApiProvider(sessionProvider);
  }
}
