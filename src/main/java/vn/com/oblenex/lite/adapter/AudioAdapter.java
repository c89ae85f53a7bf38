/*
 * Shows a list of Audio items in a RecyclerView, one item_audio row each, with name, file path,
 * formatted size and duration, and album art loaded through Glide. onCreateViewHolder inflates the
 * row and wraps it in a ViewHolder. onBindViewHolder takes the item at that position from the
 * inherited list and passes it to ViewHolder.bindData, which fills the views and installs the
 * click handlers. A row tap hands the Audio to itemClickListener. A tap on the add card hands the
 * row's adapter position to addItemClickListener, and that card shows only when the adapter was
 * built with showIconAdd true.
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
import vn.com.oblenex.lite.databinding.ItemAudioBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.manager.StorageManager;
import vn.com.oblenex.lite.model.Audio;
import vn.com.oblenex.lite.utils.Toolbox;

public class AudioAdapter extends BaseRecyclerAdapter<Audio, AudioAdapter.ViewHolder> {
    public CallBackListener<Audio> itemClickListener;
    /**
     * Receives a position rather than an Audio, so the caller has to look the item up in its own
     * list.
     */
    public CallBackListener<Integer> addItemClickListener;
    /**
     * Fixed at construction; the two-argument constructor leaves it false, which hides the add
     * card on every row.
     */
    private boolean showIconAdd = false;

    public AudioAdapter(Context mContext, List<Audio> list) {
        super(mContext, list);
    }

    public AudioAdapter(Context mContext, List<Audio> list, boolean showIconAdd) {
        super(mContext, list);
        this.showIconAdd = showIconAdd;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes straight into the inherited list, so that list must still hold the
        // index when RecyclerView binds.
        holder.bindData(list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params from item_audio are applied.
        View view = layoutInflater.inflate(R.layout.item_audio, parent, false);
        return new ViewHolder(view);
    }

    public void setAddItemClickListener(CallBackListener<Integer> addItemClickListener) {
        this.addItemClickListener = addItemClickListener;
    }

    public void setItemClickListener(CallBackListener<Audio> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAudioBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemAudioBinding.bind(itemView);
        }

        public void bindData(Audio audio) {
            if (showIconAdd) {
                binding.cardAdd.setVisibility(View.VISIBLE);
            } else {
                binding.cardAdd.setVisibility(View.GONE);
            }
            // Null or empty names write "" explicitly, so a recycled row never keeps the previous
            // item's text.
            if (!TextUtils.isEmpty(audio.getName())) {
                binding.tvName.setText(audio.getName());
            } else {
                binding.tvName.setText("");
            }

            if (!TextUtils.isEmpty(audio.getFilePath())) {
                binding.tvPath.setText(audio.getFilePath());
            } else {
                binding.tvPath.setText("");
            }

            // Raw size and duration from Audio go unchanged to the Toolbox helpers, which produce
            // the display text.
            binding.tvSize.setText(Toolbox.convertToStringRepresentation(audio.getMusicSize()));
            binding.tvDuration.setText(Toolbox.formatDuration(audio.getDuration()));

            // Album art is resolved from the audio's file path through StorageManager;
            // shape_color_nav is shown while loading and if the load fails.
            Glide.with(mContext)
                    .load(StorageManager.getAlbumArt(audio.getFilePath(), mContext))
                    .placeholder(R.drawable.shape_color_nav)
                    .error(R.drawable.shape_color_nav)
                    .into(binding.ivAlbum);

            // Handlers are replaced on every bind so each lambda captures this row's current
            // Audio; the null check lets rows be bound before any listener is set.
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onResult(audio);
                }
            });

            binding.cardAdd.setOnClickListener(view -> {
                if (addItemClickListener != null) {
                    // The position is read at tap time rather than at bind time, so it follows
                    // later moves; it is RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    addItemClickListener.onResult(getAdapterPosition());
                }
            });
        }
    }
}
