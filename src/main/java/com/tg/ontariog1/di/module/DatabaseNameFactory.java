/*
 * Supplies the database name string from AppModule.provideDatabaseName; get() and the static
 * provideDatabaseName both lead to proxyDatabaseName, which calls the module and throws
 * NullPointerException on null.
 */
package com.tg.ontariog1.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DatabaseNameFactory implements Factory<String> {
  private final AppModule module;

  public DatabaseNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDatabaseName(module);
  }

  public static String provideDatabaseName(AppModule module) {
    return proxyDatabaseName(module);
  }

  public static DatabaseNameFactory create(AppModule module) {
    return new DatabaseNameFactory(module);
  }

  public static String proxyDatabaseName(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
