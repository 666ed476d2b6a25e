/*
 * Static helpers that push data lists into UI containers. Each binder fetches the view's current
 * adapter, clears it and adds the new items, and does nothing when no adapter is set. The
 * loadImage helper turns an image name into a drawable resource and loads it with Glide. The
 * sign-card binder instead rebuilds a placeholder container's child views and then plays a pulse.
 */
package com.tg.ontariog1.utils;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tg.ontariog1.R;
import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.data.entity.User;
import com.tg.ontariog1.data.entity.UserToken;
import com.tg.ontariog1.ui.rule.cat.RuleCatAdapter;
import com.tg.ontariog1.ui.rule.pager.RulePagerAdapter;
import com.tg.ontariog1.ui.sign.cat.SignCatAdapter;
import com.tg.ontariog1.ui.sign.card.SignCard;
import com.tg.ontariog1.ui.sign.pager.SignPagerAdapter;
import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallAdapter;
import com.tg.ontariog1.ui.test.pager.TestPagerAdapter;

import java.util.List;

public final class BindingAdapters {

    public static void loadImage(ImageView pImageView, String pResName) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.drawable.car_3);
        // Images are decoded at 450 by 450 pixels and cached on disk in both original and resized
        // form, with car_3 shown while loading.
        options.override(450, 450);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Drawable names cannot contain dashes
        String resName = pResName.replaceAll("-", "_");
        com.bumptech.glide.Glide
                .with(pImageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(pImageView.getContext().getResources().getIdentifier("g1_" +
                                resName, "drawable", pImageView.getContext().getPackageName())
                )
                .into(pImageView);
    }

    public static void bindSignCards(com.mindorks.placeholderview.i pContainer,
                                     List<CachedProfile> pItems,
                                     int pBgRes) {
        // A null list leaves the container as it is, while an empty list clears it and still
        // pulses.
        if (pItems != null) {
            pContainer.removeAllViews();
            for (CachedProfile item : pItems) {
                // Null entries are skipped, so the card count can be lower than the list size.
                if (item != null) {
                    pContainer.b(new SignCard(
                            item,
                            pContainer));
                }
            }
            AnimationUtil.pulse(pContainer);
        }
    }

    public static void bindSignWaterfall(RecyclerView pView, List<CachedProfile> pItems) {
        SignWaterfallAdapter adapter = (SignWaterfallAdapter) pView.getAdapter();
        if (adapter != null) {
            // Clearing first makes the adapter show exactly pItems instead of adding them to
            // earlier data.
            adapter.clearSigns();
            adapter.addSigns(pItems);
        }
    }

    public static void bindSignPages(ViewPager pView, List<CachedProfile> pItems, int
            pCurrentIndex) {
        SignPagerAdapter adapter = (SignPagerAdapter) pView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(pItems);
            // The page index is set after the items are added, so it points into the new list.
            pView.setCurrentItem(pCurrentIndex);
        }
    }

    public static void bindRulePages(ViewPager pView, List<Question> pItems) {
        RulePagerAdapter adapter = (RulePagerAdapter) pView.getAdapter();
        if (adapter != null) {
            adapter.clear();
            adapter.addItems(pItems);
        }
    }

    public static void bindTestPages(ViewPager pView, List<Object> pItems) {
        // The view id decides the adapter type. The test pager is cast to TestPagerAdapter; any
        // other pager is cast to RulePagerAdapter and fed raw items, and a different adapter type
        // there throws ClassCastException.
        if (pView.getId() == R.id.test_viewpager) {
            TestPagerAdapter adapter = (TestPagerAdapter) pView.getAdapter();
            if (adapter != null) {
                adapter.clear();
                adapter.addItems(pItems);
            }
        } else {
            RulePagerAdapter adapter = (RulePagerAdapter) pView.getAdapter();
            if (adapter != null) {
                adapter.clear();
                adapter.addRawItems(pItems);
            }
        }
    }

    public static void bindSignCategories(RecyclerView pView, List<UserToken> pItems) {
        SignCatAdapter adapter = (SignCatAdapter) pView.getAdapter();
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems(pItems);
        }
    }

    public static void bindRuleCategories(RecyclerView pView, List<User> pItems) {
        RuleCatAdapter adapter = (RuleCatAdapter) pView.getAdapter();
        if (adapter != null) {
            adapter.clear();
            adapter.addItems(pItems);
        }
    }
}
