/*
 * Loads the sign categories as User entries and exposes them two ways: the LiveData from
 * getCategories, which the activity observes, and the ObservableList items, which updateItems
 * replaces. Loading starts in the constructor. The data manager call runs on the IO scheduler, and
 * its result or error is handled on the UI scheduler, clearing the loading flag in either case.
 */
package com.tg.ontariog1.ui.rule.cat;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.data.entity.User;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import java.util.List;

public class RuleCatViewModel extends BaseViewModel<RuleCatView> {

    public final ObservableList<User> items = new ObservableArrayList<>();
    private final MutableLiveData<List<User>> categories = new MutableLiveData<>();

    public RuleCatViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        loadCategories();
    }

    /**
     * Clears and refills the same list instance, so views bound to items stay bound to it.
     */
    public void updateItems(List<User> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void loadCategories() {
        setLoading(true);

        getCompositeDisposable().add(
                getDataManager()
                        .getSignCategories()
                        .subscribeOn(getSchedulerProvider().getIoScheduler())
                        .observeOn(getSchedulerProvider().getUiScheduler())
                        .subscribe(it -> {
                            // A null result leaves the previous LiveData value in place but still
                            // ends loading.
                            if (it != null) {
                                categories.setValue(it);
                            }
                            setLoading(false);
                        }, throwable -> {
                            setLoading(false);
                            // Uses the navigator, which the activity sets in onCreate.
                            getNavigator().showError(throwable);
                        }));
    }

    public MutableLiveData<List<User>> getCategories() {
        return categories;
    }

}
