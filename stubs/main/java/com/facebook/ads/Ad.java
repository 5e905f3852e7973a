// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which can't run here.
package com.facebook.ads;

/** An ad that a listener hears about. */
public interface Ad {
}
