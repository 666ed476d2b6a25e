/*
 * Factory that creates a new RulePagerViewModel on each get call. It reads a DataManager and a
 * SchedulerProvider from its providers at call time and passes them to
 * RulePagerModule.provideViewModel. A null result is rejected through checkNotNull. This view
 * model starts no load in its constructor; the activity calls loadQuestions.
 */
package com.tg.ontariog1.ui.rule.pager;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RulePagerViewModelFactory implements Factory {
  private RulePagerModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public RulePagerViewModelFactory(
      RulePagerModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public RulePagerViewModel getViewModel() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  @Override
  public Object get() {
    return getViewModel();
  }

  public static RulePagerViewModel provideViewModel(RulePagerModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RulePagerViewModel provideInstance(RulePagerModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Both providers are read here, once per created view model.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }
}
