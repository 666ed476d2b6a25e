/*
 * Dagger factory that, on each get, takes one MainViewModel from its provider and passes it to
 * MainModule to wrap in a new ViewModelProvider.Factory.
 */
package com.tg.ontariog1.ui.main;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private MainModule module;

  private Provider<MainViewModel> mainViewModelProvider;

  public ViewModelFactoryProvider(
      MainModule module,
      Provider<MainViewModel> mainViewModelProvider) {
    this.module = module;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, mainViewModelProvider);
  }

  public static ViewModelProvider.Factory provideInstance(
      MainModule module, Provider<MainViewModel> mainViewModelProvider) {
    // The view model is fetched at call time, so each factory holds whatever instance the provider
    // returned then.
    return proxyProvideViewModelFactory(module, mainViewModelProvider.get());
  }

  /** Proxies {@link MainModule#provideViewModelFactory(MainViewModel)}. */
  public static ViewModelProvider.Factory proxyProvideViewModelFactory(
      MainModule instance, MainViewModel viewModel) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
