/*
 * Builds the objects the sign grid screen needs, and the factories call these methods. The layout
 * manager has two vertical columns and ignores its activity argument. The adapter starts on a new
 * empty ArrayList.
 */
package com.tg.ontariog1.ui.sign.waterfall;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.tg.ontariog1.utils.rx.SchedulerProvider;
import com.tg.ontariog1.data.DataManager;

import java.util.ArrayList;

public class SignWaterfallModule {
    StaggeredGridLayoutManager provideLayoutManager(SignWaterfallActivity activity) {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    SignWaterfallViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SignWaterfallViewModel(dataManager, schedulerProvider);
    }

    SignWaterfallAdapter provideAdapter() {
        return new SignWaterfallAdapter(new ArrayList<>());
    }
}
