/*
 * Builds SignCardViewModel instances for the dependency graph. It takes the data manager and
 * scheduler provider from their providers and passes them to SignCardModule. get, createViewModel
 * and the two static helpers form one chain that ends in provideSignCardViewModel, which rejects a
 * null result.
 */
package com.tg.ontariog1.ui.sign.card;

import dagger.internal.Preconditions;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import javax.inject.Provider;

/**
 * createViewModel and get dereference module and both providers, so all three must be set before
 * either is called.
 */
public final class SignCardViewModelFactory implements dagger.internal.Factory {
  private SignCardModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public SignCardViewModelFactory(
      SignCardModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static SignCardViewModel provideSignCardViewModel(SignCardModule module, DataManager dataManager,
       SchedulerProvider schedulerProvider) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNull(module.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignCardViewModel provideSignCardViewModelFromProviders(SignCardModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    // Each call asks both providers again, so whether instances are shared depends on the
    // providers, not on this factory.
    return provideSignCardViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public SignCardViewModel createViewModel() {
    return provideSignCardViewModelFromProviders(module, dataManagerProvider, schedulerProviderProvider);
  }

  @Override
  public Object get() {
    return createViewModel();
  }
}
