/*
 * Dagger-style factory that builds a LinearLayoutManager through SignCatModule for the activity
 * taken from the provider. Each get call fetches the activity from the provider and calls the
 * module again, so callers receive a new layout manager every time. A null result from the module
 * throws NullPointerException.
 */
package com.tg.ontariog1.ui.sign.cat;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignCatLayoutManagerFactory implements Factory {
  private SignCatModule module;

  private Provider<SignCatActivity> activityProvider;

  public SignCatLayoutManagerFactory(
      SignCatModule module,
      Provider<SignCatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static LinearLayoutManager provideLayoutManager(SignCatModule module,
      SignCatActivity activity) {
    return Preconditions.checkNotNull(module.provideLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LinearLayoutManager provideLayoutManagerFrom(SignCatModule module,
      Provider<SignCatActivity> activityProvider) {
    // The activity is resolved only when a layout manager is requested, not when the factory is
    // built.
    return provideLayoutManager(module, activityProvider.get());
  }

  public LinearLayoutManager createLayoutManager() {
    return provideLayoutManagerFrom(this.module, this.activityProvider);
  }

  @Override
  public Object get() {
    return createLayoutManager();
  }
}
