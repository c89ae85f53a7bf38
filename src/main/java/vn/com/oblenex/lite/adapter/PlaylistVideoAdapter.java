/*
 * Shows PlaylistVideo entries as item_playlist_video rows with the playlist name, creation date, a
 * video count and a preview loaded from the first video's path. bindData computes the count label
 * and the "+N" badge from the size of the video list. It hides the badge and preview first and
 * re-shows them only for a non-empty list. A row tap passes the playlist to the private
 * itemClickListener, which is assigned through setItemClickListener.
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
import vn.com.oblenex.lite.databinding.ItemPlaylistVideoBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.PlaylistVideo;
import vn.com.oblenex.lite.model.Video;
import vn.com.oblenex.lite.utils.DateUtils;

public class PlaylistVideoAdapter extends BaseRecyclerAdapter<PlaylistVideo, PlaylistVideoAdapter.ViewHolder> {
    private CallBackListener<PlaylistVideo> itemClickListener;

    public PlaylistVideoAdapter(Context mContext, List<PlaylistVideo> list) {
        super(mContext, list);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistVideoAdapter.ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @NonNull
    @Override
    public PlaylistVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_playlist_video, parent, false);
        return new PlaylistVideoAdapter.ViewHolder(view);
    }

    public void setItemClickListener(CallBackListener<PlaylistVideo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistVideoBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPlaylistVideoBinding.bind(itemView);
        }

        public void bindData(PlaylistVideo playlistVideo) {
            // Null entries are skipped entirely, leaving the row's previous content and click
            // handler in place.
            if (playlistVideo == null) {
                return;
            }
            // A new Glide request on ivFirstItem supersedes any pending one on that view, so a
            // recycled row does not later receive its previous playlist's preview.
            Glide.with(mContext).load(0).into(binding.ivFirstItem);
            binding.tvDate.setText(DateUtils.longToDateString(playlistVideo.getDateCreate(), "dd/MM/yyyy"));
            List<Video> listVideo = playlistVideo.getListVideo();

            // Hidden by default on each bind; only the non-empty branch below turns them back on.
            binding.lnCountItem.setVisibility(View.GONE);
            binding.ivFirstItem.setVisibility(View.GONE);
            if (listVideo != null && !listVideo.isEmpty()) {
                // Example: one video gives "1 " plus txt_video lower-cased with no badge, and five
                // videos give the badge "+4" and "5 " plus txt_video_2 lower-cased.
                if (listVideo.size() == 1) {
                    binding.tvCount.setText("1 " + mContext.getString(R.string.txt_video).toLowerCase());
                } else {
                    binding.tvCountItem.setText("+" + (listVideo.size() - 1));
                    binding.lnCountItem.setVisibility(View.VISIBLE);
                    binding.tvCount.setText(listVideo.size() + " " + mContext.getString(R.string.txt_video_2).toLowerCase());
                }
                binding.ivFirstItem.setVisibility(View.VISIBLE);

                // Glide loads the first video's path into the preview, with circle_e9eef9 used
                // while loading and on error.
                Glide.with(mContext)
                        .load(listVideo.get(0).getPath())
                        .placeholder(R.drawable.circle_e9eef9)
                        .error(R.drawable.circle_e9eef9)
                        .into(binding.ivFirstItem);
            } else {
                // A null or empty video list shows "0 " plus txt_video, with the badge and preview
                // left hidden.
                binding.tvCount.setText("0 " + mContext.getString(R.string.txt_video).toLowerCase());
            }
            // The name is set only when it is non-empty; an empty name does not overwrite tvName.
            if (!TextUtils.isEmpty(playlistVideo.getName())) {
                binding.tvName.setText(playlistVideo.getName());
            }
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(playlistVideo);
                }
            });
        }
    }

}
