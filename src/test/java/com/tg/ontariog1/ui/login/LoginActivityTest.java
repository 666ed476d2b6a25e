/*
 * Starts SignInStubServer on port 8089 before each test, builds LoginActivity, and drives it
 * through its data binding. A successful sign-in is recognised by the activity finishing and
 * MainActivity being the next started activity. The test then inspects the stored preferences and
 * the Session credentials. Rejected input must leave the server with no requests and keep the
 * screen open.
 */
package com.tg.ontariog1.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tg.ontariog1.R;
import com.tg.ontariog1.TestSupport;
import com.tg.ontariog1.data.remote.Session;
import com.tg.ontariog1.databinding.LoginFragmentBinding;
import com.tg.ontariog1.ui.main.MainActivity;
import com.tg.signin.SignInStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login against the sign-in stand-in: email and social sign-in, refused input, the input rule. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The avatar URL asserted in the email test includes this port, so the two must agree.
     */
    private final SignInStubServer server = new SignInStubServer(8089);
    private LoginActivity activity;
    private LoginFragmentBinding binding;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built, so it is listening before any click sends a
        // request.
        server.start();
        Context app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        binding = (LoginFragmentBinding) activity.getViewDataBinding();
    }

    @After
    public void tearDown() {
        // Stopping frees port 8089 for the next test's server.
        server.stop();
    }

    private SharedPreferences prefs() {
        // The file name must match the one the app writes its preferences to, or every read
        // returns the default.
        return activity.getSharedPreferences("tg_g1test_pref", Context.MODE_PRIVATE);
    }

    private void assertMainOpened() throws Exception {
        // Sign-in finishes asynchronously, so waitFor pumps the main looper until the activity
        // finishes. Only then is MainActivity's intent queued.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emailLoginStoresUserAndOpensMain() throws Exception {
        binding.emailInput.setText("jane@example.com");
        binding.passwordInput.setText("secret");
        binding.loginButton.performClick();
        assertMainOpened();

        SharedPreferences prefs = prefs();
        String token = prefs.getString("PREF_KEY_ACCESS_TOKEN", null);
        // The default of -1 makes a missing id fail the userId > 0 check.
        long userId = prefs.getLong("PREF_KEY_CURRENT_USER_ID", -1);
        assertNotNull(token);
        assertTrue(userId > 0);
        // Email sign-in stores mode 3; the Google test below expects 1.
        assertEquals(3, prefs.getInt("PREF_KEY_USER_LOGGED_IN_MODE", 0));
        assertEquals("jane@example.com", prefs.getString("PREF_KEY_CURRENT_USER_EMAIL", null));
        // In this case the stored name is the part of the email before the @.
        assertEquals("jane", prefs.getString("PREF_KEY_CURRENT_USER_NAME", null));
        assertEquals("http://127.0.0.1:8089/avatars/" + userId + ".png",
                prefs.getString("PREF_KEY_CURRENT_USER_PROFILE_PIC_URL", null));
        // Reaching the credentials through the view model's DataManager checks that sign-in
        // updated the shared SessionCredentials, not just the preferences.
        Session.SessionCredentials session = activity.getViewModel().getDataManager().getSession().getCredentials();
        assertEquals(token, session.getAccessToken());
        assertEquals(Long.valueOf(userId), session.getUserId());
    }

    @Test
    public void invalidEmailShowsToastAndSendsNothing() {
        // The address has no domain, so it is rejected locally before any request is sent.
        binding.emailInput.setText("jane@");
        binding.passwordInput.setText("secret");
        binding.loginButton.performClick();

        assertEquals(activity.getString(R.string.invalid_email_password), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void googleButtonSignsInWithGoogleMode() throws Exception {
        binding.helpButton.performClick(); // the Google image; the binding wires it to loginWithGoogle
        assertMainOpened();

        assertEquals(1, prefs().getInt("PREF_KEY_USER_LOGGED_IN_MODE", 0));
        assertEquals("Google user test1", prefs().getString("PREF_KEY_CURRENT_USER_NAME", null));
    }

    @Test
    public void inputRuleRefusesEmptyEmailMalformedEmailAndEmptyPassword() {
        LoginViewModel viewModel = activity.getViewModel();
        // The three failures are an empty email, an email with no @ and an empty password; only
        // the last pair passes.
        assertFalse(viewModel.isInputValid("", "secret"));
        assertFalse(viewModel.isInputValid("jane.example.com", "secret"));
        assertFalse(viewModel.isInputValid("jane@example.com", ""));
        assertTrue(viewModel.isInputValid("jane@example.com", "secret"));
    }
}
