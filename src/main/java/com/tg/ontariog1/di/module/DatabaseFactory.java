/*
 * Builds AppDatabase by resolving a name string and a Context from their providers and passing
 * both to AppModule.provideDatabase, which runs the copier and then Room's builder. Because get()
 * calls through each time without caching, every call repeats the copy step and builds another
 * database instance; a null result makes checkNotNull throw a NullPointerException.
 */
package com.tg.ontariog1.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.tg.ontariog1.data.local.db.AppDatabase;

@SuppressWarnings("all")
public final class DatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<String> nameProvider;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(AppModule module, Provider<String> nameProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(module, nameProvider, contextProvider);
  }

  public static AppDatabase provideDatabase(AppModule module, Provider<String> nameProvider,
      Provider<Context> contextProvider) {
    // The name provider is resolved before the context provider, following Java's left-to-right
    // argument order.
    return provideDatabase(module, nameProvider.get(), contextProvider.get());
  }

  public static AppDatabase provideDatabase(AppModule instance, String name, Context context) {
    return Preconditions.checkNotNull(instance.provideDatabase(name, context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseFactory create(AppModule module, Provider<String> nameProvider,
      Provider<Context> contextProvider) {
    return new DatabaseFactory(module, nameProvider, contextProvider);
  }
}
