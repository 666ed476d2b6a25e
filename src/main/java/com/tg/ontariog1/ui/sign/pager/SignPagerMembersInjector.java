/*
 * Assigns the activity's package-private viewModel and adapter fields directly; both must be set
 * before onCreate uses them.
 */
package com.tg.ontariog1.ui.sign.pager;

public final class SignPagerMembersInjector {
  public static void injectViewModel(SignPagerActivity instance,
      SignPagerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(SignPagerActivity instance, SignPagerAdapter adapter) {
    instance.adapter = adapter;
  }
}
