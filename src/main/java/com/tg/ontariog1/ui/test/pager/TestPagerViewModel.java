/*
 * Picks random question ids for a test and loads them, then tracks the current page and its label.
 * loadQuestions chooses how many distinct ids to draw from each pool and fetches them through the
 * DataManager on the IO scheduler. The result is delivered on the UI scheduler into resultData,
 * which the activity observes and passes back to onResultLoaded. currentPage starts at 0 and is
 * written by the activity's page listener. pageLabel and pageNumber are derived from it together
 * with the size of items.
 */
package com.tg.ontariog1.ui.test.pager;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.tg.ontariog1.utils.RandomUtil;
import com.tg.ontariog1.utils.rx.SchedulerProvider;
import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.data.entity.SignQuestion;
import com.tg.ontariog1.data.entity.SyncBundle;
import com.tg.ontariog1.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TestPagerViewModel extends BaseViewModel<TestPagerView> {

    public final android.databinding.ObservableList<Question> questions = new ObservableArrayList<>();
    public final android.databinding.ObservableList<SignQuestion> extraQuestions = new ObservableArrayList<>();
    public final android.databinding.ObservableList<Object> items = new ObservableArrayList<>();

    public final ObservableField<Integer> pageNumber = new ObservableField<>();
    public final ObservableField<String> pageLabel = new ObservableField<>();

    private final MutableLiveData<List<Question>> questionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<SignQuestion>> extraQuestionsLiveData = new MutableLiveData<>();

    /**
     * Zero-based page index, set to 0 in the constructor so getValue never unboxes a null in the
     * label code.
     */
    public final MutableLiveData<Integer> currentPage  = new MutableLiveData<>();
    private final MutableLiveData<SyncBundle> resultData = new MutableLiveData<>();

    public TestPagerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        currentPage.setValue(0);
    }

    /**
     * Replaces items with the bundle's profiles followed by its users, then recomputes the label
     * for the current page.
     */
    public void onResultLoaded(SyncBundle syncBundle) {
        items.clear();
        items.addAll(syncBundle.profiles);
        items.addAll(syncBundle.users);

        // The label is one-based: currentPage 1 with 10 items gives "2/10".
        pageLabel.set((currentPage.getValue() + 1) + "/" + items.size());
        pageNumber.set(currentPage.getValue());
    }

    public void loadQuestions(Integer total) {
        int quantity;
        if(total == 1)
            quantity = 20;
        else
            quantity = 10;

        setLoading(true);

        // distinct random ids for each of the two question pools
        HashSet<Integer> randomly = new HashSet<>();
        // Duplicates are absorbed by the set, so the loop keeps drawing until quantity distinct
        // ids exist, e.g. 10 distinct values.
        while (randomly.size() < quantity) {
            int num = RandomUtil.randomInt(1, 158);
            randomly.add(num);
        }
        List<Integer> num1List = new ArrayList<>(randomly);

        randomly.clear();
        while (randomly.size() < quantity) {
            int num = RandomUtil.randomInt(1, 81);
            randomly.add(num);
        }
        List<Integer> num2List = new ArrayList<>(randomly);

        // Added to the composite disposable so the request is disposed with the view model's other
        // subscriptions.
        getCompositeDisposable().add(getDataManager().getQuizSet(num1List, num2List)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getUiScheduler())
                .subscribe(syncBundle -> {
                    // A null bundle is not posted, but loading is switched off either way.
                    if(syncBundle != null)
                        resultData.setValue(syncBundle);

                    setLoading(false);
                }, throwable -> {
                    setLoading(false);
                    getNavigator().showError(throwable);
                }));
    }

    public MutableLiveData<SyncBundle> getResult() {
        return resultData;
    }

    public android.databinding.ObservableList<Object> getItems() {
        return items;
    }

    public MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }

    public void updatePageLabel() {
        pageLabel.set((currentPage.getValue() + 1) + "/" + items.size());
        pageNumber.set(currentPage.getValue());
    }
}
