/*
 * Produces the grid adapter by calling SignWaterfallModule.provideAdapter and rejects a null
 * result with checkNotNull. Each get() asks the module again, so with the shown module every call
 * yields a new adapter over a new empty list.
 */
package com.tg.ontariog1.ui.sign.waterfall;

public final class SignWaterfallAdapterFactory implements dagger.internal.Factory {
  private SignWaterfallModule module;

  public SignWaterfallAdapterFactory(SignWaterfallModule module) {
    this.module = module;
  }

  public static SignWaterfallAdapter provideAdapter(SignWaterfallModule instance) {
    return proxyProvideAdapter(instance);
  }

  public static SignWaterfallAdapter proxyProvideAdapter(SignWaterfallModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public SignWaterfallAdapter getAdapter() {
    return provideAdapter(module);
  }

  @Override
  public Object get() {
    return getAdapter();
  }
}
