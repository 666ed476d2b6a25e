/*
 * Shows a list of CachedProfile entries in the RecyclerView, with one data-bound item layout per
 * entry. Each holder builds a fresh SignItemViewModel on every bind and registers itself as its
 * click listener, so a tap comes back to onSignClick, which opens SignPagerActivity with the
 * sign's fields as intent extras. The list passed to the constructor is kept and changed in place
 * by addSigns and clearSigns.
 */
package com.tg.ontariog1.ui.sign.waterfall;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tg.ontariog1.utils.LogUtil;
import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.databinding.ItemSignWaterfallViewBinding;
import com.tg.ontariog1.ui.base.BaseViewHolder;
import com.tg.ontariog1.ui.sign.pager.SignPagerActivity;

import java.util.List;

/**
 * Our adapter implementation to support data binding
 */
public class SignWaterfallAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference. The module supplies an empty ArrayList, and a null list would make
     * getItemCount throw.
     */
    private List<CachedProfile> signs;

    public SignWaterfallAdapter(List<CachedProfile> signs) {
        this.signs = signs;
    }

    @Override
    public int getItemCount() {
        return signs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSignViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createSignViewHolder, so this cast to BaseViewHolder holds for
        // every holder this adapter creates.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    public void bindViewHolder(BaseViewHolder baseHolder, int position) {
            baseHolder.bind(position);
    }

    public void addSigns(List<CachedProfile> newSigns) {
        signs.addAll(newSigns);
        // This is a full refresh: all visible items are rebound, not only the appended range.
        notifyDataSetChanged();
    }

    public BaseViewHolder createSignViewHolder(
            ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView attaches item views itself. The
                // parent is still passed so the layout params are resolved against it.
                ItemSignWaterfallViewBinding binding = ItemSignWaterfallViewBinding.inflate(
                                                   LayoutInflater.from(parent.getContext()), parent, false);
                return new SignViewHolder(binding);
    }

    /**
     * ViewHolder for a single sign, created in onCreateViewHolder().
     */
    public class SignViewHolder extends BaseViewHolder implements SignItemViewModel.OnSignClickListener {
        private ItemSignWaterfallViewBinding binding;
        private SignItemViewModel itemViewModel;
        public SignViewHolder(ItemSignWaterfallViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        //Sent from ItemViewModel, called by OnSignClickListener in view model
        @Override
        public void onSignClick(CachedProfile sign) {
            // A null profile is ignored. Any exception while building or starting the intent is
            // caught after one log line, so a failed launch leaves the grid as it was.
            if (sign != null) {
                try {
                    Intent signPagerIntent = new Intent(itemView.getContext(), SignPagerActivity.class);
                    // The pager extras are filled as follows. The profile's lastSyncTime goes
                    // under the category id key, userId under the sign id key, and version under
                    // the position key. bind sets version to the adapter position, so the third
                    // tile sends 2.
                    signPagerIntent.putExtra("com.tg.g1test.SIGN_CAT_ID", sign.lastSyncTime);
                    signPagerIntent.putExtra("com.tg.g1test.SIGN_ID", sign.userId);
                    signPagerIntent.putExtra("com.tg.g1test.SIGN_POS", sign.version);
                    signPagerIntent.putExtra("com.tg.g1test.SIGN_NAME", sign.name);
                    itemView.getContext().startActivity(signPagerIntent);
                    timber.log.Timber.d("Click on sign = " + sign.name);
                } catch (Exception e) {
                    LogUtil.log("url error");
                }
            }
        }

        @Override
        public void bind(int position) {
            // The position indexes the shared list directly, so it must match the adapter's
            // current data.
            CachedProfile item = signs.get(position);
            //the position is passed on to the pager
            item.version = position;
            itemViewModel = new SignItemViewModel(item, this);
            binding.setItem(itemViewModel);
            // Applies the binding now instead of on the next frame, so a recycled view does not
            // briefly show the previous item's name.
            binding.executePendingBindings();
        }
    }

    /**
     * Empties the list without notifying. The RecyclerView only learns of the change at the next
     * notify call, such as the one in addSigns.
     */
    public void clearSigns() {
        signs.clear();
    }
}
