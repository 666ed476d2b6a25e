/*
 * Dagger factory that produces a MainViewModel on each get. It fetches a data manager and a
 * scheduler provider from their providers and passes them to MainModule. Since the module
 * constructs with new, each call yields a separate instance; nothing is cached here.
 */
package com.tg.ontariog1.ui.main;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModelProvider implements Factory<MainViewModel> {
  private MainModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public MainViewModelProvider(
      MainModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public MainViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static MainViewModel provideInstance(
      MainModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Both providers are queried on every call, not once at construction.
    return proxyProvideMainViewModel(
        module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /** Proxies {@link MainModule#provideMainViewModel(DataManager, SchedulerProvider)}. */
  public static MainViewModel proxyProvideMainViewModel(
      MainModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMainViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
