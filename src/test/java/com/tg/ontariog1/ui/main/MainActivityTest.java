/*
 * Starts MainActivity from its newIntent and checks that the view model it uses is the one the
 * injected factory supplies. The view model must also hold a DataManager.
 */
package com.tg.ontariog1.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.arch.lifecycle.ViewModelProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen, started with the intent the login screen starts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void viewModelComesFromInjectedFactory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();

        MainViewModel viewModel = activity.getViewModel();
        // assertSame passes only because this factory returns the same instance on each create
        // call.
        assertSame(activity.viewModelFactory.create(MainViewModel.class), viewModel);
        // ViewModelProviders returns the model already stored for this activity, so a match shows
        // the activity registered its view model there.
        assertSame(viewModel, ViewModelProviders.of(activity).get(MainViewModel.class));
        assertNotNull(viewModel.getDataManager());
    }
}
