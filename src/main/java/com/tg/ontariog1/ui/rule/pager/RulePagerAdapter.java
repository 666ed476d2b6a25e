/*
 * PagerAdapter that turns each Question into a slide with its text and four labelled options. The
 * key object for each page is its data binding rather than its view, so isViewFromObject and
 * destroyItem unwrap getRoot. Tapping any option calls highlightAnswer, which colors the button
 * matching the answer letter green and the other three red, whichever option was tapped. The list
 * given to the constructor is held directly and changed in place by addItems, addRawItems and
 * clear.
 */
package com.tg.ontariog1.ui.rule.pager;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.databinding.PagerRuleSlideBinding;

import java.util.List;

public class RulePagerAdapter extends PagerAdapter {

    private List<Question> items;

    public RulePagerAdapter(List<Question> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares the page view with the root of the binding that instantiateItem returned.
        return view == ((PagerRuleSlideBinding) object).getRoot();
    }

    // Colors the correct option green and all others red
    private void highlightAnswer(PagerRuleSlideBinding binding, Question question) {
        Button targetedButton;
        // Index 0 to 3 maps to options A to D, so the default case is never reached inside this
        // loop.
        for (int i = 0; i < 4; i++) {
            targetedButton = null;
            switch (i) {
                case 0:
                    targetedButton = binding.optionA;
                    break;
                case 1:
                    targetedButton = binding.optionB;
                    break;
                case 2:
                    targetedButton = binding.optionC;
                    break;
                case 3:
                    targetedButton = binding.optionD;
                    break;
                default:
                    break;
            }
            if(targetedButton != null) {
                // Example: answer "B" in either case matches only at i == 1, so optionB turns
                // green and A, C and D turn red. An answer matching no letter turns all four red,
                // and a null answer throws.
                targetedButton.setBackgroundColor(
                        ((question.answer.equalsIgnoreCase("a") && i == 0) ||
                            (question.answer.equalsIgnoreCase("b") && i == 1) ||
                            (question.answer.equalsIgnoreCase("c") && i == 2) ||
                            (question.answer.equalsIgnoreCase("d") && i == 3)) ?
                                Color.GREEN : Color.RED);
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // attachToParent is false because the root is added to the container explicitly below.
        final PagerRuleSlideBinding binding = PagerRuleSlideBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        final Question question = items.get(position);

        binding.question.setText(question.questionText);

        binding.optionA.setText("A. " + question.optionA);
        binding.optionB.setText("B. " + question.optionB);
        binding.optionC.setText("C. " + question.optionC);
        binding.optionD.setText("D. " + question.optionD);

        // All four listeners do the same thing; the tapped button is not passed on.
        binding.optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightAnswer(binding, question);
            }
        });

        binding.optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightAnswer(binding, question);
            }
        });

        binding.optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightAnswer(binding, question);
            }
        });

        binding.optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightAnswer(binding, question);
            }
        });

        // PagerAdapter requires instantiateItem to add its page view to the container.
        container.addView(binding.getRoot());

        // The binding, not the view, is the page key; isViewFromObject and destroyItem depend on
        // this.
        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the slide layout's root is a LinearLayout.
        container.removeView((LinearLayout) ((PagerRuleSlideBinding) object).getRoot());
    }

    public void addItems(List<Question> rawItems) {
        items.addAll(rawItems);
        notifyDataSetChanged();
    }

    /**
     * Each element is cast to Question. Any other type throws ClassCastException, possibly after
     * earlier elements were already added and before notifyDataSetChanged runs.
     */
    public void addRawItems(List<Object> rawItems) {
        for (Object item : rawItems) {
            this.items.add((Question) item);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears without notifying the pager.
     */
    public void clear() {
        items.clear();
    }

}
