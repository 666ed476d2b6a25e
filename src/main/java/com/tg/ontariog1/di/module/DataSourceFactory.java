/*
 * Supplies DataManager by taking an AppDataManager from its provider and passing it through
 * AppModule.bindDataManager, which returns it unchanged as the interface type. Each get() asks the
 * provider again rather than caching, so instance sharing depends on that provider; a null from
 * the module makes checkNotNull throw a NullPointerException.
 */
package com.tg.ontariog1.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.tg.ontariog1.data.AppDataManager;
import com.tg.ontariog1.data.DataManager;

@SuppressWarnings("all")
public final class DataSourceFactory implements Factory<DataManager> {
  private final AppModule module;
  private final Provider<AppDataManager> sourceProvider;

  public DataSourceFactory(AppModule module, Provider<AppDataManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DataManager get() {
    return provideDataSource(module, sourceProvider);
  }

  public static DataManager provideDataSource(AppModule module,
      Provider<AppDataManager> sourceProvider) {
    return provideDataSource(module, sourceProvider.get());
  }

  public static DataManager provideDataSource(AppModule module, AppDataManager source) {
    return Preconditions.checkNotNull(module.bindDataManager(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataSourceFactory create(AppModule module, Provider<AppDataManager> sourceProvider) {
    return new DataSourceFactory(module, sourceProvider);
  }
}
