// Stand-in for the push notification service's SDK, which can't run here: init starts nothing.
package unnamed;

import android.content.Context;

/** Push notifications, set up with startInit(...)...init(). */
public class PushNotifications {

    public enum DisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        final Context context;
        DisplayOption displayOption;
        boolean enabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setDisplayOption(DisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public void init() {
        }
    }
}
