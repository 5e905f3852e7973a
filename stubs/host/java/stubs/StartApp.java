// The start command's host part: Robolectric stands for the phone. It starts the stand-in ad/config
// server and media store, grants the storage access a user would grant, opens the launcher activity
// and follows the app from screen to screen, printing each, until it settles; then it writes a PNG
// of the screen it ends on to target/start-screen.png.
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import festival.mst.hdvideoplayer.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final long SETTLE_MS = 3000;
    private static final long LIMIT_MS = 30000;

    @Test
    public void start() throws Exception {
        AdServer.start(AdServer.defaultData());
        MediaStoreProvider.register();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
            long settledAt = System.currentTimeMillis() + SETTLE_MS;
            long end = System.currentTimeMillis() + LIMIT_MS;
            while (System.currentTimeMillis() < Math.min(settledAt, end)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    screen = Robolectric.buildActivity(type, next).setup().get();
                    System.out.println("screen: " + type.getSimpleName());
                    settledAt = System.currentTimeMillis() + SETTLE_MS;
                }
            }
            writePng(screen.getWindow().getDecorView(), "target/start-screen.png");
        } finally {
            AdServer.stop();
        }
    }

    private static void writePng(View view, String path) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + path);
    }
}
