package com.tg.ontariog1.ui.test.pager;

import android.arch.lifecycle.m;
import android.databinding.j;
import android.databinding.l;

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

/**
 * Loads a random question set and tracks the current page and its "n/total" label.
 */
public class TestPagerViewModel extends BaseViewModel<TestPagerView> {

    public final android.databinding.m<Question> questions = new j<>();
    public final android.databinding.m<SignQuestion> extraQuestions = new j<>();
    public final android.databinding.m<Object> items = new j<>();

    public final l<Integer> pageNumber = new l<>();
    public final l<String> pageLabel = new l<>();

    private final m<List<Question>> questionsLiveData = new m<>();
    private final m<List<SignQuestion>> extraQuestionsLiveData = new m<>();

    public final m<Integer> currentPage  = new m<>();
    private final m<SyncBundle> resultData = new m<>();

    public TestPagerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // The page index starts at 0, which the activity's first-page button branch relies on.
        currentPage.a(0);
    }

    public void onResultLoaded(SyncBundle syncBundle) {
        items.clear();
        items.addAll(syncBundle.profiles);
        items.addAll(syncBundle.users);

        // The label is one-based, so page index 0 of 10 items reads "1/10".
        pageLabel.a((currentPage.a() + 1) + "/" + items.size());
        pageNumber.a(currentPage.a());
    }

    public void loadQuestions(Integer total) {
        int quantity;
        // A value of 1 selects 20 questions per pool, any other value 10. A null value throws when
        // unboxed.
        if(total == 1)
            quantity = 20;
        else
            quantity = 10;

        setLoading(true);

        // distinct random ids for each of the two question pools
        HashSet<Integer> randomly = new HashSet<>();
        // The set drops repeated draws, so the loop runs until it holds exactly quantity distinct
        // ids. The range must offer at least quantity values or the loop never ends.
        while (randomly.size() < quantity) {
            int num = RandomUtil.randomInt(1, 158);
            randomly.add(num);
        }
        List<Integer> num1List = new ArrayList<>(randomly);

        // The set is reused, so without this clear the second pool would start out already full.
        randomly.clear();
        while (randomly.size() < quantity) {
            int num = RandomUtil.randomInt(1, 81);
            randomly.add(num);
        }
        List<Integer> num2List = new ArrayList<>(randomly);

        getCompositeDisposable().a(getDataManager().getTestQuestions(num1List, num2List)
                .b(getSchedulerProvider().getIoScheduler())
                .a(getSchedulerProvider().getUiScheduler())
                .a(syncBundle -> {
                    // A null bundle publishes nothing but still ends loading.
                    if(syncBundle != null)
                        resultData.a(syncBundle);

                    setLoading(false);
                }, throwable -> {
                    // Loading is switched off before reporting, so the error path never leaves it
                    // on.
                    setLoading(false);
                    getNavigator().showError(throwable);
                }));
    }

    public m<SyncBundle> getResult() {
        return resultData;
    }

    public android.databinding.m<Object> getItems() {
        return items;
    }

    public m<Integer> getCurrentPage() {
        return currentPage;
    }

    public void updatePageLabel() {
        pageLabel.a((currentPage.a() + 1) + "/" + items.size());
        pageNumber.a(currentPage.a());
    }
}
