package com.tg.ontariog1.ui.test.pager;

/**
 * Supplies a new TestPagerAdapter from TestPagerModule on each request.
 */
public final class TestPagerAdapterFactory implements a.b.c_2 {
  private TestPagerModule module;

  public TestPagerAdapter get() {
    return providePagerAdapter(module);
  }

  @Override
  public Object b() {
    return get();
  }

  /** Proxies {@link TestPagerModule#createAdapter()}. */
  public static TestPagerAdapter providePagerAdapter(TestPagerModule instance) {
    return providePagerAdapterChecked(instance);
  }

  public static TestPagerAdapter providePagerAdapterChecked(TestPagerModule instance) {
    // createAdapter must never return null, as the message here states.
    return a.b.g.a(
        instance.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
