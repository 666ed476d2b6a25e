package com.tg.ontariog1.ui.sign.card;

import a.b.g;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import javax.a.a_2;

/**
 * createViewModel and b dereference module and both providers, so all three must be set before
 * either is called.
 */
public final class SignCardViewModelFactory implements a.b.c_2 {
  private SignCardModule module;

  private a_2<DataManager> dataManagerProvider;

  private a_2<SchedulerProvider> schedulerProviderProvider;

  public static SignCardViewModel provideSignCardViewModel(SignCardModule module, DataManager dataManager,
       SchedulerProvider schedulerProvider) {
    return g.a(module.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignCardViewModel provideSignCardViewModelFromProviders(SignCardModule module,
      a_2<DataManager> dataManagerProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
    // Each call pulls fresh dependencies from both providers and builds a new view model.
    return provideSignCardViewModel(module, dataManagerProvider.b(), schedulerProviderProvider.b());
  }

  public SignCardViewModel createViewModel() {
    return provideSignCardViewModelFromProviders(module, dataManagerProvider, schedulerProviderProvider);
  }

  @Override
  public Object b() {
    return createViewModel();
  }
}
