/*
 * Adapts a list of VideoItem objects to rows of the row_video layout and marks checked positions
 * with a light blue background. Checked state is kept by position in a SparseBooleanArray, apart
 * from the items. setChecked and clearSelection refresh the list themselves, and setItems does
 * not.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import festival.mst.hdvideoplayer.R;

import java.util.List;

/** The rows of a video list: title, duration and size, with checked rows highlighted. */
public class VideoAdapter extends BaseAdapter {

    /**
     * RGB 187, 222, 251 is the highlight for checked rows; unchecked rows are transparent.
     */
    private static final int CHECKED_COLOR = Color.rgb(187, 222, 251);

    private final Context context;
    private List<VideoItem> items;
    /**
     * Keyed by position, not by item, so after setItems the marks stay on the same row numbers
     * even if the videos there differ.
     */
    private final SparseBooleanArray checked = new SparseBooleanArray();

    public VideoAdapter(Context context, List<VideoItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must call it for the list to show the new
     * items.
     */
    public void setItems(List<VideoItem> items) {
        this.items = items;
    }

    public void setChecked(int position, boolean isChecked) {
        checked.put(position, isChecked);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        checked.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given and inflates a new one only otherwise.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_video, parent, false);
        VideoItem video = items.get(position);
        ((TextView) row.findViewById(R.id.video_title)).setText(video.getTitle());
        ((TextView) row.findViewById(R.id.video_duration)).setText(video.getDuration());
        ((TextView) row.findViewById(R.id.video_size)).setText(video.getSizeText());
        // Both colours are set every time, because a reused row still carries the background of
        // the row it showed before.
        row.setBackgroundColor(checked.get(position) ? CHECKED_COLOR : Color.TRANSPARENT);
        return row;
    }
}
