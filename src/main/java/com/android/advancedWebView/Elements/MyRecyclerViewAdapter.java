/*
 * Adapts a fixed MyListData array to a RecyclerView. onCreateViewHolder inflates one rv_items
 * binding per row and keeps it in the ViewHolder. onBindViewHolder copies the element at the given
 * position into that binding's title, description and image views.
 */
package com.android.advancedWebView.Elements;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.advancedWebView.databinding.RvItemsBinding;

/**
 * Shows each MyListData in an rv_items row.
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {
    /**
     * The array is kept as passed, not copied, and its length is the item count, so an empty array
     * shows no rows.
     */
    final MyListData[] listData;

    public MyRecyclerViewAdapter(MyListData[] listData) {
        this.listData = listData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new ViewHolder(RvItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyListData data = listData[position];
        holder.binding.MainText.setText(data.title);
        holder.binding.desctext.setText(data.description);
        holder.binding.infoImg.setImageResource(data.imageId);
    }

    @Override
    public int getItemCount() {
        return listData.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RvItemsBinding binding;

        ViewHolder(RvItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
