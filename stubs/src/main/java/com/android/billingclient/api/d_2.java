/* Stand-in for Play Billing's result (bundled with the app, no registry serves it). */
package com.android.billingclient.api;

public class d_2 {

    /**
     * Holds no debug message.
     */
    private final int responseCode;

    d_2(int responseCode) {
        this.responseCode = responseCode;
    }

    public int a() {
        return responseCode;
    }

}
