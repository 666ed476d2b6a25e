/*
 * Callback the view model uses to report a failed question load to the screen.
 */
package com.tg.ontariog1.ui.test.pager;

public interface TestPagerView {

    void showError(Throwable throwable);
}
