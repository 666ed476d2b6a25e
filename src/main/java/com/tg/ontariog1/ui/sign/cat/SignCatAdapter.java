/*
 * Feeds the category list to a RecyclerView using two row kinds: one category row per UserToken,
 * or a single retry row when the list is null or empty. getItemCount and getItemViewType make the
 * same emptiness test, so they agree. The view type is 1 at every position when items exist and 0
 * otherwise, and createHolder picks the holder from it. Category rows open the waterfall screen
 * for the tapped token, and the retry row calls the registered ReloadListener.
 */
package com.tg.ontariog1.ui.sign.cat;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tg.ontariog1.data.entity.UserToken;
import com.tg.ontariog1.databinding.ItemSignCatEmptyBinding;
import com.tg.ontariog1.databinding.ItemSignCatViewBinding;
import com.tg.ontariog1.ui.base.BaseViewHolder;
import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallActivity;
import com.tg.ontariog1.utils.LogUtil;

import java.util.List;

public class SignCatAdapter extends RecyclerView.Adapter {

    private List<UserToken> items;
    private ReloadListener reloadListener;

    public SignCatAdapter(List<UserToken> items) {
        this.items = items;
    }

    // an empty list still shows one row, the retry row
    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 1;
        }
    }

    // 1 for a category row, 0 for the retry row
    @Override
    public int getItemViewType(int position) {
        if (items != null && !items.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder built by createHolder extends BaseViewHolder, so the cast holds for this
        // adapter's own holders.
        bindHolder((BaseViewHolder) holder, position);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setReloadListener(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    public void addItems(List<UserToken> items) {
        // Appends to the existing list rather than replacing it, then redraws every row; the first
        // non-empty add also switches the single retry row over to category rows.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class CategoryViewHolder extends BaseViewHolder implements CategoryItemViewModel.ItemClickListener {

        private ItemSignCatViewBinding binding;
        private CategoryItemViewModel itemModel;

        public CategoryViewHolder(ItemSignCatViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Reads the adapter's list at bind time, so the position must be valid for the current
            // list.
            final UserToken item = items.get(position);
            itemModel = new CategoryItemViewModel(item, this);
            binding.setCatModel(itemModel);
            binding.executePendingBindings();
        }

        @Override
        public void onItemClick(UserToken item) {
            // The category id and name travel to SignWaterfallActivity as intent extras; any
            // exception while starting it is logged and swallowed, so the user stays on this
            // screen.
            if (item != null) {
                try {
                    Intent intent = new Intent(itemView.getContext(), SignWaterfallActivity.class);
                    intent.putExtra("com.tg.g1test.SIGN_CAT_ID", item.userId);
                    intent.putExtra("com.tg.g1test.SIGN_CAT_NAME", item.token);
                    itemView.getContext().startActivity(intent);
                } catch (Exception e) {
                    LogUtil.log("url error");
                }
            }
        }
    }

    public class RetryViewHolder extends BaseViewHolder implements ActionHandler.ActionListener {

        private ItemSignCatEmptyBinding binding;

        public RetryViewHolder(ItemSignCatEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // A new ActionHandler on each bind routes the layout's button to onAction.
            ActionHandler actionHandler = new ActionHandler(this);
            binding.setViewModel(actionHandler);
        }

        @Override
        public void onAction() {
            // Forwards to the registered listener, which must be set before the row is tapped.
            reloadListener.reload();
        }
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the retry row, so an empty list (count 1, type 0) shows
        // exactly one RetryViewHolder.
        if (viewType != 1) {
            ItemSignCatEmptyBinding emptyBinding = ItemSignCatEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RetryViewHolder(emptyBinding);
        } else {
            ItemSignCatViewBinding catViewBinding = ItemSignCatViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CategoryViewHolder(catViewBinding);
        }
    }

    public interface ReloadListener {
        void reload();
    }

    public void clearItems() {
        // Clears without notifying the RecyclerView, so the rows on screen change only after the
        // next notify call.
        items.clear();
    }

}
