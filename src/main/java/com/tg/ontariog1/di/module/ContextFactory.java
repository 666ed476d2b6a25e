/*
 * Supplies a Context by passing the Application from its provider to AppModule.provideContext,
 * which returns that Application itself, so the Context lives as long as the app rather than any
 * one screen. Each get() resolves the provider again with no caching here, and a null result makes
 * checkNotNull throw a NullPointerException with the message shown.
 */
package com.tg.ontariog1.di.module;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider);
  }

  public static Context provideContext(AppModule module, Provider<Application> applicationProvider) {
    return provideContext(module, applicationProvider.get());
  }

  public static Context provideContext(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }
}
