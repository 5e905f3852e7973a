/*
 * Turns taps on a RecyclerView's item views into callbacks that give the item's adapter position.
 * addTo registers an attach listener that gives every child view the same click listener as it
 * appears. That listener looks up the tapped view's position and forwards it to the listener set
 * through setOnItemClickListener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Click listening for the items of a RecyclerView: a tap on an item reports its position. */
public class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Gives NO_POSITION for a view that is being removed or has no adapter position, and
            // such taps are dropped.
            int position = recyclerView.getChildAdapterPosition(v);
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClicked(recyclerView, position, v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Setting the listener on attach also covers recycled and newly created views, because
        // each one is attached again before it is shown.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(itemClick);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * Every call adds a further attach listener to the RecyclerView, so call it once per view.
     */
    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    /**
     * May be set after addTo; taps before then are ignored because of the null check, and
     * returning this allows chaining.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }
}
