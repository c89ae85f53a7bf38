/*
 * Shows VideoHistory entries in the same item_video layout and groups them by the day they were
 * last opened. bindData fills the text fields and thumbnail and formats getLastOpen as dd/MM/yyyy.
 * It compares that day string with the previous list entry's to decide whether the lnTime header
 * is visible. Grouping is only correct if the list is already ordered so that entries from the
 * same day are adjacent. A tap passes the VideoHistory object to itemClickListener.
 */
package vn.com.oblenex.lite.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseRecyclerAdapter;
import vn.com.oblenex.lite.databinding.ItemVideoBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.VideoHistory;
import vn.com.oblenex.lite.utils.DateUtils;
import vn.com.oblenex.lite.utils.Toolbox;

public class VideoHistoryAdapter extends BaseRecyclerAdapter<VideoHistory, VideoHistoryAdapter.ViewHolder> {

    public CallBackListener<VideoHistory> itemClickListener;

    public VideoHistoryAdapter(Context mContext, List<VideoHistory> list) {
        super(mContext, list);
    }

    @Override
    public VideoHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_video, parent, false);
        return new VideoHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHistoryAdapter.ViewHolder holder, int position) {
        // The position is passed through because the header decision needs the neighbouring entry
        // in list.
        holder.bindData(list.get(position), position);
    }

    public void setItemClickListener(CallBackListener<VideoHistory> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemVideoBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemVideoBinding.bind(itemView);
        }

        public void bindData(final VideoHistory video, int position) {

            if (!TextUtils.isEmpty(video.getName()))
                binding.tvName.setText(video.getName());
            else
                binding.tvName.setText("");

            if (!TextUtils.isEmpty(video.getPath()))
                binding.tvPath.setText(video.getPath());
            else
                binding.tvPath.setText("");

            binding.tvSize.setText(Toolbox.convertToStringRepresentation(video.getSize()));
            binding.tvDuration.setText(Toolbox.formatDuration(video.getDuration()));
            // The formatted day string is kept so it can be compared with the previous entry
            // below.
            String dateTime = DateUtils.longToDateString(video.getLastOpen(), "dd/MM/yyyy");
            binding.tvTime.setText(dateTime);

            // Show the date header only on the first item of each day
            binding.lnTime.setVisibility(View.GONE);
            // Position 0 has no predecessor, so it always opens a group. For days A, A, B, headers
            // show on rows 0 and 2 only.
            if (position == 0) {
                binding.lnTime.setVisibility(View.VISIBLE);
            } else {
                // Equal day strings hide the header, so this row continues the previous row's
                // group; a different string starts a new group.
                if (DateUtils.longToDateString(list.get(position - 1).getLastOpen(), "dd/MM/yyyy").equals(dateTime)) {
                    binding.lnTime.setVisibility(View.GONE);
                } else {
                    binding.lnTime.setVisibility(View.VISIBLE);
                }
            }

            Glide.with(mContext)
                    .load(video.getPath())
                    .placeholder(R.drawable.shape_color_nav)
                    .error(R.drawable.shape_color_nav)
                    .into(binding.ivAlbum);

            // As in the other adapters, the listener is read at tap time and a null listener
            // ignores the tap.
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(video);
                }
            });
        }
    }
}
