/*
 * Shows PlaylistAudio entries as item_playlist_audio rows with the playlist name, creation date,
 * an item count and the album art of the first audio. ViewHolder.bindData builds the count text
 * and a "+N" badge from the size of the playlist's audio list. It hides the badge and preview
 * first and shows them again only when the list has items. A row tap passes the playlist to
 * itemClickListener, which is private and set only through setItemClickListener.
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
import vn.com.oblenex.lite.databinding.ItemPlaylistAudioBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.manager.StorageManager;
import vn.com.oblenex.lite.model.Audio;
import vn.com.oblenex.lite.model.PlaylistAudio;
import vn.com.oblenex.lite.utils.DateUtils;

public class PlaylistAudioAdapter extends BaseRecyclerAdapter<PlaylistAudio, PlaylistAudioAdapter.ViewHolder> {
    private CallBackListener<PlaylistAudio> itemClickListener;

    public PlaylistAudioAdapter(Context mContext, List<PlaylistAudio> list) {
        super(mContext, list);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistAudioAdapter.ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @NonNull
    @Override
    public PlaylistAudioAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_playlist_audio, parent, false);
        return new PlaylistAudioAdapter.ViewHolder(view);
    }

    public void setItemClickListener(CallBackListener<PlaylistAudio> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistAudioBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPlaylistAudioBinding.bind(itemView);
        }

        public void bindData(PlaylistAudio playlistAudio) {
            // A null entry returns before anything is written, so the row keeps whatever a
            // previous bind left in it.
            if (playlistAudio == null) {
                return;
            }
            // Each bind starts a new Glide request on ivFirstItem, and Glide drops any earlier
            // request on that view, so a slow load for the row's previous playlist cannot arrive
            // late.
            Glide.with(mContext).load(0).into(binding.ivFirstItem);
            // The creation time is shown as a date only, in "dd/MM/yyyy".
            binding.tvDate.setText(DateUtils.longToDateString(playlistAudio.getDateCreate(), "dd/MM/yyyy"));
            List<Audio> listAudio = playlistAudio.getListAudio();

            // The badge and preview start hidden on each bind, so a recycled row does not keep
            // them for an empty playlist.
            binding.lnCountItem.setVisibility(View.GONE);
            binding.ivFirstItem.setVisibility(View.GONE);
            if (listAudio != null && !listAudio.isEmpty()) {
                // For example, one audio gives "1 " plus txt_audio in lower case and no badge,
                // while three give the badge "+2" and "3 " plus txt_audio_2 in lower case.
                if (listAudio.size() == 1) {
                    binding.tvCount.setText("1 " +mContext.getString(R.string.txt_audio).toLowerCase());
                } else {
                    binding.tvCountItem.setText("+" + (listAudio.size() - 1));
                    binding.lnCountItem.setVisibility(View.VISIBLE);
                    binding.tvCount.setText(listAudio.size() + " "+ mContext.getString(R.string.txt_audio_2).toLowerCase());
                }
                binding.ivFirstItem.setVisibility(View.VISIBLE);

                // The preview is the album art of the first audio, resolved from its file path;
                // circle_e9eef9 fills the view while loading and on failure.
                Glide.with(mContext)
                        .load(StorageManager.getAlbumArt(listAudio.get(0).getFilePath(), mContext))
                        .placeholder(R.drawable.circle_e9eef9)
                        .error(R.drawable.circle_e9eef9)
                        .into(binding.ivFirstItem);
            } else {
                // A null or empty list shows "0 " plus txt_audio, and the badge and preview stay
                // hidden.
                binding.tvCount.setText("0 " + mContext.getString(R.string.txt_audio).toLowerCase());
            }
            // The name is written only when it is non-empty; otherwise tvName is left as it was.
            if (!TextUtils.isEmpty(playlistAudio.getName())) {
                binding.tvName.setText(playlistAudio.getName());
            }
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(playlistAudio);
                }
            });

        }
    }

}
