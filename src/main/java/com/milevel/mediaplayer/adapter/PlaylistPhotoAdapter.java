/*
 * Shows PlaylistPhoto entries as rows bound through ItemPlaylistPhotoBinding, using the list,
 * inflater and context from BaseRecyclerAdapter. Each row gets the playlist name, its creation
 * date as day/month/year, a photo count with an optional "+n" badge, and the first photo as
 * thumbnail. onCreateViewHolder inflates a row, onBindViewHolder passes the entry at that position
 * to bindData, and a row tap reports the playlist to itemClickListener when one is set.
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
import com.milevel.mediaplayer.databinding.ItemPlaylistPhotoBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Photo;
import com.milevel.mediaplayer.model.PlaylistPhoto;
import com.milevel.mediaplayer.utils.DateUtils;

import java.util.List;

public class PlaylistPhotoAdapter extends BaseRecyclerAdapter<PlaylistPhoto, PlaylistPhotoAdapter.ViewHolder> {
    private CallBackListener<PlaylistPhoto> itemClickListener;

    public void setItemClickListener(CallBackListener<PlaylistPhoto> clickListener) {
        this.itemClickListener = clickListener;
    }

    public PlaylistPhotoAdapter(Context context, List<PlaylistPhoto> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_playlist_video, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistPhotoBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemPlaylistPhotoBinding.bind(itemView);
        }

        public void bindData(PlaylistPhoto itemData) {
            // A null entry leaves every view as it was and attaches no new click handler.
            if (itemData == null) {
                return;
            }
            // A fresh Glide request on the thumbnail replaces any earlier request for this reused
            // view.
            Glide.with(mContext).load(0).into(binding.ivFirstItem);
            binding.tvDate.setText(DateUtils.longToDateString(itemData.getDateCreate(), "dd/MM/yyyy"));
            List<Photo> listPhoto = itemData.getListPhoto();
            // The badge and the thumbnail are hidden first and reappear only for a non-empty photo
            // list.
            binding.lnCountItem.setVisibility(View.GONE);
            binding.ivFirstItem.setVisibility(View.GONE);
            if (listPhoto != null && !listPhoto.isEmpty()) {
                // One photo shows "1 " plus the singular string. Five photos show the badge "+4"
                // and "5 " plus the plural string, both strings lower-cased.
                if (listPhoto.size() == 1) {
                    binding.tvCount.setText("1 " + mContext.getString(R.string.txt_image).toLowerCase());
                } else {
                    binding.tvCountItem.setText("+" + (listPhoto.size() - 1));
                    binding.lnCountItem.setVisibility(View.VISIBLE);
                    binding.tvCount.setText(listPhoto.size() + " " + mContext.getString(R.string.txt_image_2).toLowerCase());
                }
                binding.ivFirstItem.setVisibility(View.VISIBLE);
                // The first photo's path is loaded directly, with a circle drawable as placeholder
                // and error image.
                Glide.with(mContext).load(listPhoto.get(0).getPath()).placeholder(R.drawable.circle_e9eef9).error(R.drawable.circle_e9eef9).into(binding.ivFirstItem);
            } else {
                // A missing or empty list shows "0 " plus the singular string.
                binding.tvCount.setText("0 " + mContext.getString(R.string.txt_image).toLowerCase());
            }

            if (!TextUtils.isEmpty(itemData.getName())) {
                binding.tvName.setText(itemData.getName());
            } else {
                binding.tvName.setText("");
            }

            // The click handler is re-attached on each bind so it reports the entry now shown.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(itemData);
                }
            });
        }
    }
}
