/*
 * Factory that creates a new RuleCatViewModel on each get call. It asks its providers for a
 * DataManager and a SchedulerProvider at call time and passes both to
 * RuleCatModule.provideViewModel. A null result is rejected through checkNotNull. Because the view
 * model starts loading in its constructor, each get also starts a category load.
 */
package com.tg.ontariog1.ui.rule.cat;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuleCatViewModelFactory implements Factory {
  private RuleCatModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public RuleCatViewModelFactory(
      RuleCatModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public RuleCatViewModel getViewModel() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  @Override
  public Object get() {
    return getViewModel();
  }

  public static RuleCatViewModel provideViewModel(RuleCatModule module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RuleCatViewModel provideInstance(RuleCatModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Both providers are read here, once per created view model.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }
}
