package com.tg.ontariog1.data;

import android.content.Context;

import com.d.b.f_2;
import com.tg.ontariog1.data.local.db.QuizDataSource;
import com.tg.ontariog1.data.local.prefs.LocalSource;
import com.tg.ontariog1.data.remote.RemoteApi;

/**
 * Builds AppDataManager from five providers. b() and get() build a new instance on every call, so
 * nothing is shared between callers here.
 */
public final class DataManagerFactory implements a.b.c_2 {
  private final javax.a.a_2<Context> contextProvider;

  private final javax.a.a_2<QuizDataSource> dbHelperProvider;

  private final javax.a.a_2<LocalSource> preferencesHelperProvider;

  private final javax.a.a_2<RemoteApi> dataStoreProvider;

  private final javax.a.a_2<f_2> apiHelperProvider;

  public DataManagerFactory(
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<QuizDataSource> dbHelperProvider,
      javax.a.a_2<LocalSource> preferencesHelperProvider,
      javax.a.a_2<RemoteApi> dataStoreProvider,
      javax.a.a_2<f_2> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  public static AppDataManager newInstance(
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<QuizDataSource> dbHelperProvider,
      javax.a.a_2<LocalSource> preferencesHelperProvider,
      javax.a.a_2<RemoteApi> dataStoreProvider,
      javax.a.a_2<f_2> apiHelperProvider) {
    // Argument order must match the AppDataManager constructor: context, database, preferences,
    // remote API, then apiHelper.
    return new AppDataManager(
    contextProvider.b(), dbHelperProvider.b(), preferencesHelperProvider.b(), dataStoreProvider.b(), apiHelperProvider.b());
  }

  /**
   * Only stores the providers. No AppDataManager is built until get() or b() is called.
   */
  public static DataManagerFactory create(
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<QuizDataSource> dbHelperProvider,
      javax.a.a_2<LocalSource> preferencesHelperProvider,
      javax.a.a_2<RemoteApi> dataStoreProvider,
      javax.a.a_2<f_2> apiHelperProvider) {
    return new DataManagerFactory(
        contextProvider, dbHelperProvider, preferencesHelperProvider, dataStoreProvider, apiHelperProvider);
  }

  public AppDataManager get() {
    return newInstance(contextProvider, dbHelperProvider, preferencesHelperProvider, dataStoreProvider, apiHelperProvider);
  }

  @Override
  public Object b() {
    return get();
  }
}
