/*
 * Shows a list whose first row counts all videos and whose other rows each name a folder holding
 * videos with its count, and opens VideoActivity for the tapped row. onCreateView builds the
 * ListView, sets the click handling and starts LoadFoldersTask. LoadFoldersTask loads the videos
 * and groups them by parent folder in the background, then fills folderPaths and the adapter on
 * the UI thread. The click handler reads folderPaths, so a tap maps to the right folder only after
 * the task has run.
 */
package festival.mst.hdvideoplayer.Fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import festival.mst.hdvideoplayer.Activity.VideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.VideoItem;
import unnamed.VideoRepository;

/**
 * The "FOLDER" page: an entry for all videos, then each folder that holds videos, with its count.
 * A folder opens VideoActivity with its "path" and "name"; all videos opens it with neither.
 */
public class FolderFragment extends Fragment {

    private ListView listView;
    /**
     * Kept in the same order as the folder rows, so row n (n ≥ 1) maps to folderPaths.get(n - 1);
     * it is filled only in onPostExecute.
     */
    private final List<String> folderPaths = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getContext());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                // Row 0 is the all-videos entry, so it opens VideoActivity with no extras; for
                // example, row 3 reads folderPaths index 2.
                if (position > 0) {
                    String path = folderPaths.get(position - 1);
                    intent.putExtra("path", path);
                    intent.putExtra("name", new File(path).getName());
                }
                startActivity(intent);
            }
        });
        // A new task runs on every onCreateView, so the list is rebuilt whenever the view is
        // recreated.
        new LoadFoldersTask().execute();
        return listView;
    }

    // Groups the videos by folder off the UI thread, then shows the entries.
    class LoadFoldersTask extends AsyncTask<Void, Void, Map<String, Integer>> {

        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask runs the second after the
         * first has finished, so the value is complete when it is read.
         */
        private int total;

        @Override
        protected Map<String, Integer> doInBackground(Void... params) {
            List<VideoItem> videos = new VideoRepository(getContext()).loadAll();
            total = videos.size();
            // LinkedHashMap keeps folders in the order their first video is met, so rows follow
            // the repository's order rather than sorting.
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (VideoItem video : videos) {
                // getParent returns null for a path with no parent, so such videos are counted
                // together under a null key.
                String folder = new File(video.getPath()).getParent();
                Integer count = counts.get(folder);
                // The first video of a folder stores 1; each later one stores the old count plus
                // 1, e.g. three videos in one folder leave 3.
                counts.put(folder, count == null ? 1 : count + 1);
            }
            return counts;
        }

        @Override
        protected void onPostExecute(Map<String, Integer> counts) {
            // Guards against the fragment having been detached while loading, since the adapter
            // needs a Context.
            if (getContext() == null) {
                return;
            }
            List<String> entries = new ArrayList<>();
            entries.add("All Videos (" + total + ")");
            // Cleared first so that a rerun does not leave stale paths ahead of the new rows and
            // shift the position mapping.
            folderPaths.clear();
            for (Map.Entry<String, Integer> folder : counts.entrySet()) {
                folderPaths.add(folder.getKey());
                entries.add(new File(folder.getKey()).getName() + " (" + folder.getValue() + ")");
            }
            listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, entries));
        }
    }
}
