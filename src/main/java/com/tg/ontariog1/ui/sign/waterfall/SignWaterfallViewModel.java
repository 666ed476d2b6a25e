/*
 * Loads the signs of a category and exposes them to the screen. loadSigns runs the data manager's
 * query on the IO scheduler and posts the result to signsLiveData on the UI scheduler. The
 * activity's observer then copies the result into the bindable signs list through updateSigns. The
 * subscription is added to the base composite disposable, and the loading flag brackets the
 * request. Errors go to the navigator, so setNavigator must be called before loadSigns.
 */
package com.tg.ontariog1.ui.sign.waterfall;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.tg.ontariog1.utils.rx.SchedulerProvider;
import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.data.entity.UserToken;
import com.tg.ontariog1.ui.base.BaseViewModel;

import java.util.List;

public class SignWaterfallViewModel extends BaseViewModel<SignWaterfallView> {
    private UserToken category;
    public final ObservableList<CachedProfile> signs = new ObservableArrayList<>();
    public final ObservableField<String> categoryName = new ObservableField<>();
    private final MutableLiveData<List<CachedProfile>> signsLiveData = new MutableLiveData<>();

    public SignWaterfallViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setCategory(UserToken category) {
        this.category = category;
    }

    /**
     * A null list from the source is skipped and the previous value is kept. The loading flag is
     * cleared on both success and error.
     */
    public void loadSigns(Integer categId) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getSignsByCategory(categId)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getUiScheduler())
                .subscribe(signList -> {
                    if (signList != null) {
                        signsLiveData.setValue(signList);
                    }
                    setLoading(false);
                }, throwable -> {
                    setLoading(false);
                    getNavigator().showError(throwable);
                })
        );
    }

    /**
     * Replaces the contents instead of appending, so repeated loads never duplicate entries. A
     * null list would throw in addAll.
     */
    public void updateSigns(List<CachedProfile> signList) {
        signs.clear();
        signs.addAll(signList);
    }

    public MutableLiveData<List<CachedProfile>> getSignsLiveData() {  //for activity
        return signsLiveData;
    }

    public ObservableList<CachedProfile> getSigns() {
        return signs;
    }
}
