/* Stand-in for Play Billing's purchase (bundled with the app, no registry serves it). */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {

    private final String productId, token;

    Purchase(String productId, String token) {
        this.productId = productId;
        this.token = token;
    }

    public List<String> b() {
        return Collections.singletonList(productId);
    }

    /** Purchase state: 1, purchased. */
    public int c() {
        // Always 1 here; Play Billing can also report pending.
        return 1;
    }

    public String d() {
        return token;
    }

}
