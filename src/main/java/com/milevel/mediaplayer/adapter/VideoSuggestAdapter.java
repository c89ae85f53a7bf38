/*
 * Lists VideoSuggest entries in item_video_suggest rows, showing title, description, date text and
 * a Glide thumbnail loaded from the thumbnail value. The tapped entry is passed to
 * itemClickListener. onItemMove lets a caller reorder the backing list in place and tell
 * RecyclerView about the move.
 */
package com.milevel.mediaplayer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseRecyclerAdapter;
import com.milevel.mediaplayer.databinding.ItemVideoSuggestBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.VideoSuggest;

import java.util.Collections;
import java.util.List;

public class VideoSuggestAdapter extends BaseRecyclerAdapter<VideoSuggest, VideoSuggestAdapter.ViewHolder> {

    public CallBackListener<VideoSuggest> itemClickListener;

    public void setItemClickListener(CallBackListener<VideoSuggest> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public VideoSuggestAdapter(Context context, List<VideoSuggest> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_video_suggest, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemVideoSuggestBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemVideoSuggestBinding.bind(itemView);
        }

        public void bindData(VideoSuggest videoSuggest) {
            // A null entry is skipped, and nothing in the row is set.
            if (videoSuggest == null) {
                return;
            }
            binding.tvTitle.setText(videoSuggest.getTitle());
            binding.tvDescription.setText(videoSuggest.getDes());
            binding.tvViews.setText(videoSuggest.getDate());

            // No placeholder or error drawable is given here, unlike the other video rows.
            Glide.with(mContext)
                    .load(videoSuggest.getThumbnail())
                    .into(binding.ivThumb);
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(videoSuggest);
                }
            });
        }
    }

    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in the list shared with BaseRecyclerAdapter, then reports a move
        // so RecyclerView animates that row instead of rebinding everything. For adjacent
        // positions such as 2 and 3, the swap and the move give the same order. Positions outside
        // the list make Collections.swap throw IndexOutOfBoundsException before any notify.
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }
}
