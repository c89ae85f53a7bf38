/*
 * Once attached through ItemTouchHelper, the helper reads getMovementFlags, which allows vertical
 * drags only, and starts a drag on long press. Each time the dragged row passes another, it calls
 * onMove, which forwards the two positions to the adapter.
 */
package vn.com.oblenex.lite.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the user reorder the suggestion list: a long press on a row drags it up or down, and each
 * step is handed to VideoSuggestAdapter.onItemMove. Swiping is off, since a row cannot be
 * removed.
 */
public class IconItemTouchHelper extends ItemTouchHelper.Callback {

    private final VideoSuggestAdapter adapter;

    public IconItemTouchHelper(VideoSuggestAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // NO_POSITION means a holder has no adapter position, for example while it is being
        // removed, so the move is refused.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        adapter.onItemMove(from, to);
        // True tells the helper the move was made, so dragging continues from the new slot.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
