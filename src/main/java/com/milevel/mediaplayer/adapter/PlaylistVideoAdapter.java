/*
 * Shows PlaylistVideo entries as item_playlist_video rows, using the list, inflater and context
 * from BaseRecyclerAdapter. Each row gets the playlist name, its creation date as day/month/year,
 * a video count with an optional "+n" badge, and the first video loaded by path as thumbnail.
 * onCreateViewHolder inflates and binds a row. onBindViewHolder forwards the entry at that
 * position to bindData. A tap on the row reports the playlist to itemClickListener when one is
 * set.
 */
package com.milevel.mediaplayer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseRecyclerAdapter;
import com.milevel.mediaplayer.databinding.ItemPlaylistVideoBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.PlaylistVideo;
import com.milevel.mediaplayer.model.Video;
import com.milevel.mediaplayer.utils.DateUtils;

import java.util.List;

public class PlaylistVideoAdapter extends BaseRecyclerAdapter<PlaylistVideo, PlaylistVideoAdapter.ViewHolder> {
    private CallBackListener<PlaylistVideo> itemClickListener;

    public void setItemClickListener(CallBackListener<PlaylistVideo> clickListener) {
        this.itemClickListener = clickListener;
    }

    public PlaylistVideoAdapter(Context context, List<PlaylistVideo> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(PlaylistVideoAdapter.ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @Override
    public PlaylistVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_playlist_video, parent, false);
        return new PlaylistVideoAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistVideoBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemPlaylistVideoBinding.bind(itemView);
        }

        public void bindData(PlaylistVideo itemData) {
            // For a null entry nothing is rebound, so the reused holder keeps its previous content
            // and handler.
            if (itemData == null) {
                return;
            }
            // Starting a new Glide request on the thumbnail view replaces any request left from
            // the holder's earlier entry.
            Glide.with(mContext).load(0).into(binding.ivFirstItem);
            binding.tvDate.setText(DateUtils.longToDateString(itemData.getDateCreate(), "dd/MM/yyyy"));
            List<Video> listVideo = itemData.getListVideo();
            // The badge and the thumbnail start hidden and are shown only when there is at least
            // one video.
            binding.lnCountItem.setVisibility(View.GONE);
            binding.ivFirstItem.setVisibility(View.GONE);
            if (listVideo != null && !listVideo.isEmpty()) {
                // A single video shows "1 " plus the singular string. Three videos show the badge
                // "+2" and "3 " plus the plural string, both strings lower-cased.
                if (listVideo.size() == 1) {
                    binding.tvCount.setText("1 " + mContext.getString(R.string.txt_video).toLowerCase());
                } else {
                    binding.tvCountItem.setText("+" + (listVideo.size() - 1));
                    binding.lnCountItem.setVisibility(View.VISIBLE);
                    binding.tvCount.setText(listVideo.size() + " " + mContext.getString(R.string.txt_video_2).toLowerCase());
                }
                binding.ivFirstItem.setVisibility(View.VISIBLE);
                // Glide loads the first video's path into the circle thumbnail, with a circle
                // drawable for loading and failure.
                Glide.with(mContext).load(listVideo.get(0).getPath()).placeholder(R.drawable.circle_e9eef9).error(R.drawable.circle_e9eef9).into(binding.ivFirstItem);
            } else {
                // A null or empty video list shows a zero count using the singular string.
                binding.tvCount.setText("0 " + mContext.getString(R.string.txt_video).toLowerCase());
            }

            if (!TextUtils.isEmpty(itemData.getName())) {
                binding.tvName.setText(itemData.getName());
            } else {
                binding.tvName.setText("");
            }

            // The handler is reset on every bind so the tap reports the playlist currently in this
            // row.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(itemData);
                }
            });
        }
    }
}
