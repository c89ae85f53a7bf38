/*
 * Binds a list of Video items to item_video rows in a RecyclerView. Each row shows the name, path,
 * formatted size and duration, plus a Glide thumbnail loaded from the file path. The list,
 * inflater and context come from BaseRecyclerAdapter: onCreateViewHolder inflates a row and
 * onBindViewHolder hands the item at that position to ViewHolder.bindData. Two optional callbacks
 * report taps: itemClickListener gets the tapped Video, and addItemClickListener gets the adapter
 * position of the row whose add card was tapped. The showIconAdd flag, fixed at construction,
 * decides whether that add card is shown at all.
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
import com.milevel.mediaplayer.model.Video;
import com.milevel.mediaplayer.utils.Toolbox;

import java.util.List;

public class VideoAdapter extends BaseRecyclerAdapter<Video, VideoAdapter.ViewHolder> {

    /**
     * Only the three-argument constructor sets this; with the two-argument constructor the add
     * card stays hidden on every row.
     */
    private boolean showIconAdd = false;

    public VideoAdapter(Context context, List<Video> list) {
        super(context, list);
    }

    public VideoAdapter(Context context, List<Video> list, boolean showIconAdd) {
        super(context, list);
        this.showIconAdd = showIconAdd;
    }

    /**
     * May stay null, in which case taps on the add card do nothing. It receives a position rather
     * than a Video, so the caller must look the item up in its own list.
     */
    public CallBackListener<Integer> addItemClickListener;

    public void setAddItemClickListener(CallBackListener<Integer> addItemClickListener) {
        this.addItemClickListener = addItemClickListener;
    }

    public CallBackListener<Video> itemClickListener;

    public void setItemClickListener(CallBackListener<Video> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(list.get(position));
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

        public void bindData(Video video) {
            // Visibility of the ad frame, content block and add card is set on every bind, so a
            // recycled view cannot carry over the state of the row it showed before.
            binding.frmAds.setVisibility(View.GONE);
            binding.ctrContent.setVisibility(View.VISIBLE);
            if (showIconAdd) {
                binding.cardAdd.setVisibility(View.VISIBLE);
            } else {
                binding.cardAdd.setVisibility(View.GONE);
            }
            // An empty name or path clears the TextView, so a recycled holder does not keep the
            // previous row's text.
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

            // The same drawable is used as placeholder while loading and as fallback when the path
            // cannot be loaded, so a recycled row shows the plain shape rather than an older
            // thumbnail during the load.
            Glide.with(mContext)
                    .load(video.getPath())
                    .placeholder(R.drawable.shape_color_nav)
                    .error(R.drawable.shape_color_nav)
                    .into(binding.ivAlbum);

            // Listeners are replaced on every bind and capture the Video just bound, so a recycled
            // holder reports its current item.
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(video);
                }
            });

            binding.cardAdd.setOnClickListener(view -> {
                if (addItemClickListener != null) {
                    // The position is read at tap time, not bind time, so it follows later inserts
                    // or moves; RecyclerView returns NO_POSITION (-1) when the holder is no longer
                    // bound to a position.
                    addItemClickListener.onResult(getAdapterPosition());
                }
            });

        }
    }
}
