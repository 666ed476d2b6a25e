/*
 * Holds the pager screen's state: the loaded slides, the current page index in positionData and
 * the label text derived from both. loadItems fetches one category off the main thread and
 * publishes non-null results through itemsData. The activity observes itemsData and positionData
 * and calls replaceItems or refreshPageLabel. Those two copy the values into the observable fields
 * the layout binds to.
 */
package com.tg.ontariog1.ui.sign.pager;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import java.util.List;

/**
 * View Model for the {@link SignPagerActivity}
 */
public class SignPagerViewModel extends BaseViewModel<SignPagerView> {

    public final ObservableList<CachedProfile> items = new ObservableArrayList<>();
    public final ObservableField<String> pageTitle = new ObservableField<>();
    public final ObservableField<Integer> currentPosition = new ObservableField<>();
    public final ObservableField<String> pageLabel = new ObservableField<>();

    private final MutableLiveData<List<CachedProfile>> itemsData = new MutableLiveData<>();
    public final MutableLiveData<Integer> positionData = new MutableLiveData<>();

    public SignPagerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        // Starting at 0 keeps positionData non-null, which the label arithmetic needs because it
        // unboxes the value.
        positionData.setValue(0);
    }

    public void loadItems(Integer catId) {
        setLoading(true);
        getCompositeDisposable().add(
                getDataManager()
                        .getSignsByCategory(catId)
                        .subscribeOn(getSchedulerProvider().getIoScheduler())
                        .observeOn(getSchedulerProvider().getUiScheduler())
                        .subscribe(cachedProfiles -> {
                            // A null list keeps the previous value but still ends the loading
                            // state; failures also end it and are passed to the navigator.
                            if (cachedProfiles != null)
                                itemsData.setValue(cachedProfiles);
                            setLoading(false);
                        }, throwable -> {
                            setLoading(false);
                            getNavigator().showError(throwable);
                        })
        );
    }

    public void replaceItems(List<CachedProfile> items) {
        this.items.clear();
        this.items.addAll(items);
        // The label counts from one over the current item count; position 2 with 5 items gives
        // 3/5.
        this.pageLabel.set((positionData.getValue() + 1) + "/" + this.items.size());
        this.currentPosition.set(positionData.getValue());
    }


    public MutableLiveData<List<CachedProfile>> getItemsData() {
        return itemsData;
    }

    public ObservableList<CachedProfile> getItems() {
        return items;
    }

    public MutableLiveData<Integer> getPositionData() {
        return positionData;
    }

    public void refreshPageLabel() {
        // Applies the same label rule as replaceItems when only the position has changed; position
        // 0 with 4 items gives 1/4.
        this.pageLabel.set((positionData.getValue() + 1) + "/" + this.items.size());
        this.currentPosition.set(positionData.getValue());
    }


}
