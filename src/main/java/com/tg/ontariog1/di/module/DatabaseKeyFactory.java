/*
 * Supplies the fixed key string from AppModule.provideDatabaseKey; get(), the static
 * provideDatabaseKey and create all lead to proxyDatabaseKey, which calls the module and throws
 * NullPointerException on null.
 */
package com.tg.ontariog1.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DatabaseKeyFactory implements Factory<String> {
  private final AppModule module;

  public DatabaseKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDatabaseKey(module);
  }

  public static String provideDatabaseKey(AppModule module) {
    return proxyDatabaseKey(module);
  }

  public static DatabaseKeyFactory create(AppModule module) {
    return new DatabaseKeyFactory(module);
  }

  public static String proxyDatabaseKey(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDatabaseKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
