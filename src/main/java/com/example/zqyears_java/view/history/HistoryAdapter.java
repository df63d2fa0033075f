/*
 * Outer list of the history screen, with one row per date. Each row holds a date label and a
 * three-column grid of that date's records. The date order comes from sort and each row's records
 * come from users. The caller owns and refills both, then calls notifyDataSetChanged. A click in a
 * grid is passed up with the row's date added, giving the caller a (date, index within that date)
 * pair.
 */
package com.example.zqyears_java.view.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zqyears_java.databinding.ItemHistoryBinding;
import com.example.zqyears_java.view.User;

import java.util.List;
import java.util.Map;

/**
 * @ClassName HistoryAdapter
 * @Description:  <历史记录按日期分组：每组一个日期标题，下面是这一天的图片网格>
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(String time, int position);
    }

    //组名（日期），按最先出现的顺序
    private final List<String> sort;
    /**
     * Keyed by the same date strings that appear in sort; each date in sort needs a list here for
     * its row to fill.
     */
    private final Map<String, List<User>> users;
    private final OnItemClickListener listener;

    public HistoryAdapter(List<String> sort, Map<String, List<User>> users, OnItemClickListener listener) {
        this.sort = sort;
        this.users = users;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHistoryBinding binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Set once per holder because a recycled holder keeps its grid layout manager; only the
        // inner adapter is swapped on each bind.
        binding.itemHistoryRecycler.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String time = sort.get(position);
        holder.binding.itemHistoryTime.setText(time);
        // time is captured so a click reports the date this row was bound to; the inner position
        // is the index within that day's list, not this row's.
        holder.binding.itemHistoryRecycler.setAdapter(new HistoryImageAdapter(users.get(time), new HistoryImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                listener.onClick(time, position);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return sort.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHistoryBinding binding;

        ViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
