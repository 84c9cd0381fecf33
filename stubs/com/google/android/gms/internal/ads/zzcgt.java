// Stand-in for the ad SDK's internal error (no such library here): an exception with an error code.
package com.google.android.gms.internal.ads;

public class zzcgt extends Exception {
    public final int errorCode;

    public zzcgt(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
