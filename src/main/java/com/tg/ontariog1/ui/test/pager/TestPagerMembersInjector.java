/*
 * Writes the view model and adapter straight into TestPagerActivity's package-private fields. This
 * must happen before onCreate, which uses both.
 */
package com.tg.ontariog1.ui.test.pager;

public final class TestPagerMembersInjector {

    public static void injectViewModel(TestPagerActivity activity, TestPagerViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    public static void injectAdapter(TestPagerActivity activity, TestPagerAdapter adapter) {
        activity.adapter = adapter;
    }
}
