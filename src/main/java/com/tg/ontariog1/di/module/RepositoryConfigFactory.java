/*
 * Supplies SessionCredentials by resolving a name string and a LocalSource, then handing both to
 * AppModule.provideRepositoryConfig, which reads the user id and access token from that source.
 * Nothing is cached, so each get() rebuilds the credentials from the values stored at that moment;
 * a null result makes checkNotNull throw a NullPointerException.
 */
package com.tg.ontariog1.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.tg.ontariog1.data.local.prefs.LocalSource;
import com.tg.ontariog1.data.remote.Session.SessionCredentials;

@SuppressWarnings("all")
public final class RepositoryConfigFactory implements Factory<SessionCredentials> {
  private final AppModule module;

  private final Provider<String> nameProvider;

  private final Provider<LocalSource> localSourceProvider;

  public RepositoryConfigFactory(AppModule module, Provider<String> nameProvider,
      Provider<LocalSource> localSourceProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public SessionCredentials get() {
    return provideRepositoryConfig(module, nameProvider, localSourceProvider);
  }

  public static SessionCredentials provideRepositoryConfig(AppModule module,
      Provider<String> nameProvider, Provider<LocalSource> localSourceProvider) {
    // Resolving the providers here rather than in the constructor delays reading the stored user
    // id and token until credentials are requested.
    return provideRepositoryConfig(module, nameProvider.get(), localSourceProvider.get());
  }

  public static SessionCredentials provideRepositoryConfig(AppModule instance, String dbName,
      LocalSource source) {
    return Preconditions.checkNotNull(instance.provideRepositoryConfig(dbName, source), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryConfigFactory create(AppModule module, Provider<String> nameProvider,
      Provider<LocalSource> localSourceProvider) {
    return new RepositoryConfigFactory(module, nameProvider, localSourceProvider);
  }
}
