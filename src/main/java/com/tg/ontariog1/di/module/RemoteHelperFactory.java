/*
 * Supplies a SchedulerProvider through AppModule.provideRemoteHelper, which creates a new
 * AppSchedulerProvider on each call; get() and the static provideRemoteHelper both go through
 * proxyRemoteHelper's null check.
 */
package com.tg.ontariog1.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tg.ontariog1.utils.rx.SchedulerProvider;

@SuppressWarnings("all")
public final class RemoteHelperFactory implements Factory<SchedulerProvider> {
  private AppModule module;

  public RemoteHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideRemoteHelper(module);
  }

  public static SchedulerProvider provideRemoteHelper(AppModule module) {
    return proxyRemoteHelper(module);
  }

  public static SchedulerProvider proxyRemoteHelper(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
