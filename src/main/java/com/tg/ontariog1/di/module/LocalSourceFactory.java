/*
 * Supplies LocalSource by taking a LocalSourceImpl from its provider and passing it through
 * AppModule.bindLocalSource, which returns it unchanged as the interface type. Each get() asks the
 * provider again instead of keeping a value, so whether callers share one instance depends on that
 * provider; a null from the module makes checkNotNull throw a NullPointerException.
 */
package com.tg.ontariog1.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.tg.ontariog1.data.local.prefs.LocalSource;
import com.tg.ontariog1.data.local.prefs.LocalSourceImpl;

@SuppressWarnings("all")
public final class LocalSourceFactory implements Factory<LocalSource> {
  private final AppModule module;
  private final Provider<LocalSourceImpl> sourceProvider;

  public LocalSourceFactory(AppModule module, Provider<LocalSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LocalSource get() {
    return provideLocalSource(module, sourceProvider);
  }

  public static LocalSource provideLocalSource(AppModule module,
      Provider<LocalSourceImpl> sourceProvider) {
    return provideLocalSource(module, sourceProvider.get());
  }

  public static LocalSource provideLocalSource(AppModule module, LocalSourceImpl source) {
    return Preconditions.checkNotNull(module.bindLocalSource(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalSourceFactory create(AppModule module,
      Provider<LocalSourceImpl> sourceProvider) {
    return new LocalSourceFactory(module, sourceProvider);
  }
}
