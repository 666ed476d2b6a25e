/*
 * Dagger factory that produces a MenuViewModel on each get. It fetches a data manager and a
 * scheduler provider from their providers and passes them to MenuModule. Since the module
 * constructs with new, each call yields a separate instance; nothing is cached here.
 */
package com.tg.ontariog1.ui.menu;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuViewModelFactory implements Factory<MenuViewModel> {
  private MenuModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider2Provider;

  public MenuViewModelFactory(
      MenuModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider2Provider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider2Provider = schedulerProvider2Provider;
  }

  @Override
  public MenuViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider2Provider);
  }

  public static MenuViewModel provideInstance(
      MenuModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider2Provider) {
    // dataManagerProvider and schedulerProvider2Provider are both queried on every call, not once
    // at construction.
    return proxyProvideMenuViewModel(
        module, dataManagerProvider.get(), schedulerProvider2Provider.get());
  }

  /** Proxies {@link MenuModule#provideMenuViewModel(DataManager, SchedulerProvider)}. */
  public static MenuViewModel proxyProvideMenuViewModel(
      MenuModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMenuViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
