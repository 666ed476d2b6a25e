/*
 * Serves one slide per CachedProfile to a ViewPager, inflating a data-binding layout for each page
 * and using the binding itself as the page key. instantiateItem adds the slide's root view to the
 * container and destroyItem removes it again. isViewFromObject matches a view to its key by
 * comparing the view with the binding's root.
 */
package com.tg.ontariog1.ui.sign.pager;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.databinding.PagerSignSlideBinding;
import com.tg.ontariog1.utils.BindingAdapters;

import java.util.List;

public class SignPagerAdapter extends PagerAdapter {

    private List<CachedProfile> items;

    public SignPagerAdapter(List<CachedProfile> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((PagerSignSlideBinding) object).getRoot();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PagerSignSlideBinding imageBinding = PagerSignSlideBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // The image is loaded from the item's name field, and the caption is set from its
        // pictureUrl field.
        BindingAdapters.loadImage(imageBinding.image, items.get(position).name);
        imageBinding.desc.setText(items.get(position).pictureUrl);
        container.addView(imageBinding.getRoot());
        return imageBinding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) ((PagerSignSlideBinding) object).getRoot());
    }

    public void addItems(List<CachedProfile> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Clears without calling notifyDataSetChanged, so the pager learns of the change only on
        // the next notify.
        items.clear();
    }


}
