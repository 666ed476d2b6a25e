/*
 * Callback the grid view model uses to report a failed sign load.
 */
package com.tg.ontariog1.ui.sign.waterfall;

public interface SignWaterfallView {
    void showError(Throwable cause);
}
