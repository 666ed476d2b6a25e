/*
 * Dagger factory for RoomQuizDataSource. get and the static create both pull the database from the
 * provider on each call and return a new data source, so this class caches nothing.
 */
package com.tg.ontariog1.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizDataSourceFactory implements Factory<RoomQuizDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public QuizDataSourceFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomQuizDataSource get() {
    return create(databaseProvider);
  }

  public static QuizDataSourceFactory createFactory(Provider<AppDatabase> databaseProvider) {
    return new QuizDataSourceFactory(databaseProvider);
  }

  public static RoomQuizDataSource create(Provider<AppDatabase> databaseProvider) {
    return new RoomQuizDataSource(databaseProvider.get());
  }
}
