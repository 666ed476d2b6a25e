/*
 * Wraps one listener so a data-bound button can call triggerAction, which forwards straight to the
 * listener's onAction.
 */
package com.tg.ontariog1.ui.sign.cat;

/**
 * Simple class for button ActionListener
 */
public class ActionHandler {
    private ActionListener listener;

    public ActionHandler(ActionListener listener) {
        this.listener = listener;
    }

    public void triggerAction() {
        listener.onAction();
    }

    public interface ActionListener {
        void onAction();
    }
}
