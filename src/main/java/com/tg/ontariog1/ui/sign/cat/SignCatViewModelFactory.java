/*
 * Dagger-style factory that builds a SignCatViewModel through SignCatModule from a DataManager and
 * a SchedulerProvider taken from their providers. Each get call pulls both dependencies and calls
 * the module anew. Each call therefore returns a new view model whose constructor has already
 * started loading categories. A null result from the module throws NullPointerException with the
 * fixed message.
 */
package com.tg.ontariog1.ui.sign.cat;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignCatViewModelFactory implements Factory {
  private SignCatModule module;

  private Provider<DataManager> repositoryProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public SignCatViewModelFactory(
      SignCatModule module,
      Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SignCatViewModel provideViewModel(SignCatModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignCatViewModel provideViewModelFrom(SignCatModule module,
      Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Both providers are asked at call time, the data manager first and then the scheduler
    // provider.
    return provideViewModel(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public SignCatViewModel createViewModel() {
    return provideViewModelFrom(this.module, this.repositoryProvider, this.schedulerProvider);
  }

  @Override
  public Object get() {
    return createViewModel();
  }
}
