/*
 * Shows Photo items as item_image cells with a title, the image loaded from its path through
 * Glide, and a heart icon that reflects isLiked. onBindViewHolder passes each photo to
 * ViewHolder.bindData, which picks one of two modes from showIconAdd: when it is true an add icon
 * replaces the heart, otherwise the heart is shown. Three optional callbacks receive taps.
 * itemClickListener gets the Photo from the ivMask overlay, and itemFavoriteListener gets the
 * Photo from the heart. addItemClickListener gets the adapter position from the add icon.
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
import vn.com.oblenex.lite.databinding.ItemImageBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Photo;

public class ImageAdapter extends BaseRecyclerAdapter<Photo, ImageAdapter.ViewHolder> {
    /**
     * Chosen at construction; the two-argument constructor keeps it false, so the heart shows and
     * the add icon stays hidden.
     */
    private boolean showIconAdd = false;
    public CallBackListener<Photo> itemClickListener;
    public CallBackListener<Photo> itemFavoriteListener;
    public CallBackListener<Integer> addItemClickListener;

    public ImageAdapter(Context mContext, List<Photo> list) {
        super(mContext, list);
    }

    public ImageAdapter(Context mContext, List<Photo> list, boolean showIconAdd) {
        super(mContext, list);
        this.showIconAdd = showIconAdd;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    public void setAddItemClickListener(CallBackListener<Integer> addItemClickListener) {
        this.addItemClickListener = addItemClickListener;
    }

    public void setItemClickListener(CallBackListener<Photo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemFavoriteListener(CallBackListener<Photo> itemFavoriteListener) {
        this.itemFavoriteListener = itemFavoriteListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemImageBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemImageBinding.bind(itemView);
        }

        public void bindData(Photo photo) {
            // The add and heart icons never show together, so in add mode favorites cannot be
            // toggled from these rows.
            if (showIconAdd) {
                binding.ivAdd.setVisibility(View.VISIBLE);
                binding.ivHeart.setVisibility(View.GONE);
            } else {
                binding.ivAdd.setVisibility(View.GONE);
                binding.ivHeart.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(photo.getName())) {
                binding.tvTitle.setText(photo.getName());
            } else {
                binding.tvTitle.setText("");
            }
            // The heart drawable is picked from the photo's liked state on every bind, so it stays
            // correct on recycled rows.
            if (photo.isLiked()) {
                binding.ivHeart.setImageResource(R.drawable.ic_heart_select);
            } else {
                binding.ivHeart.setImageResource(R.drawable.ic_heart);
            }
            // Exceptions thrown while starting the Glide request are printed and swallowed, so the
            // click handlers below are still installed.
            try {
                Glide.with(mContext)
                        .load(photo.getPath())
                        .placeholder(R.drawable.shape_color_nav)
                        .error(R.drawable.shape_color_nav)
                        .into(binding.ivImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Taps are taken on ivMask, a view laid over the image, rather than on itemView.
            binding.ivMask.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(photo);
                }
            });
            // The favorite callback runs first, then notifyItemChanged rebinds this row so the
            // heart is redrawn from isLiked; the icon changes only if the listener changed the
            // Photo's liked state.
            binding.ivHeart.setOnClickListener(view -> {
                if (itemFavoriteListener != null) {
                    itemFavoriteListener.onResult(photo);
                }
                notifyItemChanged(getAdapterPosition());
            });
            // Like the audio adapter, this passes the position read at tap time, which is -1 if
            // the row is being removed.
            binding.ivAdd.setOnClickListener(view -> {
                if (addItemClickListener != null) {
                    addItemClickListener.onResult(getAdapterPosition());
                }
            });


        }
    }
}
