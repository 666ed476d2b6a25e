/*
 * Supplies TestPagerAdapter instances to Dagger by calling TestPagerModule.createAdapter on the
 * stored module, once per get call.
 */
package com.tg.ontariog1.ui.test.pager;

public final class TestPagerAdapterFactory implements dagger.internal.Factory<TestPagerAdapter> {
  private TestPagerModule module;

  public TestPagerAdapterFactory(TestPagerModule module) {
    this.module = module;
  }

  @Override
  public TestPagerAdapter get() {
    return providePagerAdapter(module);
  }

  /** Proxies {@link TestPagerModule#createAdapter()}. */
  public static TestPagerAdapter providePagerAdapter(TestPagerModule instance) {
    return providePagerAdapterChecked(instance);
  }

  public static TestPagerAdapter providePagerAdapterChecked(TestPagerModule instance) {
    // A null from createAdapter throws NullPointerException with this message instead of handing
    // null to the activity.
    return dagger.internal.Preconditions.checkNotNull(
        instance.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
