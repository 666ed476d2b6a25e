package com.tg.ontariog1.ui.sign.card;

public final class SignCardMembersInjector {
  /**
   * Assigns the field directly. Must run before SignCardActivity.onCreate reads viewModel.
   */
  public static void injectViewModel(SignCardActivity target, SignCardViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
