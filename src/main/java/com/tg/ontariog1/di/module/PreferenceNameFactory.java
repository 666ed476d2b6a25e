/*
 * Supplies the preference name string from AppModule.providePreferenceName; get() and the static
 * providePreferenceName both lead to proxyPreferenceName, which calls the module and throws
 * NullPointerException when it returns null.
 */
package com.tg.ontariog1.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class PreferenceNameFactory implements Factory<String> {
  private final AppModule module;

  public PreferenceNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePreferenceName(module);
  }

  public static String providePreferenceName(AppModule module) {
    return proxyPreferenceName(module);
  }

  public static PreferenceNameFactory create(AppModule module) {
    return new PreferenceNameFactory(module);
  }

  public static String proxyPreferenceName(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
