/*
 * Shows Photo entries in item_image rows, using the list, inflater and context from
 * BaseRecyclerAdapter. Each bind shows either an add icon or a heart icon, chosen by showIconAdd,
 * and sets the title, the heart state and the image. Three optional listeners receive taps. The
 * mask overlay reports the Photo. The heart reports the Photo and then has the adapter rebind that
 * row. The add icon reports the row position.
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
import com.milevel.mediaplayer.databinding.ItemImageBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Photo;

import java.util.List;

public class ImageAdapter extends BaseRecyclerAdapter<Photo, ImageAdapter.ViewHolder> {
    public CallBackListener<Photo> itemClickListener;
    public CallBackListener<Photo> itemFavoriteListener;
    public CallBackListener<Integer> addItemClickListener;
    /**
     * Switches every row between an add-icon mode with no heart and the default heart mode with no
     * add icon; it is fixed once constructed.
     */
    private boolean showIconAdd = false;

    public ImageAdapter(Context context, List<Photo> list) {
        super(context, list);
    }

    public ImageAdapter(Context context, List<Photo> list, boolean showIconAdd) {
        super(context, list);
        this.showIconAdd = showIconAdd;
    }

    public void setAddItemClickListener(CallBackListener<Integer> addItemClickListener) {
        this.addItemClickListener = addItemClickListener;
    }

    public void setItemFavoriteListener(CallBackListener<Photo> clickListener) {
        this.itemFavoriteListener = clickListener;
    }

    public void setItemClickListener(CallBackListener<Photo> clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemImageBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemImageBinding.bind(itemView);
        }

        public void bindData(Photo itemData) {
            if (showIconAdd) {
                binding.ivAdd.setVisibility(View.VISIBLE);
                binding.ivHeart.setVisibility(View.GONE);
            } else {
                binding.ivAdd.setVisibility(View.GONE);
                binding.ivHeart.setVisibility(View.VISIBLE);
            }
            // An empty or null name clears the title so a recycled row does not keep its previous
            // text.
            if (!TextUtils.isEmpty(itemData.getName())) {
                binding.tvTitle.setText(itemData.getName());
            } else {
                binding.tvTitle.setText("");
            }
            // The heart image follows isLiked() only when the row is bound, so a change in liked
            // state shows only after a rebind.
            if (itemData.isLiked()) {
                binding.ivHeart.setImageResource(R.drawable.ic_heart_select);
            } else {
                binding.ivHeart.setImageResource(R.drawable.ic_heart);
            }
            // If Glide throws, the trace is printed and the image view keeps whatever it last
            // showed.
            try {
                Glide.with(mContext).load(itemData.getPath()).placeholder(R.drawable.shape_color_nav).error(R.drawable.shape_color_nav).into(binding.ivImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Taps are taken on the mask view laid over the image, not on the whole row.
            binding.ivMask.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(itemData);
                }
            });
            binding.ivHeart.setOnClickListener(view -> {
                if (itemFavoriteListener != null) {
                    itemFavoriteListener.onResult(itemData);
                }
                // Rebinding after the listener runs makes the heart read isLiked() again and show
                // any change the listener made; this happens even when no listener is set.
                notifyItemChanged(getAdapterPosition());
            });
            binding.ivAdd.setOnClickListener(view -> {
                if (addItemClickListener != null) {
                    // The position is read at tap time; RecyclerView returns NO_POSITION if the
                    // row is pending removal.
                    addItemClickListener.onResult(getAdapterPosition());
                }
            });
        }
    }
}
