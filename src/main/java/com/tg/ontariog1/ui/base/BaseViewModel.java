/*
 * Holds what the screen view models share: the data manager, the scheduler provider, an observable
 * loading flag, a navigator callback set by the screen, and one CompositeDisposable that collects
 * subscriptions. onCleared disposes that container, ending every subscription added to it when the
 * view model is discarded.
 */
package com.tg.ontariog1.ui.base;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableBoolean;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

public abstract class BaseViewModel<N> extends ViewModel {
    private final DataManager dataManager;
    /**
     * Starts false; bound views observe changes made through setLoading.
     */
    private final ObservableBoolean loading = new ObservableBoolean(false);
    private final SchedulerProvider schedulerProvider;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private N navigator;

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }


    @Override
    protected void onCleared() {
        // Once disposed, the container also disposes anything added to it later, so subscriptions
        // started after clearing end at once.
        compositeDisposable.dispose();
        super.onCleared();
    }

    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public N getNavigator() {
        return navigator;
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
    }
}
