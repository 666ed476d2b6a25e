/*
 * Static setters that place a layout manager, view model and adapter into RuleCatActivity's
 * package-private fields. Each one only assigns its field, so calling it again replaces the
 * earlier object.
 */
package com.tg.ontariog1.ui.rule.cat;

import android.support.v7.widget.LinearLayoutManager;

public final class RuleCatInjector {
  public static void injectLayoutManager(RuleCatActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectViewModel(RuleCatActivity instance, RuleCatViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(RuleCatActivity instance, RuleCatAdapter adapter) {
    instance.adapter = adapter;
  }
}
