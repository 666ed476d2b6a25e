/*
 * Factory that builds a new LinearLayoutManager for RuleCatActivity on each get call.
 * getLayoutManager takes the activity from its Provider at that moment, passes it to
 * RuleCatModule, and checks the result for null with checkNotNull.
 */
package com.tg.ontariog1.ui.rule.cat;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuleCatLayoutManagerFactory implements Factory {
  private RuleCatModule module;

  private Provider<RuleCatActivity> activityProvider;

  public RuleCatLayoutManagerFactory(
      RuleCatModule module,
      Provider<RuleCatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public LinearLayoutManager getLayoutManager() {
    return provideInstance(module, activityProvider);
  }

  @Override
  public Object get() {
    return getLayoutManager();
  }

  public static LinearLayoutManager provideLayoutManager(
      RuleCatModule module, RuleCatActivity activity) {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LinearLayoutManager provideInstance(
      RuleCatModule module, Provider<RuleCatActivity> activityProvider) {
    // The activity provider is read here, once per call, not in the constructor.
    return provideLayoutManager(module, activityProvider.get());
  }
}
