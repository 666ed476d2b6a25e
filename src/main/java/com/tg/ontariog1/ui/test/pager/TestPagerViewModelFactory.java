package com.tg.ontariog1.ui.test.pager;

import com.tg.ontariog1.utils.rx.SchedulerProvider;
import com.tg.ontariog1.data.DataManager;

import javax.a.a_2;

/**
 * Builds a new TestPagerViewModel on each request from the data manager and scheduler providers.
 */
public final class TestPagerViewModelFactory implements a.b.c_2 {
  private TestPagerModule module;
  private a_2<DataManager> dataProvider;
  private a_2<SchedulerProvider> modelProvider;

  public TestPagerViewModel get() {
    return provideViewModelFromProviders(module, dataProvider, modelProvider);
  }

  @Override
  public Object b() {
    return get();
  }

  /** Proxies {@link TestPagerModule#createViewModel(DataManager, SchedulerProvider)}. */
  public static TestPagerViewModel provideViewModel(
      TestPagerModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return a.b.g.a(
        instance.createViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TestPagerViewModel provideViewModelFromProviders(
      TestPagerModule instance,
      a_2<DataManager> dataProvider,
      a_2<SchedulerProvider> modelProvider) {
    // Both dependencies are fetched from their providers at call time, once per get.
    return provideViewModel(instance, dataProvider.b(), modelProvider.b());
  }
}
