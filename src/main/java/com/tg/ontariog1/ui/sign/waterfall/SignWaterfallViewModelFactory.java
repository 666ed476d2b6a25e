/*
 * Produces the grid view model. get() resolves the data manager and scheduler provider from their
 * providers, passes both to the module's provideViewModel, and rejects a null result with
 * checkNotNull. Each call builds a new view model, since the module constructs one per call and
 * nothing here caches it.
 */
package com.tg.ontariog1.ui.sign.waterfall;

import javax.inject.Provider;

import com.tg.ontariog1.utils.rx.SchedulerProvider;
import com.tg.ontariog1.data.DataManager;

public final class SignWaterfallViewModelFactory implements dagger.internal.Factory {
  private SignWaterfallModule module;
  private Provider<com.tg.ontariog1.data.DataManager> dataManagerProvider;
  private Provider<com.tg.ontariog1.utils.rx.SchedulerProvider> schedulerProviderProvider;

  public SignWaterfallViewModelFactory(
      SignWaterfallModule module,
      Provider<com.tg.ontariog1.data.DataManager> dataManagerProvider,
      Provider<com.tg.ontariog1.utils.rx.SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Static entry point that takes concrete dependencies, so callers that already hold them can
   * skip the providers.
   */
  public static SignWaterfallViewModel proxyProvideViewModel(SignWaterfallModule instance, com.tg.ontariog1.data.DataManager dataManager, com.tg.ontariog1.utils.rx.SchedulerProvider schedulerProvider) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignWaterfallViewModel provideViewModel(SignWaterfallModule instance, Provider<com.tg.ontariog1.data.DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    // Both providers are resolved on every call, the data manager first and then the schedulers,
    // just before construction.
    return proxyProvideViewModel(instance, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public SignWaterfallViewModel getViewModel() {
    return provideViewModel(module, dataManagerProvider, schedulerProviderProvider);
  }

  @Override
  public Object get() {
    return getViewModel();
  }
}
