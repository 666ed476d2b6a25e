/*
 * Callback the view model uses to report load failures; SignCardActivity implements it by logging
 * the error.
 */
package com.tg.ontariog1.ui.sign.card;

public interface SignCardView {
    void onError(Throwable err);
}
