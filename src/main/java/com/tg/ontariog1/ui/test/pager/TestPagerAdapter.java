/*
 * Feeds question pages to a ViewPager and scores answers as the user taps options. Each page is
 * inflated from PagerTestSlideBinding and filled as either a text Question or an image
 * SignQuestion. The binding object itself is the page key used by isViewFromObject and
 * destroyItem. Tapping an option colours the page's four buttons and adds to signRight or
 * ruleRight. A question counts at most once, tracked by the countedRight set.
 */
package com.tg.ontariog1.ui.test.pager;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tg.ontariog1.utils.BindingAdapters;
import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.data.entity.SignQuestion;
import com.tg.ontariog1.databinding.PagerTestSlideBinding;

import java.util.List;

public class TestPagerAdapter extends PagerAdapter {

    /**
     * The same list object passed in by the constructor; addItems and clear change it in place, so
     * it must be mutable.
     */
    private List<Object> items;
    /**
     * Running totals of questions answered right for each kind, read when the test finishes.
     */
    public int signRight;
    public int ruleRight;
    // questions already counted right, so another tap on the right option counts nothing
    private final java.util.Set<Object> countedRight = new java.util.HashSet<>();

    public TestPagerAdapter(List<Object> dataList) {
        super();
        this.items = dataList;
    }

    // counts a question's first correct pick and colours the right option green, the others red
    private void updateAnswerButtons(PagerTestSlideBinding binding, Object item, String selectedAnswer) {
        String correctAnswer = "";
        if(item instanceof Question) {
            correctAnswer = ((Question) item).answer;
            if(correctAnswer.equalsIgnoreCase(selectedAnswer) && countedRight.add(item)) {
                ruleRight++;
            }
        } else if(item instanceof SignQuestion) {
            correctAnswer = ((SignQuestion) item).answer;
            if(correctAnswer.equalsIgnoreCase(selectedAnswer) && countedRight.add(item))
                signRight++;
        }

        Button button;

        // Example: with correct answer "c", the loop paints option C green and A, B and D red,
        // whichever option was tapped.
        for(int i=0; i<4; i++) {
            button = null;

            switch (i) {
                case 0: {
                    button = binding.optionA;
                    break;
                } case 1: {
                    button = binding.optionB;
                    break;
                } case 2: {
                    button = binding.optionC;
                    break;
                } case 3: {
                    button = binding.optionD;
                    break;
                }
            }

            if(button != null) {
                button.setBackgroundColor(
                        (correctAnswer.equalsIgnoreCase("a")
                                && i == 0)
                                || (correctAnswer.equalsIgnoreCase("b")
                                && i == 1)
                                || (correctAnswer.equalsIgnoreCase("c")
                                && i == 2)
                                || (correctAnswer.equalsIgnoreCase("d")
                                && i == 3) ?
                                Color.GREEN : Color.RED
                );
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToParent false and added to the container by hand further down, as
        // PagerAdapter expects.
        PagerTestSlideBinding binding = PagerTestSlideBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        View parentLinearLayout = binding.getRoot();

        // position must lie within items; the pager asks only for positions below the count from
        // getCount().
        Object item = items.get(position);
        if(item instanceof Question) {
            Question question = (Question) item;
            binding.question.setText(question.questionText);
            binding.optionA.setText("A. " + question.optionA);
            binding.optionB.setText("B. " + question.optionB);
            binding.optionC.setText("C. " + question.optionC);
            binding.optionD.setText("D. " + question.optionD);
        } else if (item instanceof SignQuestion) {
            SignQuestion question = (SignQuestion) item;
            BindingAdapters.loadImage(binding.testCardImage, question.image);
            binding.optionA.setText("A. " + question.optionA);
            binding.optionB.setText("B. " + question.optionB);
            binding.optionC.setText("C. " + question.optionC);
            binding.optionD.setText("D. " + question.optionD);
        }

        //Listeners
        binding.optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAnswerButtons(binding, item, "a");
            }
        });
        binding.optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAnswerButtons(binding, item, "b");
            }
        });
        binding.optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAnswerButtons(binding, item, "c");
            }
        });
        binding.optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAnswerButtons(binding, item, "d");
            }
        });

        container.addView(parentLinearLayout);
        // Returning the binding rather than the view makes it the page key; isViewFromObject and
        // destroyItem cast it back to reach the root.
        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the slide layout's root to be a LinearLayout; any other root type
        // throws ClassCastException.
        container.removeView((LinearLayout) ((PagerTestSlideBinding) object).getRoot());
    }

    public void addItems(List<Object> list) {
        items.addAll(list);
        // Tells the pager to read getCount again after the list grows.
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == ((PagerTestSlideBinding) object).getRoot());
    }

    /**
     * Only the item list is emptied; signRight, ruleRight and countedRight keep their values.
     */
    public void clear() {
        items.clear();
    }

}
