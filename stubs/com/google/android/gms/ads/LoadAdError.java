// Stand-in for the Google Mobile Ads load error, the answer of the ad stand-in to every load.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
