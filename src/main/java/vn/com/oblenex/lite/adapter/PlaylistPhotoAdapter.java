/*
 * Shows PlaylistPhoto entries as item_playlist_photo rows with the playlist name, creation date, a
 * photo count and a round preview of its first photo. bindData takes the count text and the "+N"
 * badge from the size of the playlist's photo list. It hides the badge and preview before
 * deciding, and shows them only when photos exist. A tap on the row passes the playlist to the
 * private itemClickListener, which is set through setItemClickListener.
 */
package vn.com.oblenex.lite.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseRecyclerAdapter;
import vn.com.oblenex.lite.databinding.ItemPlaylistPhotoBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.PlaylistPhoto;
import vn.com.oblenex.lite.utils.DateUtils;

public class PlaylistPhotoAdapter extends BaseRecyclerAdapter<PlaylistPhoto, PlaylistPhotoAdapter.ViewHolder> {
    private CallBackListener<PlaylistPhoto> itemClickListener;

    public PlaylistPhotoAdapter(Context mContext, List<PlaylistPhoto> list) {
        super(mContext, list);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistPhotoAdapter.ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @NonNull
    @Override
    public PlaylistPhotoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_playlist_photo, parent, false);
        return new PlaylistPhotoAdapter.ViewHolder(view);
    }

    public void setItemClickListener(CallBackListener<PlaylistPhoto> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistPhotoBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPlaylistPhotoBinding.bind(itemView);
        }

        public void bindData(PlaylistPhoto playlistPhoto) {
            // A null entry returns at once, so no text, image or click handler is written for that
            // row.
            if (playlistPhoto == null) {
                return;
            }
            // Starting a fresh Glide request here replaces any earlier request on ivFirstItem, so
            // an image still loading for a recycled row's old playlist is dropped.
            Glide.with(mContext).load(0).into(binding.ivFirstItem);
            binding.tvDate.setText(DateUtils.longToDateString(playlistPhoto.getDateCreate(), "dd/MM/yyyy"));
            List<Photo> listPhoto = playlistPhoto.getListPhoto();

            // Both views are hidden before the size check, so only a non-empty list makes them
            // visible again.
            binding.lnCountItem.setVisibility(View.GONE);
            binding.ivFirstItem.setVisibility(View.GONE);
            if (listPhoto != null && !listPhoto.isEmpty()) {
                // Worked through: one photo gives "1 " plus txt_image lower-cased and no badge;
                // four photos give the badge "+3" and "4 " plus txt_image_2 lower-cased.
                if (listPhoto.size() == 1) {
                    binding.tvCount.setText("1 " +mContext.getString(R.string.txt_image).toLowerCase());
                } else {
                    binding.tvCountItem.setText("+" + (listPhoto.size() - 1));
                    binding.lnCountItem.setVisibility(View.VISIBLE);
                    binding.tvCount.setText(listPhoto.size() + " "+ mContext.getString(R.string.txt_image_2).toLowerCase());
                }
                binding.ivFirstItem.setVisibility(View.VISIBLE);

                // The first photo's path is loaded straight into the preview; circle_e9eef9 covers
                // loading and failure.
                Glide.with(mContext)
                        .load(listPhoto.get(0).getPath())
                        .placeholder(R.drawable.circle_e9eef9)
                        .error(R.drawable.circle_e9eef9)
                        .into(binding.ivFirstItem);
            } else {
                // A null or empty photo list falls here and shows "0 " plus txt_image.
                binding.tvCount.setText("0 " + mContext.getString(R.string.txt_image).toLowerCase());
            }
            // An empty name leaves tvName untouched rather than clearing it.
            if (!TextUtils.isEmpty(playlistPhoto.getName())) {
                binding.tvName.setText(playlistPhoto.getName());
            }
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(playlistPhoto);
                }
            });

        }
    }

}
