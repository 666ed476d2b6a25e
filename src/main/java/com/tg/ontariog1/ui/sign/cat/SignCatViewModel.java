/*
 * Loads the sign categories off the main thread and publishes each non-null result through
 * itemsData, which the activity observes and copies into the observable items list. The
 * constructor starts a load at once, and loadItems can be called again to retry. Each subscription
 * joins the base class's composite disposable.
 */
package com.tg.ontariog1.ui.sign.cat;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.data.entity.UserToken;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import java.util.List;

/**
 * View Model for the {@link SignCatActivity}
 */
public class SignCatViewModel extends BaseViewModel<SignCatView>{

    public final ObservableList<UserToken> items = new ObservableArrayList<>();

    private final MutableLiveData<List<UserToken>> itemsData = new MutableLiveData<>();

    public SignCatViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        loadItems();
    }

    public void replaceItems(List<UserToken> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void loadItems() {
        setLoading(true);
        // Work runs on the IO scheduler and results arrive on the UI scheduler, which setValue on
        // LiveData needs because it must be called on the main thread.
        getCompositeDisposable().add(
                getDataManager()
                        .getSignSummaries()
                        .subscribeOn(getSchedulerProvider().getIoScheduler())
                        .observeOn(getSchedulerProvider().getUiScheduler())
                        .subscribe(userTokens -> {
                            // A null list leaves the previous value in place but still ends the
                            // loading state.
                            if (userTokens != null)
                                itemsData.setValue(userTokens);
                            setLoading(false);
                        }, throwable -> {
                            setLoading(false);
                            getNavigator().showError(throwable);
                        })
        );
    }

    public MutableLiveData<List<UserToken>> getItemsData() {
        return itemsData;
    }


}
