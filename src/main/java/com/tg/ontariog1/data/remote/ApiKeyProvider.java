/*
 * Dagger factory for the API key string. get() and the static provideApiKey both pass through
 * whatever keyProvider returns at that moment.
 */
package com.tg.ontariog1.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ApiKeyProvider implements Factory<String> {
  private final Provider<String> keyProvider;

  public ApiKeyProvider(Provider<String> keyProvider) {
    this.keyProvider = keyProvider;
  }

  @Override
  public String get() {
    return provideApiKey(keyProvider);
  }

  public static String provideApiKey(Provider<String> keyProvider) {
    // Nothing is cached here. Every get() asks keyProvider again, and a null key throws
    // NullPointerException.
    return Preconditions.checkNotNull(keyProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static entry point that generated components use to build this factory around a key
   * provider.
   */
  public static ApiKeyProvider create(Provider<String> keyProvider) {
    return new ApiKeyProvider(keyProvider);
  }
}
