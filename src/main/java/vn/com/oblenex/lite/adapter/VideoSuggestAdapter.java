/*
 * Displays VideoSuggest items in item_video_suggest rows, showing a title, a description, date
 * text and a thumbnail. It also lets the list be reordered by swapping entries. onItemMove changes
 * the backing list and then notifies the RecyclerView, which keeps the data and the views in step.
 * A tap passes the tapped VideoSuggest to itemClickListener.
 */
package vn.com.oblenex.lite.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseRecyclerAdapter;
import vn.com.oblenex.lite.databinding.ItemVideoSuggestBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.VideoSuggest;

public class VideoSuggestAdapter extends BaseRecyclerAdapter<VideoSuggest, VideoSuggestAdapter.ViewHolder> {

    public CallBackListener<VideoSuggest> itemClickListener;

    public VideoSuggestAdapter(Context mContext, List<VideoSuggest> list) {
        super(mContext, list);
    }

    @Override
    public VideoSuggestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_video_suggest, parent, false);
        return new VideoSuggestAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoSuggestAdapter.ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    /**
     * Both indices must lie within the list, or Collections.swap throws IndexOutOfBoundsException.
     * The list is changed before notifyItemMoved so that rebinding reads the new order.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }
    public void setItemClickListener(CallBackListener<VideoSuggest> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemVideoSuggestBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemVideoSuggestBinding.bind(itemView);
        }
        public void bindData(final VideoSuggest videoSuggest) {
            // A null entry returns before any view is touched, so the row keeps whatever it last
            // displayed.
            if (videoSuggest == null) return;
            binding.tvTitle.setText(videoSuggest.getTitle());
            binding.tvDescription.setText(videoSuggest.getDes());
            // The text from getDate is shown in tvViews.
            binding.tvViews.setText(videoSuggest.getDate());
            // Unlike the video adapters, no placeholder or error drawable is set, so the image
            // view shows nothing until the load succeeds.
            Glide.with(mContext).load(videoSuggest.getThumbnail()).into(binding.ivThumb);

            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(videoSuggest);
                }
            });
        }
    }
}
