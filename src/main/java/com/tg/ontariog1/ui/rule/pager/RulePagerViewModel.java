/*
 * Holds the state of the question pager: the loaded questions, the current page, and a label such
 * as "3/10". loadQuestions fetches a category's questions off the UI thread and publishes them
 * through the questions LiveData. The activity passes them back through updateItems, which fills
 * the observable items list and refreshes the label. currentPage starts at 0 and is written by the
 * activity, and updatePageLabel derives pageLabel and pageIndex from it.
 */
package com.tg.ontariog1.ui.rule.pager;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import java.util.List;

public class RulePagerViewModel extends BaseViewModel<RulePagerView> {

    public final ObservableList<Question> items = new ObservableArrayList<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Integer> pageIndex = new ObservableField<>();
    public final ObservableField<String> pageLabel = new ObservableField<>();
    private final MutableLiveData<List<Question>> questions = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentPage = new MutableLiveData<>();

    public RulePagerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // A non-null start value matters because the label code unboxes currentPage.getValue().
        currentPage.setValue(0);
    }

    public void loadQuestions(Integer categoryId) {

        setLoading(true);

        getCompositeDisposable().add(
                getDataManager()
                        .getQuestionsByCategory(categoryId)
                        .subscribeOn(getSchedulerProvider().getIoScheduler())
                        .observeOn(getSchedulerProvider().getUiScheduler())
                        .subscribe(it -> {
                            // A null result is skipped, but the loading flag is still cleared.
                            if (it != null) {
                                questions.setValue(it);
                            }
                            setLoading(false);
                        }, throwable -> {
                            setLoading(false);
                            // Uses the navigator, which the activity sets before calling
                            // loadQuestions.
                            getNavigator().showError(throwable);
                        }));
    }

    public void updateItems(List<Question> items) {
        this.items.clear();
        this.items.addAll(items);
        // Example: currentPage 2 with 10 items gives the label "3/10"; the label counts from one
        // while pageIndex stays zero-based.
        pageLabel.set((currentPage.getValue() + 1) + "/" + this.items.size());
        pageIndex.set(currentPage.getValue());
    }

    public MutableLiveData<List<Question>> getQuestions() {
        return questions;
    }

    public ObservableList<Question> getItems() {
        return items;
    }

    public MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }

    /**
     * Uses the same label formula as updateItems with the list size already held, so it reads
     * "1/0" before any questions are loaded.
     */
    public void updatePageLabel() {
        pageLabel.set((currentPage.getValue() + 1) + "/" + items.size());
        pageIndex.set(currentPage.getValue());
    }
}
