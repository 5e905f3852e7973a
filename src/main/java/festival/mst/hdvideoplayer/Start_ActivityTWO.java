/*
 * Shows the tap-to-start layout without a title bar and opens MainActivity when its start view is
 * tapped.
 */
package festival.mst.hdvideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import festival.mst.hdvideoplayer.Activity.MainActivity;

// The second start screen: its start control opens the main screen.
public class Start_ActivityTWO extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; Android rejects window features requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.taptostartactivity);

		findViewById(R.id.lin_start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This screen does not finish itself, so Back from MainActivity returns here.
				startActivity(new Intent(Start_ActivityTWO.this, MainActivity.class));
			}
		});
	}
}
