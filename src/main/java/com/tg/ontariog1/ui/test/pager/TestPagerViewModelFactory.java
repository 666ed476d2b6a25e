/*
 * Supplies TestPagerViewModel instances to Dagger. Each get call fetches a DataManager and a
 * SchedulerProvider from their providers and hands them to TestPagerModule.createViewModel, which
 * builds a new view model.
 */
package com.tg.ontariog1.ui.test.pager;

import com.tg.ontariog1.utils.rx.SchedulerProvider;
import com.tg.ontariog1.data.DataManager;

import javax.inject.Provider;

public final class TestPagerViewModelFactory implements dagger.internal.Factory<TestPagerViewModel> {
  private TestPagerModule module;
  private Provider<DataManager> dataProvider;
  private Provider<SchedulerProvider> modelProvider;

  public TestPagerViewModelFactory(
      TestPagerModule module,
      Provider<DataManager> dataProvider,
      Provider<SchedulerProvider> modelProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestPagerViewModel get() {
    return provideViewModelFromProviders(module, dataProvider, modelProvider);
  }

  /** Proxies {@link TestPagerModule#createViewModel(DataManager, SchedulerProvider)}. */
  public static TestPagerViewModel provideViewModel(
      TestPagerModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from createViewModel throws NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(
        instance.createViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TestPagerViewModel provideViewModelFromProviders(
      TestPagerModule instance,
      Provider<DataManager> dataProvider,
      Provider<SchedulerProvider> modelProvider) {
    // Both providers are asked on each call, so whatever they return at that moment goes into the
    // new view model.
    return provideViewModel(instance, dataProvider.get(), modelProvider.get());
  }
}
