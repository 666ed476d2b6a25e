/*
 * RecyclerView adapter that renders User entries as category rows and opens the rule pager for a
 * tapped row. Each bound holder builds a new CatItemViewModel for its position, with the holder
 * itself as click listener. A tap therefore flows from the row's data binding through
 * CatItemViewModel.onClick to onCategoryClick, which starts RulePagerActivity with the category's
 * id and name as extras. The list given to the constructor is held directly and changed in place
 * by addItems and clear.
 */
package com.tg.ontariog1.ui.rule.cat;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tg.ontariog1.data.entity.User;
import com.tg.ontariog1.databinding.ItemRuleCatBinding;
import com.tg.ontariog1.ui.base.BaseViewHolder;
import com.tg.ontariog1.ui.rule.pager.RulePagerActivity;
import com.tg.ontariog1.utils.LogUtil;

import java.util.List;

public class RuleCatAdapter extends RecyclerView.Adapter {

    private ItemClickListener listener;
    private List<User> items;

    public RuleCatAdapter(List<User> rawItems) {
        this.items = rawItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCatViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from createCatViewHolder, so the cast to BaseViewHolder holds.
        bindCatViewHolder((BaseViewHolder) viewHolder, position);
    }

    public void bindCatViewHolder(BaseViewHolder viewHolder, int position) {
        viewHolder.bind(position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    public void addItems(List<User> rawItems) {
        // Appends rather than replaces, then redraws the whole list through notifyDataSetChanged.
        items.addAll(rawItems);
        notifyDataSetChanged();
    }

    public BaseViewHolder createCatViewHolder(ViewGroup parent, int viewType) {
        ItemRuleCatBinding itemBinding = ItemRuleCatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RuleCatAdapter.CatViewHolder(itemBinding);
    }

    /**
     * Does not call notifyDataSetChanged itself, so the RecyclerView sees the change only at the
     * next notify call.
     */
    public void clear() {
        items.clear();
    }

    /**
     * Declares no methods; the activity implements it and setItemClickListener stores it.
     */
    public interface ItemClickListener {

    }

    public class CatViewHolder extends BaseViewHolder implements CatItemViewModel.CatClickListener {

        private CatItemViewModel viewModel;
        private ItemRuleCatBinding binding;

        public CatViewHolder(ItemRuleCatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onCategoryClick(User category) {
            if (category != null) {
                try {
                    Intent pagerIntent = new Intent(itemView.getContext(), RulePagerActivity.class);
                    // These keys must match the ones RulePagerActivity reads; there, a missing id
                    // falls back to 1.
                    pagerIntent.putExtra("com.tg.g1test.SIGN_CAT_ID", category.userId);
                    pagerIntent.putExtra("com.tg.g1test.SIGN_CAT_NAME", category.name);
                    itemView.getContext().startActivity(pagerIntent);
                } catch (Exception ex) {
                    LogUtil.log("url error");
                }
            }
        }

        @Override
        public void bind(int position) {
            // The row view model is rebuilt on every bind, so a recycled holder shows the item now
            // at this position.
            final User cat = items.get(position);
            viewModel = new CatItemViewModel(cat, this);
            binding.setViewModel(viewModel);
            // Applies the binding at once instead of at the next frame, so the row's content is
            // set before it is laid out.
            binding.executePendingBindings();
        }

    }
}
