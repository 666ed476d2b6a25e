/*
 * Dagger-style factory that asks SignPagerModule for a new SignPagerAdapter on every get call, and
 * fails with NullPointerException if the module returns null.
 */
package com.tg.ontariog1.ui.sign.pager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignPagerAdapterFactory implements Factory {
  private SignPagerModule module;

  public SignPagerAdapterFactory(SignPagerModule module) {
    this.module = module;
  }

  public static SignPagerAdapter provideAdapter(SignPagerModule module) {
    return provideAdapterChecked(module);
  }

  public static SignPagerAdapter provideAdapterChecked(SignPagerModule module) {
    // checkNotNull throws with this message rather than handing a null adapter to the injected
    // field.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public SignPagerAdapter createAdapter() {
    return provideAdapter(this.module);
  }

  @Override
  public Object get() {
    return createAdapter();
  }
}
