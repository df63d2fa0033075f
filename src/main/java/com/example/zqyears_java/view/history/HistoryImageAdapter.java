/*
 * Grid of one day's history records. A finished record shows its decoded result image when that
 * decodes; every other record shows the original image from its path. Only finished records get a
 * click handler, and it reports the cell's current index within the day's list.
 */
package com.example.zqyears_java.view.history;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.zqyears_java.databinding.ItemHistoryImageAdapterBinding;
import com.example.zqyears_java.view.User;

import java.util.List;

/**
 * @ClassName HistoryImageAdapter
 * @Description:  <历史记录一天里的图片网格：处理完成的显示结果图，处理中的显示原图并标出"处理中">
 */
public class HistoryImageAdapter extends RecyclerView.Adapter<HistoryImageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        //position 是这条记录在当天分组里的位置
        void onClick(int position);
    }

    private final List<User> users;
    private final OnItemClickListener listener;

    public HistoryImageAdapter(List<User> users, OnItemClickListener listener) {
        this.users = users;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHistoryImageAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        User user = users.get(position);
        //treatmentCount 1 处理中，2 处理完成
        boolean processing = user.getTreatmentCount() != 2;
        holder.binding.itemHistoryTheProcessingText.setVisibility(processing ? View.VISIBLE : View.GONE);
        // A finished record whose result is empty or not valid Base64 falls back to the original
        // path but stays clickable.
        byte[] result = processing ? null : decode(user.getResultPath());
        if (result != null) {
            Glide.with(holder.itemView).load(result).into(holder.binding.itemHistoryImageImg);
        } else {
            Glide.with(holder.itemView).load(user.getPath()).into(holder.binding.itemHistoryImageImg);
        }
        //处理中的记录还没有结果，点击不打开
        holder.itemView.setOnClickListener(processing ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind time, so it
                // follows any later shift of items.
                listener.onClick(holder.getAdapterPosition());
            }
        });
    }

    //结果图是Base64字符串，空的或坏的返回null（改显示原图）
    private static byte[] decode(String resultPath) {
        // null and empty both return early, so Base64.decode runs only on non-empty text.
        if (resultPath == null || resultPath.length() == 0) {
            return null;
        }
        try {
            return Base64.decode(resultPath, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHistoryImageAdapterBinding binding;

        ViewHolder(ItemHistoryImageAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
