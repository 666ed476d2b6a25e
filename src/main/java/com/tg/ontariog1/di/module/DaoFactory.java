/*
 * Supplies QuizDataSource by taking a RoomQuizDataSource from its provider and passing it through
 * AppModule.bindDao, which returns it unchanged as the interface type. Each get() asks the
 * provider again, so whether callers share one instance depends on that provider; a null from
 * bindDao makes checkNotNull throw a NullPointerException.
 */
package com.tg.ontariog1.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.tg.ontariog1.data.local.db.QuizDataSource;
import com.tg.ontariog1.data.local.db.RoomQuizDataSource;

@SuppressWarnings("all")
public final class DaoFactory implements Factory<QuizDataSource> {
  private final AppModule module;

  private final Provider<RoomQuizDataSource> dbProvider;

  public DaoFactory(AppModule module, Provider<RoomQuizDataSource> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public QuizDataSource get() {
    return provideDao(module, dbProvider);
  }

  public static QuizDataSource provideDao(AppModule module,
      Provider<RoomQuizDataSource> dbProvider) {
    return provideDao(module, dbProvider.get());
  }

  public static QuizDataSource provideDao(AppModule module, RoomQuizDataSource db) {
    return Preconditions.checkNotNull(module.bindDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaoFactory create(AppModule module, Provider<RoomQuizDataSource> dbProvider) {
    return new DaoFactory(module, dbProvider);
  }
}
