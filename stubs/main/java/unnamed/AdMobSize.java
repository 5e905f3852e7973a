// Stand-in for the AdMob SDK's banner sizes, which can't run here.
package unnamed;

/** Banner sizes in dp. */
public class AdMobSize {

    public static final AdMobSize BANNER = new AdMobSize(320, 50);

    final int width;
    final int height;

    private AdMobSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
