/*
 * Produces the grid's layout manager. get() pulls the current activity from its provider and
 * passes it, with the module, to provideLayoutManager. A null result fails in checkNotNull with
 * the shown message. Nothing is cached, so each get() builds a new manager.
 */
package com.tg.ontariog1.ui.sign.waterfall;

import android.support.v7.widget.StaggeredGridLayoutManager;

import javax.inject.Provider;

public final class SignWaterfallLayoutManagerFactory implements dagger.internal.Factory {
  private SignWaterfallModule module;
  /**
   * Resolved on every get(), not at construction.
   */
  private Provider<SignWaterfallActivity> activityProvider;

  public SignWaterfallLayoutManagerFactory(
      SignWaterfallModule module,
      Provider<SignWaterfallActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static StaggeredGridLayoutManager proxyProvideLayoutManager(SignWaterfallModule instance, SignWaterfallActivity activity) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StaggeredGridLayoutManager provideLayoutManager(SignWaterfallModule instance, Provider<SignWaterfallActivity> activityProvider) {
    return proxyProvideLayoutManager(instance, activityProvider.get());
  }

  public StaggeredGridLayoutManager getLayoutManager() {
    return provideLayoutManager(module, activityProvider);
  }

  @Override
  public Object get() {
    return getLayoutManager();
  }
}
