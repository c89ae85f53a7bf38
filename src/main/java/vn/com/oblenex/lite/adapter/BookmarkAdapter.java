/*
 * Lists Bookmark entries in a RecyclerView using item_bookmark rows that show a title, the time
 * the bookmark was added and a thumbnail loaded with Glide. onBindViewHolder hands the bookmark at
 * each position to ViewHolder.bindData. bindData resets the row's visibility, fills the text and
 * image, and attaches two tap handlers. itemClickListener receives the Bookmark on a row tap, and
 * itemMoreClickListener receives the Bookmark plus the tapped more view. The showIconAdd flag,
 * fixed at construction, decides whether the add card is shown.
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
import vn.com.oblenex.lite.databinding.ItemBookmarkBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Bookmark;
import vn.com.oblenex.lite.utils.DateUtils;
import vn.com.oblenex.lite.utils.LongExtensionKt;
import vn.com.oblenex.lite.utils.Toolbox;

public class BookmarkAdapter extends BaseRecyclerAdapter<Bookmark, BookmarkAdapter.ViewHolder> {

    private boolean showIconAdd = false;
    public CallBackListener<Bookmark> itemClickListener;
    /**
     * Set through setItemMoreClickListener or directly, since the field is public; when it is
     * null, taps on the more icon do nothing.
     */
    public MoreClickListener itemMoreClickListener;

    /**
     * Callback for the more icon; the View argument is the ivMore view that was tapped, so a
     * receiver can anchor a popup to it.
     */
    public interface MoreClickListener {
        void onMoreClick(Bookmark item, View view);
    }

    public BookmarkAdapter(Context mContext, List<Bookmark> list) {
        super(mContext, list);
    }

    public BookmarkAdapter(Context mContext, List<Bookmark> list, boolean showIconAdd) {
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
        View view = layoutInflater.inflate(R.layout.item_bookmark, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClickListener(CallBackListener<Bookmark> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemMoreClickListener(MoreClickListener itemMoreClickListener) {
        this.itemMoreClickListener = itemMoreClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBookmarkBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemBookmarkBinding.bind(itemView);
        }


        public void bindData(Bookmark bookmark) {
            // Each bind forces the ad frame hidden and the content visible, so the bookmark
            // content is always what this adapter shows in the row.
            binding.frmAds.setVisibility(View.GONE);
            binding.ctrContent.setVisibility(View.VISIBLE);

            if (showIconAdd) {
                binding.cardAdd.setVisibility(View.VISIBLE);
            } else {
                binding.cardAdd.setVisibility(View.GONE);
            }

            // When there is no stored title, the row falls back to a title that Toolbox derives
            // from the bookmark URL.
            if (TextUtils.isEmpty(bookmark.getTitle())) {
                binding.tvName.setText(Toolbox.getTitleWebview(bookmark.getUrl()));
            } else {
                binding.tvName.setText(bookmark.getTitle());
            }
            // Bookmarks added today show only the time as "HH:mm"; older ones append the day,
            // month and year as "HH:mm dd/MM/yyyy".
            boolean isToday = LongExtensionKt.isToday(bookmark.getTimeAdd());
            binding.tvTime.setText(DateUtils.longToDateString(bookmark.getTimeAdd(),
                    isToday ? "HH:mm" : "HH:mm dd/MM/yyyy"));

            // The stored thumbnail is loaded as given; shape_color_nav covers both the loading
            // state and a failed load.
            Glide.with(mContext)
                    .load(bookmark.getThumbnail())
                    .placeholder(R.drawable.shape_color_nav)
                    .error(R.drawable.shape_color_nav)
                    .into(binding.ivAlbum);

            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(bookmark);
                }
            });

            // The click handler passes the clicked view along with the bookmark, which is the
            // ivMore view itself.
            binding.ivMore.setOnClickListener(view -> {
                if (itemMoreClickListener != null) {
                    itemMoreClickListener.onMoreClick(bookmark, view);
                }
            });

        }
    }
}
