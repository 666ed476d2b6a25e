/*
 * Hands AppDataManager to Dagger through its Factory interface. The create method stores the
 * providers, and get asks each provider for its value at that moment and passes the values on in
 * constructor order.
 */
package com.tg.ontariog1.data;

import android.content.Context;

import com.google.gson.Gson;
import com.tg.ontariog1.data.local.db.QuizDataSource;
import com.tg.ontariog1.data.local.prefs.LocalSource;
import com.tg.ontariog1.data.remote.RemoteApi;

/**
 * Builds AppDataManager from five providers. get() builds a new instance on every call, so
 * nothing is shared between callers here.
 */
public final class DataManagerFactory implements dagger.internal.Factory<AppDataManager> {
  /**
   * The providers themselves are held, not their values, so nothing is read from them until get
   * runs.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<QuizDataSource> dbHelperProvider;

  private final javax.inject.Provider<LocalSource> preferencesHelperProvider;

  private final javax.inject.Provider<RemoteApi> dataStoreProvider;

  private final javax.inject.Provider<Gson> apiHelperProvider;

  public DataManagerFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<QuizDataSource> dbHelperProvider,
      javax.inject.Provider<LocalSource> preferencesHelperProvider,
      javax.inject.Provider<RemoteApi> dataStoreProvider,
      javax.inject.Provider<Gson> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Pulls one value from each provider in the order the AppDataManager constructor expects.
   * Whether those values are shared between managers depends on the providers, not on this class.
   */
  public static AppDataManager newInstance(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<QuizDataSource> dbHelperProvider,
      javax.inject.Provider<LocalSource> preferencesHelperProvider,
      javax.inject.Provider<RemoteApi> dataStoreProvider,
      javax.inject.Provider<Gson> apiHelperProvider) {
    return new AppDataManager(
    contextProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get(), dataStoreProvider.get(), apiHelperProvider.get());
  }

  /**
   * Only stores the providers. No AppDataManager is built until get() is called.
   */
  public static DataManagerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<QuizDataSource> dbHelperProvider,
      javax.inject.Provider<LocalSource> preferencesHelperProvider,
      javax.inject.Provider<RemoteApi> dataStoreProvider,
      javax.inject.Provider<Gson> apiHelperProvider) {
    return new DataManagerFactory(
        contextProvider, dbHelperProvider, preferencesHelperProvider, dataStoreProvider, apiHelperProvider);
  }

  @Override
  public AppDataManager get() {
    // Delegates to newInstance with the stored providers, so every call reads fresh values from
    // them.
    return newInstance(contextProvider, dbHelperProvider, preferencesHelperProvider, dataStoreProvider, apiHelperProvider);
  }
}
