/*
 * Dagger-style factory that asks SignCatModule for a new SignCatAdapter on every get call, and
 * fails with NullPointerException if the module returns null.
 */
package com.tg.ontariog1.ui.sign.cat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignCatAdapterFactory implements Factory {
  private SignCatModule module;

  public SignCatAdapterFactory(SignCatModule module) {
    this.module = module;
  }

  public static SignCatAdapter provideAdapter(SignCatModule module) {
    return provideAdapterChecked(module);
  }

  public static SignCatAdapter provideAdapterChecked(SignCatModule module) {
    // checkNotNull throws with this message rather than handing a null adapter to the injected
    // field.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public SignCatAdapter createAdapter() {
    return provideAdapter(this.module);
  }

  @Override
  public Object get() {
    return createAdapter();
  }
}
