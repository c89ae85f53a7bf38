/*
 * Shows Bookmark entries in item_bookmark rows, using the list, inflater and context from
 * BaseRecyclerAdapter. onCreateViewHolder inflates and binds a row, and onBindViewHolder passes
 * the entry at that position to the holder's bindData. bindData sets the title, a time label, the
 * thumbnail and two tap handlers. A tap on the row reports the Bookmark through itemClickListener.
 * A tap on the more icon goes to MoreClickListener together with the tapped view.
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
import com.milevel.mediaplayer.databinding.ItemBookmarkBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Bookmark;
import com.milevel.mediaplayer.utils.DateUtils;
import com.milevel.mediaplayer.utils.LongExtensionKt;
import com.milevel.mediaplayer.utils.Toolbox;

import java.util.List;

public class BookmarkAdapter extends BaseRecyclerAdapter<Bookmark, BookmarkAdapter.ViewHolder> {
    public CallBackListener<Bookmark> itemClickListener;
    public MoreClickListener itemMoreClickListener;
    /**
     * When true, bindData shows the add card on every row; only the three-argument constructor
     * sets it.
     */
    private boolean showIconAdd = false;

    public BookmarkAdapter(Context context, List<Bookmark> list) {
        super(context, list);
    }

    public BookmarkAdapter(Context context, List<Bookmark> list, boolean showIconAdd) {
        super(context, list);
        this.showIconAdd = showIconAdd;
    }

    public void setItemMoreClickListener(MoreClickListener itemMoreClickListener) {
        this.itemMoreClickListener = itemMoreClickListener;
    }

    public void setItemClickListener(CallBackListener<Bookmark> clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_bookmark, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBookmarkBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemBookmarkBinding.bind(itemView);
        }

        public void bindData(Bookmark itemData) {
            // The ads frame is hidden and the content shown on every bind, so a reused row always
            // ends up showing bookmark content.
            binding.frmAds.setVisibility(View.GONE);
            binding.ctrContent.setVisibility(View.VISIBLE);
            if (showIconAdd) {
                binding.cardAdd.setVisibility(View.VISIBLE);
            } else {
                binding.cardAdd.setVisibility(View.GONE);
            }
            // With no stored title, the label falls back to a title that Toolbox.getTitleWebview
            // derives from the bookmark's URL.
            if (TextUtils.isEmpty(itemData.getTitle())) {
                binding.tvName.setText(Toolbox.getTitleWebview(itemData.getUrl()));
            } else {
                binding.tvName.setText(itemData.getTitle());
            }

            // A bookmark added today shows only hour and minute, for example 14:05. Any other day
            // shows the time followed by day, month and four-digit year.
            String pattern = "HH:mm dd/MM/yyyy";
            if (LongExtensionKt.isToday(itemData.getTimeAdd())) {
                pattern = "HH:mm";
            }
            binding.tvTime.setText(DateUtils.longToDateString(itemData.getTimeAdd(), pattern));
            // The thumbnail goes straight to Glide, with the nav-coloured shape shown while
            // loading and on failure.
            Glide.with(mContext).load(itemData.getThumbnail()).placeholder(R.drawable.shape_color_nav).error(R.drawable.shape_color_nav).into(binding.ivAlbum);
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(itemData);
                }
            });
            // The icon view itself is handed over with the bookmark, so the listener knows which
            // view was tapped.
            binding.ivMore.setOnClickListener(view -> {
                if (itemMoreClickListener != null) {
                    itemMoreClickListener.onMoreClick(itemData, view);
                }
            });
        }
    }

    /**
     * Callback for the more icon, receiving the bound bookmark and the tapped icon view.
     */
    public interface MoreClickListener {
        void onMoreClick(Bookmark itemData, View view);
    }
}
