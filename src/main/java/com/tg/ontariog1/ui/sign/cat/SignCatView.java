package com.tg.ontariog1.ui.sign.cat;

/**
 * View interface for Sign Cat
 */
public interface SignCatView {
    /**
     * Called by the view model when loading items fails.
     */
    void showError(Throwable e);
}
