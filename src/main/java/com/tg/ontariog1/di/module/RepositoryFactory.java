/*
 * Supplies RemoteApi by taking a RemoteApiImpl from its provider and passing it through
 * AppModule.bindRepository, which returns it unchanged as the interface type. Each get() asks the
 * provider again rather than caching, so instance sharing depends on that provider; a null from
 * the module makes checkNotNull throw a NullPointerException.
 */
package com.tg.ontariog1.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.tg.ontariog1.data.remote.RemoteApi;
import com.tg.ontariog1.data.remote.RemoteApiImpl;

@SuppressWarnings("all")
public final class RepositoryFactory implements Factory<RemoteApi> {
  private final AppModule module;
  private final Provider<RemoteApiImpl> sourceProvider;

  public RepositoryFactory(AppModule module, Provider<RemoteApiImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RemoteApi get() {
    return provideRepository(module, sourceProvider);
  }

  public static RemoteApi provideRepository(AppModule module, Provider<RemoteApiImpl> sourceProvider) {
    return provideRepository(module, sourceProvider.get());
  }

  public static RemoteApi provideRepository(AppModule module, RemoteApiImpl source) {
    return Preconditions.checkNotNull(module.bindRepository(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryFactory create(AppModule module, Provider<RemoteApiImpl> sourceProvider) {
    return new RepositoryFactory(module, sourceProvider);
  }
}
