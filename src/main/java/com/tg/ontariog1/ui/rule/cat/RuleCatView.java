/*
 * Callback the category view model uses to report a failed category load.
 */
package com.tg.ontariog1.ui.rule.cat;

public interface RuleCatView {

    void showError(Throwable throwable);

}
