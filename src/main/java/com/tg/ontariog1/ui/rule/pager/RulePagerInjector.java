/*
 * Static setters that place a view model and adapter into RulePagerActivity's fields; each one
 * only assigns its field.
 */
package com.tg.ontariog1.ui.rule.pager;

public final class RulePagerInjector {
  public static void injectViewModel(RulePagerActivity instance, RulePagerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(RulePagerActivity instance, RulePagerAdapter adapter) {
    instance.adapter = adapter;
  }
}
