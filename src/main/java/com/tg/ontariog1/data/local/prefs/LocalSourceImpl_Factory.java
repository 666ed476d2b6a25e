/*
 * Dagger factory for LocalSourceImpl. Each get pulls a Context and a preferences file name from
 * its two providers and builds a new instance, so repeated calls with the same name give separate
 * objects over one preferences file.
 */
package com.tg.ontariog1.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSourceImpl_Factory implements Factory<LocalSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefsNameProvider;

  public LocalSourceImpl_Factory(
      Provider<Context> contextProvider, Provider<String> prefsNameProvider) {
    this.contextProvider = contextProvider;
    this.prefsNameProvider = prefsNameProvider;
  }

  @Override
  public LocalSourceImpl get() {
    return newInstance(contextProvider, prefsNameProvider);
  }

  public static LocalSourceImpl_Factory create(
      Provider<Context> contextProvider, Provider<String> prefsNameProvider) {
    return new LocalSourceImpl_Factory(contextProvider, prefsNameProvider);
  }

  /**
   * The context is passed first and the file name second, matching LocalSourceImpl's constructor.
   */
  public static LocalSourceImpl newInstance(
      Provider<Context> contextProvider, Provider<String> prefsNameProvider) {
    return new LocalSourceImpl(contextProvider.get(), prefsNameProvider.get());
  }
}
