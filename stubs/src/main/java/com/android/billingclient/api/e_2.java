/* Stand-in for Play Billing's product details (bundled with the app, no registry serves it). */
package com.android.billingclient.api;

public class e_2 {

    private final String id, type, title, name, description;
    private final OneTimeOffer offer;

    public e_2(String id, String type, String title, String name, String description, String currency, String price) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.name = name;
        this.description = description;
        // Every product gets a one-time offer here, whatever its type; Play Billing gives none for
        // subscriptions.
        offer = new OneTimeOffer(currency, price);
    }

    public static class OneTimeOffer {
        private final String currency, price;

        OneTimeOffer(String currency, String price) {
            this.currency = currency;
            this.price = price;
        }

        public String a() {
            return currency;
        }

        public String b() {
            return price;
        }
    }

    public String a() {
        return description;
    }

    public String b() {
        return name;
    }

    public OneTimeOffer c() {
        return offer;
    }

    public String d() {
        return id;
    }

    public String e() {
        return type;
    }

    public String f() {
        return title;
    }

}
