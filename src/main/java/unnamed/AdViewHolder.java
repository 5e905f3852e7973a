package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import festival.mst.hdvideoplayer.R;

/** One cell of the cross-promotion grid: the app's icon and name. */
public class AdViewHolder extends RecyclerView.ViewHolder {

    public final ImageView iconView;
    public final TextView nameView;

    public AdViewHolder(View itemView) {
        super(itemView);
        iconView = (ImageView) itemView.findViewById(R.id.app_icon);
        nameView = (TextView) itemView.findViewById(R.id.app_name);
    }
}
