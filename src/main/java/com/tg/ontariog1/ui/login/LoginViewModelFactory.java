/*
 * Dagger factory that produces a LoginViewModel on each get. It fetches a data manager and a
 * scheduler provider from their providers and passes them to LoginModule. Since the module
 * constructs with new, each call yields a separate instance; nothing is cached here.
 */
package com.tg.ontariog1.ui.login;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private LoginModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public LoginViewModelFactory(
      LoginModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static LoginViewModel provideInstance(
      LoginModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Both providers are queried on every call, not once at construction.
    return proxyProvideLoginViewModel(
        module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /** Proxies {@link LoginModule#provideLoginViewModel(DataManager, SchedulerProvider)}. */
  public static LoginViewModel proxyProvideLoginViewModel(
      LoginModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
