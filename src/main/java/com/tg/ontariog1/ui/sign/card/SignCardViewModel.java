/*
 * Loads the signs of one category and exposes them to the screen in two forms. loadSigns runs the
 * query on the io scheduler and posts the result to signsLiveData. The activity observes that and
 * hands each list back to replaceSigns, which copies it into the data-binding list signs. The
 * loading flag stays raised for the whole request and is lowered on success or error. Errors go to
 * the navigator, so setNavigator must have been called before a load fails.
 */
package com.tg.ontariog1.ui.sign.card;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import java.util.List;

public class SignCardViewModel extends BaseViewModel<SignCardView> {

    private int page;
    public final ObservableList<CachedProfile> signs = new ObservableArrayList<>();
    public final ObservableField<String> title = new ObservableField<>();

    private final MutableLiveData<List<CachedProfile>> signsLiveData = new MutableLiveData<>();

    public SignCardViewModel(DataManager dataManager,  SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void loadSigns(Integer catId){

        setLoading(true);

        getCompositeDisposable().add(
                getDataManager()
                // Gets list of signs
                .getSignsByCategory(catId)
                // work on the io scheduler, deliver on the ui scheduler
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getUiScheduler())
                .subscribe(signs -> {
                    // A null list is not posted, so observers keep the previous value, but the
                    // loading flag is still lowered.
                    if (signs != null) {
                        signsLiveData.setValue(signs);
                    }
                    setLoading(false);
                }, throwable -> {
                    setLoading(false);
                    getNavigator().onError(throwable);
                })
        );
    }

    public void replaceSigns(List<CachedProfile> signs) {
        // Clearing and then adding sends separate change events from the observable list, so bound
        // views briefly see it empty.
        this.signs.clear();
        this.signs.addAll(signs);
    }


    public int getPage() {
        return page;
    }


    public MutableLiveData<List<CachedProfile>> getSignsLiveData() {
        return signsLiveData;
    }

    public ObservableList<CachedProfile> getSigns() {
        return signs;
    }
}
