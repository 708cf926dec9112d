/* Stand-in for Play Billing's client (bundled with the app, no registry serves it): a store kept in memory that answers unpaid. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class a_2 {

    /** The store's catalogue, filled by the launcher and the tests. */
    public static final List<e_2> catalogue = new ArrayList<>();
    /** Tokens of the purchases the store holds as owned and not yet consumed. */
    public static final Set<String> owned = new HashSet<>();
    /** The store answers unpaid; only test code sets this. */
    public static boolean paid = false;

    private final j0.e_2 purchasesListener;

    private a_2(j0.e_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /**
     * Ignores the context.
     */
    public static Builder c(Context context) {
        return new Builder();
    }

    public static class Builder {
        private j0.e_2 purchasesListener;

        public Builder c(j0.e_2 listener) {
            purchasesListener = listener;
            return this;
        }

        public Builder b() {
            return this;
        }

        public a_2 a() {
            return new a_2(purchasesListener);
        }
    }

    /**
     * Answers at once with code 0 and never connects; Play Billing binds to the Play Store service
     * first.
     */
    public void e(j0.a_2 listener) {
        listener.a(new d_2(0));
    }

    public void d(f_2 params, j0.d_2 listener) {
        List<e_2> found = new ArrayList<>();
        for (f_2.b_2 product : params.products)
            for (e_2 details : catalogue)
                if (details.d().equals(product.id) && details.e().equals(product.type))
                    found.add(details);
        listener.a(new d_2(0), found);
    }

    /**
     * Calls the listener before returning and shows no purchase screen, unlike Play Billing.
     */
    public d_2 b(Activity activity, c_2 params) {
        if (!paid) {
            purchasesListener.a(new d_2(1), null);
        } else {
            String token = UUID.randomUUID().toString();
            owned.add(token);
            purchasesListener.a(new d_2(0), Collections.singletonList(new Purchase(params.products.get(0).details.d(), token)));
        }
        return new d_2(0);
    }

    public void a(j0.b_2 params, j0.c_2 listener) {
        listener.a(new d_2(owned.remove(params.token) ? 0 : 8), params.token);
    }

}
