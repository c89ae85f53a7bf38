/*
 * Binds a list of Video items to item_video rows in a RecyclerView and passes taps on to listeners
 * the caller supplies. onCreateViewHolder inflates a row, and onBindViewHolder passes the item at
 * that position to ViewHolder.bindData. bindData fills in the name, path, size and duration, loads
 * a Glide thumbnail and attaches the click handlers. A row tap delivers the Video object, but a
 * tap on the optional add card delivers the adapter position, so the add listener must look the
 * item up itself.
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
import vn.com.oblenex.lite.model.Video;
import vn.com.oblenex.lite.utils.Toolbox;

public class VideoAdapter extends BaseRecyclerAdapter<Video, VideoAdapter.ViewHolder> {

    public CallBackListener<Video> itemClickListener;
    public CallBackListener<Integer> addItemClickListener;
    /**
     * Defaults to false, so the two-argument constructor hides the add card on every row; the flag
     * is fixed for the adapter's lifetime.
     */
    private boolean showIconAdd = false;

    public VideoAdapter(Context mContext, List<Video> list) {
        super(mContext, list);
    }

    public VideoAdapter(Context mContext, List<Video> list, boolean showIconAdd) {
        super(mContext, list);
        this.showIconAdd = showIconAdd;
    }

    @Override
    public VideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_video, parent, false);
        return new VideoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoAdapter.ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    public void setAddItemClickListener(CallBackListener<Integer> addItemClickListener) {
        this.addItemClickListener = addItemClickListener;
    }

    public void setItemClickListener(CallBackListener<Video> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemVideoBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemVideoBinding.bind(itemView);
        }

        public void bindData(final Video video) {

            // Rows are recycled, so frmAds and ctrContent are reset on every bind rather than
            // trusting whatever state the reused view last had.
            binding.frmAds.setVisibility(View.GONE);
            binding.ctrContent.setVisibility(View.VISIBLE);

            if (showIconAdd) {
                binding.cardAdd.setVisibility(View.VISIBLE);
            } else {
                binding.cardAdd.setVisibility(View.GONE);
            }

            // A null or empty name sets "" explicitly, so a recycled row never keeps the previous
            // item's text; the path below follows the same rule.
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

            // The thumbnail is loaded from the file path, and the same drawable serves as
            // placeholder while loading and as fallback when loading fails.
            Glide.with(mContext)
                    .load(video.getPath())
                    .placeholder(R.drawable.shape_color_nav)
                    .error(R.drawable.shape_color_nav)
                    .into(binding.ivAlbum);

            // The listener field is read when the tap happens, not at bind time, so a listener set
            // after binding still works; with a null listener the tap does nothing.
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(video);
                }
            });
            binding.cardAdd.setOnClickListener(view -> {
                if (addItemClickListener != null) {
                    // getAdapterPosition is read at tap time, so it reflects moves made since
                    // binding; during a removal it can be RecyclerView.NO_POSITION (-1).
                    addItemClickListener.onResult(getAdapterPosition());
                }
            });
        }
    }
}
