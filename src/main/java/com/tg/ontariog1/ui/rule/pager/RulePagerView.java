/*
 * Callback the pager view model uses to report a failed question load.
 */
package com.tg.ontariog1.ui.rule.pager;

public interface RulePagerView {

    void showError(Throwable throwable);

}
