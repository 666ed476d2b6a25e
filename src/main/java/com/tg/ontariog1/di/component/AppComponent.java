package com.tg.ontariog1.di.component;

import android.app.Application;

import com.tg.ontariog1.G1TestApp;

public interface AppComponent {

    /** tell the dagger how to build an instance of this component when referenced */
    interface AppComponentBuilder {

        /**
         * Supplies the Application instance. Call this before build(), which returns the finished
         * component.
         */
        AppComponentBuilder application(Application application);

        AppComponent build();
    }

    /**
     * injects the dependencies into the application instance
     */
    void inject(G1TestApp app);

}
