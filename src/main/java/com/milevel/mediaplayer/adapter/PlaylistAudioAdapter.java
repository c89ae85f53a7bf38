/*
 * Shows PlaylistAudio entries as item_playlist_audio rows, using the list, inflater and context
 * from BaseRecyclerAdapter. Each row gets the playlist name, its creation date as day/month/year,
 * a count label with an optional "+n" badge, and the album art of the playlist's first audio.
 * onCreateViewHolder inflates and binds a row. onBindViewHolder sends the entry at that position
 * to bindData. A tap on the row reports the playlist through itemClickListener if one is set.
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
import com.milevel.mediaplayer.databinding.ItemPlaylistAudioBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.manager.StorageManager;
import com.milevel.mediaplayer.model.Audio;
import com.milevel.mediaplayer.model.PlaylistAudio;
import com.milevel.mediaplayer.utils.DateUtils;

import java.util.List;

public class PlaylistAudioAdapter extends BaseRecyclerAdapter<PlaylistAudio, PlaylistAudioAdapter.ViewHolder> {
    private CallBackListener<PlaylistAudio> itemClickListener;

    public void setItemClickListener(CallBackListener<PlaylistAudio> clickListener) {
        this.itemClickListener = clickListener;
    }

    public PlaylistAudioAdapter(Context context, List<PlaylistAudio> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(PlaylistAudioAdapter.ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @Override
    public PlaylistAudioAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_playlist_audio, parent, false);
        return new PlaylistAudioAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistAudioBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemPlaylistAudioBinding.bind(itemView);
        }

        public void bindData(PlaylistAudio itemData) {
            // A null entry returns before any view is touched, so the holder keeps what it showed
            // before.
            if (itemData == null) {
                return;
            }
            // A new Glide request on the image view replaces any request still running from the
            // holder's earlier use, before the thumbnail is hidden.
            Glide.with(mContext).load(0).into(binding.ivFirstItem);
            binding.tvDate.setText(DateUtils.longToDateString(itemData.getDateCreate(), "dd/MM/yyyy"));
            List<Audio> listAudio = itemData.getListAudio();
            // The badge and the thumbnail start hidden and are shown only when the playlist has at
            // least one audio.
            binding.lnCountItem.setVisibility(View.GONE);
            binding.ivFirstItem.setVisibility(View.GONE);
            if (listAudio != null && !listAudio.isEmpty()) {
                // One audio gives "1 " plus the lower-cased singular string. For example, 4 audios
                // give the badge "+3", counting those beyond the first, and "4 " plus the
                // lower-cased plural string.
                if (listAudio.size() == 1) {
                    binding.tvCount.setText("1 " + mContext.getString(R.string.txt_audio).toLowerCase());
                } else {
                    binding.tvCountItem.setText("+" + (listAudio.size() - 1));
                    binding.lnCountItem.setVisibility(View.VISIBLE);
                    binding.tvCount.setText(listAudio.size() + " " + mContext.getString(R.string.txt_audio_2).toLowerCase());
                }
                binding.ivFirstItem.setVisibility(View.VISIBLE);
                // The thumbnail is the album art looked up from the first audio's file path, with
                // a circle drawable shown while loading or on failure.
                Glide.with(mContext).load(StorageManager.getAlbumArt(listAudio.get(0).getFilePath(), mContext)).placeholder(R.drawable.circle_e9eef9).error(R.drawable.circle_e9eef9).into(binding.ivFirstItem);
            } else {
                // A null or empty list shows a zero count with the singular string.
                binding.tvCount.setText("0 " + mContext.getString(R.string.txt_audio).toLowerCase());
            }

            if (!TextUtils.isEmpty(itemData.getName())) {
                binding.tvName.setText(itemData.getName());
            } else {
                binding.tvName.setText("");
            }

            // The listener is replaced on each bind so it reports this row's current playlist.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(itemData);
                }
            });
        }
    }
}
