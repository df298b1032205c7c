// Stand-in for the Google Mobile Ads SDK, which is not served: a request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code a load reports when no ad fills it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
