/*
 * Factory that supplies a RulePagerAdapter from RulePagerModule on each get call, through
 * getAdapter and provideAdapterNonNull. A null from the module fails checkNotNull with the message
 * shown.
 */
package com.tg.ontariog1.ui.rule.pager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RulePagerAdapterFactory implements Factory {
  private RulePagerModule module;

  public RulePagerAdapterFactory(RulePagerModule module) {
    this.module = module;
  }

  public RulePagerAdapter getAdapter() {
    return provideAdapter(module);
  }

  @Override
  public Object get() {
    return getAdapter();
  }

  public static RulePagerAdapter provideAdapter(RulePagerModule module) {
    return provideAdapterNonNull(module);
  }

  public static RulePagerAdapter provideAdapterNonNull(RulePagerModule module) {
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
