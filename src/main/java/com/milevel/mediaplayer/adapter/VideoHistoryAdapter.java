/*
 * Shows VideoHistory entries in item_video rows, like the plain video list but with a last-opened
 * day header. bindData fills in name, path, size, duration and thumbnail, and formats lastOpen as
 * dd/MM/yyyy. It shows the header row only when that day differs from the previous item's day,
 * reading the previous item from the shared list. Tapping a row passes its VideoHistory to
 * itemClickListener when one is set.
 */
package com.milevel.mediaplayer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseRecyclerAdapter;
import com.milevel.mediaplayer.databinding.ItemVideoBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.VideoHistory;
import com.milevel.mediaplayer.utils.DateUtils;
import com.milevel.mediaplayer.utils.Toolbox;

import java.util.List;

public class VideoHistoryAdapter extends BaseRecyclerAdapter<VideoHistory, VideoHistoryAdapter.ViewHolder> {

    public CallBackListener<VideoHistory> itemClickListener;

    public VideoHistoryAdapter(Context context, List<VideoHistory> list) {
        super(context, list);
    }

    public void setItemClickListener(CallBackListener<VideoHistory> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is passed through because bindData needs the previous list entry to decide
        // whether to show the day header.
        holder.bindData(list.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemVideoBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemVideoBinding.bind(itemView);
        }

        public void bindData(VideoHistory video, int position) {
            // Empty name or path clears the text, so a recycled holder does not keep the previous
            // one.
            if (!TextUtils.isEmpty(video.getName())) {
                binding.tvName.setText(video.getName());
            } else {
                binding.tvName.setText("");
            }

            if (!TextUtils.isEmpty(video.getPath())) {
                binding.tvPath.setText(video.getPath());
            } else {
                binding.tvPath.setText("");
            }
            binding.tvSize.setText(Toolbox.convertToStringRepresentation(video.getSize()));
            binding.tvDuration.setText(Toolbox.formatDuration(video.getDuration()));
            // lastOpen is a millisecond time stamp; only the day part survives this format, so two
            // openings on the same day give equal strings.
            String date = DateUtils.longToDateString(video.getLastOpen(), "dd/MM/yyyy");
            binding.tvTime.setText(date);

            binding.lnTime.setVisibility(View.GONE);

            // Show the date header only on the first item of each day
            if (position == 0) {
                binding.lnTime.setVisibility(View.VISIBLE);
            } else {
                // Headers mark each run of consecutive items that share a day string, so they
                // group by day only when the list is ordered by lastOpen. Example: if items 0 and
                // 1 format to the same day and item 2 to another, items 0 and 2 show a header and
                // item 1 does not.
                String dateOld = DateUtils.longToDateString(list.get(position - 1).getLastOpen(), "dd/MM/yyyy");
                if (dateOld.equals(date)) {
                    binding.lnTime.setVisibility(View.GONE);
                } else {
                    binding.lnTime.setVisibility(View.VISIBLE);
                }
            }

            Glide.with(mContext)
                    .load(video.getPath())
                    .placeholder(R.drawable.shape_color_nav)
                    .error(R.drawable.shape_color_nav)
                    .into(binding.ivAlbum);

            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(video);
                }
            });

        }
    }
}
