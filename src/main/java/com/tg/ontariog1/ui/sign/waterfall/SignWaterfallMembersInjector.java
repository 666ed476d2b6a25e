/*
 * Static setters that assign SignWaterfallActivity's package-private fields from outside. Nothing
 * here fixes their order, but all three must be set before onCreate, which reads the viewModel,
 * adapter and layoutManager fields.
 */
package com.tg.ontariog1.ui.sign.waterfall;

import android.support.v7.widget.StaggeredGridLayoutManager;

public final class SignWaterfallMembersInjector {
  public static void injectLayoutManager(SignWaterfallActivity instance, StaggeredGridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectViewModel(SignWaterfallActivity instance, SignWaterfallViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(SignWaterfallActivity instance, SignWaterfallAdapter adapter) {
    instance.adapter = adapter;
  }
}
