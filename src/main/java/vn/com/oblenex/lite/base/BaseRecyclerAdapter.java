/*
 * Base adapter whose item count is read from the shared list each time. clear and addAll change
 * that list in place and redraw all rows, so adapter and list stay in step.
 */
package vn.com.oblenex.lite.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keeps the list object the caller passes, without copying it, so a caller that changes that
 * list and then notifies the adapter sees its change. Subclasses create and bind the holders.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> list;
    protected Context mContext;
    protected LayoutInflater layoutInflater;

    public BaseRecyclerAdapter(Context mContext, List<T> list) {
        this.mContext = mContext;
        this.list = list;
        this.layoutInflater = LayoutInflater.from(mContext);
    }

    public void clear() {
        // Empties the caller's own list too, since the adapter holds that same object.
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends the items of data to the list. A null data adds nothing.
     */
    public void addAll(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        // Notified even when data is null, which just redraws the same rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
