/*
 * Login screen that reads the email and password fields from its binding and asks the injected
 * LoginViewModel to validate them. It then either starts the login or shows a short toast. It
 * registers itself as the view model's navigator so the view model can call attemptLogin and
 * openMainScreen back.
 */
package com.tg.ontariog1.ui.login;

import android.os.Bundle;
import android.widget.Toast;

import com.tg.ontariog1.R;
import com.tg.ontariog1.databinding.LoginFragmentBinding;
import com.tg.ontariog1.ui.base.BaseActivity;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.ui.main.MainActivity;

public class LoginActivity extends BaseActivity implements LoginNavigator {

    private LoginFragmentBinding binding;

    @Override
    public int getBindingVariable() { return 1; }

    @Override
    public int getLayoutId() { return R.layout.activity_login; }

    @Override
    public BaseViewModel createViewModel() { return getViewModel(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (LoginFragmentBinding) getViewDataBinding();
        // Needs viewModel already injected; super.onCreate ran injection before binding.
        viewModel.setNavigator(this);
    }

    LoginViewModel viewModel;

    public LoginViewModel getViewModel() { return viewModel; }

    @Override
    public void attemptLogin() {
        String email = binding.emailInput.getText().toString();
        String password = binding.passwordInput.getText().toString();

        // The keyboard is hidden only when input passes, so it stays up for correction after the
        // toast.
        if(viewModel.isInputValid(email, password)) {
            hideKeyboard();
            viewModel.login(email, password);
        } else {
            Toast.makeText(this, getString(R.string.invalid_email_password), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(Throwable throwable) { }

    @Override
    public void openMainScreen() {
        startActivity(MainActivity.newIntent(this));
        // Finishes so Back from the main screen does not return here.
        finish();
    }
}
