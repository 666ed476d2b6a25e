/*
 * Dagger-style factory that builds a SignPagerViewModel through SignPagerModule from a DataManager
 * and a SchedulerProvider taken from their providers. Each get call pulls both dependencies and
 * calls the module anew. Each call therefore returns a new view model that starts at position 0
 * and loads nothing until the activity calls loadItems. A null result from the module throws
 * NullPointerException.
 */
package com.tg.ontariog1.ui.sign.pager;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignPagerViewModelFactory implements Factory {
  private SignPagerModule module;

  private Provider<DataManager> repositoryProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public SignPagerViewModelFactory(
      SignPagerModule module,
      Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SignPagerViewModel provideViewModel(SignPagerModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignPagerViewModel provideViewModelFrom(SignPagerModule module,
      Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Both providers are asked at call time, the data manager first and then the scheduler
    // provider.
    return provideViewModel(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public SignPagerViewModel createViewModel() {
    return provideViewModelFrom(this.module, this.repositoryProvider, this.schedulerProvider);
  }

  @Override
  public Object get() {
    return createViewModel();
  }
}
