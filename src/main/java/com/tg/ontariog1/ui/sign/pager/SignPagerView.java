package com.tg.ontariog1.ui.sign.pager;

/**
 * View interface for Sign Pager
 */
public interface SignPagerView {
    /**
     * Called by the view model when loading pages fails.
     */
    void showError(Throwable e);
}
