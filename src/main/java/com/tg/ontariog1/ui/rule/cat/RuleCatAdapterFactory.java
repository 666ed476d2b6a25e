/*
 * Factory that supplies a RuleCatAdapter from RuleCatModule on each get call, through getAdapter
 * and provideAdapterNonNull. A null from the module is rejected by checkNotNull with the message
 * shown.
 */
package com.tg.ontariog1.ui.rule.cat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuleCatAdapterFactory implements Factory {
  private RuleCatModule module;

  public RuleCatAdapterFactory(RuleCatModule module) {
    this.module = module;
  }

  public RuleCatAdapter getAdapter() {
    return provideAdapter(module);
  }

  @Override
  public Object get() {
    return getAdapter();
  }

  public static RuleCatAdapter provideAdapter(RuleCatModule module) {
    return provideAdapterNonNull(module);
  }

  public static RuleCatAdapter provideAdapterNonNull(RuleCatModule module) {
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
