/*
 * Produces the splash view model. get() resolves the data manager and scheduler provider, hands
 * them to the module's provideViewModel, and rejects a null result with checkNotNull and the shown
 * message. No instance is cached, so each get() returns a new view model.
 */
package com.tg.ontariog1.ui.splash;

import javax.inject.Provider;

public final class SplashViewModelFactory implements dagger.internal.Factory {
  private SplashModule module;
  private Provider<com.tg.ontariog1.data.DataManager> dataManagerProvider;
  private Provider<com.tg.ontariog1.utils.rx.SchedulerProvider> schedulerProviderProvider;

  public SplashViewModelFactory(
      SplashModule module,
      Provider<com.tg.ontariog1.data.DataManager> dataManagerProvider,
      Provider<com.tg.ontariog1.utils.rx.SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Takes dependencies that are already resolved. The provider-based overload below delegates here
   * after calling get() on each provider.
   */
  public static SplashViewModel proxyProvideViewModel(SplashModule instance, com.tg.ontariog1.data.DataManager dataManager, com.tg.ontariog1.utils.rx.SchedulerProvider schedulerProvider) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashViewModel provideViewModel(SplashModule instance, Provider<com.tg.ontariog1.data.DataManager> dataManagerProvider, Provider<com.tg.ontariog1.utils.rx.SchedulerProvider> schedulerProviderProvider) {
    // The data manager is resolved before the scheduler provider, each once per call.
    return proxyProvideViewModel(instance, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public SplashViewModel getViewModel() {
    return provideViewModel(module, dataManagerProvider, schedulerProviderProvider);
  }

  @Override
  public Object get() {
    return getViewModel();
  }
}
