/*
 * Binds a list of Audio entries into item_audio rows for a RecyclerView, using the list, inflater
 * and context inherited from BaseRecyclerAdapter. onCreateViewHolder inflates a row and wraps it
 * in a ViewHolder that keeps a view binding. onBindViewHolder hands the entry at that position to
 * the holder's bindData, which fills in the text, the album art and the tap handlers. A row tap
 * reports the Audio through itemClickListener, and a tap on the add card reports the row's adapter
 * position through addItemClickListener; either listener may be left unset.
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
import com.milevel.mediaplayer.databinding.ItemAudioBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.manager.StorageManager;
import com.milevel.mediaplayer.model.Audio;
import com.milevel.mediaplayer.utils.Toolbox;

import java.util.List;

public class AudioAdapter extends BaseRecyclerAdapter<Audio, AudioAdapter.ViewHolder> {
    public CallBackListener<Audio> itemClickListener;
    public CallBackListener<Integer> addItemClickListener;
    /**
     * Fixed at construction: when true every row shows the add card, otherwise the card is hidden.
     */
    private boolean showIconAdd = false;

    public AudioAdapter(Context context, List<Audio> list) {
        super(context, list);
    }

    public AudioAdapter(Context context, List<Audio> list, boolean showIconAdd) {
        super(context, list);
        this.showIconAdd = showIconAdd;
    }

    public void setAddItemClickListener(CallBackListener<Integer> addItemClickListener) {
        this.addItemClickListener = addItemClickListener;
    }

    public void setItemClickListener(CallBackListener<Audio> clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_audio, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAudioBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemAudioBinding.bind(itemView);
        }

        /**
         * Called again each time a holder is reused, so every view is set in both branches and
         * nothing from a previously bound entry survives.
         */
        public void bindData(Audio itemData) {
            if (showIconAdd) {
                binding.cardAdd.setVisibility(View.VISIBLE);
            } else {
                binding.cardAdd.setVisibility(View.GONE);
            }
            // A null or empty name clears the label instead of leaving a recycled row's old name.
            if (!TextUtils.isEmpty(itemData.getName())) {
                binding.tvName.setText(itemData.getName());
            } else {
                binding.tvName.setText("");
            }
            if (!TextUtils.isEmpty(itemData.getFilePath())) {
                binding.tvPath.setText(itemData.getFilePath());
            } else {
                binding.tvPath.setText("");
            }
            binding.tvSize.setText(Toolbox.convertToStringRepresentation(itemData.getMusicSize()));
            binding.tvDuration.setText(Toolbox.formatDuration(itemData.getDuration()));
            // The album art lookup result goes straight to Glide, and the same nav-coloured shape
            // is shown while it loads and if it fails.
            Glide.with(mContext).load(StorageManager.getAlbumArt(itemData.getFilePath(), mContext)).placeholder(R.drawable.shape_color_nav).error(R.drawable.shape_color_nav).into(binding.ivAlbum);
            // Listeners are replaced on each bind so they capture the current entry; a null
            // listener makes the tap a no-op.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(itemData);
                }
            });
            binding.cardAdd.setOnClickListener(v -> {
                if (addItemClickListener != null) {
                    // The position is read at tap time, not bind time, so it follows moves made
                    // after binding; RecyclerView gives NO_POSITION while the row is pending
                    // removal.
                    addItemClickListener.onResult(getAdapterPosition());
                }
            });
        }
    }
}
