/*
 * Assigns the activity's package-private layoutManager, viewModel and adapter fields directly;
 * these calls must run before onCreate, which dereferences viewModel and adapter and then
 * layoutManager.
 */
package com.tg.ontariog1.ui.sign.cat;

import android.support.v7.widget.LinearLayoutManager;

public final class SignCatMembersInjector {
  public static void injectLayoutManager(SignCatActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectViewModel(SignCatActivity instance,
      SignCatViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(SignCatActivity instance, SignCatAdapter adapter) {
    instance.adapter = adapter;
  }
}
