/* Stand-in for Play Billing's product details query (bundled with the app, no registry serves it). */
package com.android.billingclient.api;

import java.util.List;

public class f_2 {

    final List<b_2> products;

    private f_2(List<b_2> products) {
        this.products = products;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private List<b_2> products;

        public Builder b(List<b_2> products) {
            this.products = products;
            return this;
        }

        /**
         * Neither builder here checks its input; Play Billing throws IllegalArgumentException for
         * an unset product list, id or type.
         */
        public f_2 a() {
            return new f_2(products);
        }
    }

    public static class b_2 {
        final String id, type;

        private b_2(String id, String type) {
            this.id = id;
            this.type = type;
        }

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {
            private String id, type;

            public Builder b(String id) {
                this.id = id;
                return this;
            }

            public Builder c(String type) {
                this.type = type;
                return this;
            }

            public b_2 a() {
                return new b_2(id, type);
            }
        }
    }

}
