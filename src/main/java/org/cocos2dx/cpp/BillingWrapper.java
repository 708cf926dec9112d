/*
 * Connects a billing client when constructed, caches product details fetched by queryProduct,
 * starts purchase flows for cached products and consumes purchases reported as purchased. The
 * constructor builds the client with purchasesUpdatedListener and starts the connection, and that
 * connection's listener records the outcome in connected. Purchase results go from the listener to
 * completePurchase, which stores each one in the purchase field before calling consumePurchase,
 * which reads that field. makePurchase can only start a flow for an ID that an earlier
 * queryProduct call has cached.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingWrapper {

    /**
     * Points at the most recently constructed instance, so a later construction replaces it.
     */
    static BillingWrapper me;
    private static AppActivity app;
    private com.android.billingclient.api.a_2 billingClient;
    /**
     * Whether the billing client is connected
     */
    private boolean connected = false;
    /**
     * Holds at most one entry per product ID, because queryProduct adds details only when no
     * cached entry has the same d() value.
     */
    private ArrayList<com.android.billingclient.api.e_2> productDetailsArrayList = new ArrayList<>();
    static final String TAG = "InAppPurchaseTag";
    /**
     * consumePurchase reads this field, so it must be set before that method runs.
     */
    private Purchase purchase;


    public BillingWrapper(AppActivity app) {

        me = this;
        this.app = app;

        //initializing the billing
        billingClient = com.android.billingclient.api.a_2.c(app)
                .c(purchasesUpdatedListener)
                .b()
                .a();

        /** Start the connection */
        billingClient.e(new j0.a_2() {


            // Any result code other than 0 leaves connected false.
            @Override
            public void a(com.android.billingclient.api.d_2 billingResult) {
                // response code 0: OK
                if (billingResult.a() == 0) {
                    Log.i(TAG, "OnBillingSetupFinish connected to billing");
                    connected = true;
                } else {
                    connected = false;
                    Log.i(TAG, "OnBillingSetupFinish failed connect to billing");
                }
            }
            // Runs when the connection drops; it clears connected but starts no reconnect here.
            @Override
            public void b() {
                connected = false;
                Log.i(TAG, "OnBillingSetupFinish connection  to billing lost");
            }
        });
    }


    /**
     * Receives purchase results. Code 0 with a non-null list completes every purchase in the list
     * in order, code 1 is logged as a cancel, and anything else is logged as an error.
     */
    private final j0.e_2 purchasesUpdatedListener = new j0.e_2() {

        @Override
        public void a(com.android.billingclient.api.d_2 billingResult, List<Purchase> list) {

            // response code 0: OK, 1: canceled by the user
            if (billingResult.a() == 0 && list != null) {

                for (Purchase purchase : list) {
                    completePurchase(purchase);
                }
            }
            else if (billingResult.a() == 1) {
                Log.i(TAG, "onPurchasesUpdated: Purchase Canceled");
            }
            else {
                Log.i(TAG, "onPurchasesUpdated: Error");
            }
        }
    };

    private void completePurchase(Purchase item) {

        // The purchase is stored before the state check, so a purchase in a state other than 1
        // still replaces the field but is not consumed.
        purchase = item;

        // purchase state 1: purchased
        if (purchase.c() == 1) {
            Log.i(TAG, "completePurchase");
            consumePurchase();
        }
    }

    public void consumePurchase() {

        // Built from purchase.d(), so a null purchase field throws NullPointerException here.
        j0.b_2 consumeParams =
                j0.b_2.b()
                        .b(purchase.d())
                        .a();

        j0.c_2 listener = new j0.c_2() {
            @Override
            public void a(com.android.billingclient.api.d_2 billingResult,
                          String purchaseToken) {

                if (billingResult.a() == 0) {
                    // Handle the success of the consume operation.
                    Log.i(TAG, "consumePurchase");
                }

            }
        };

        billingClient.a(consumeParams, listener);
    }

    public void makePurchase(final String productIDP) {

        com.android.billingclient.api.e_2 selectedProduct = null;
        // There is no break, so the last match wins; because the cache holds one entry per ID,
        // there is at most one match.
        for (com.android.billingclient.api.e_2 param : productDetailsArrayList) {
            if (param.d().equals(productIDP))
                selectedProduct = param;
        }

        // An ID that queryProduct has not cached is skipped without notice, and no purchase flow
        // starts.
        if (selectedProduct != null) {
            Log.i(TAG, "makePurchase: " + selectedProduct.b() + ", type: " + selectedProduct.e());
            com.android.billingclient.api.c_2 billingFlowParams = com.android.billingclient.api.c_2.a()
                    .b(Collections.singletonList(com.android.billingclient.api.c_2.b_2.a()
                            .b(selectedProduct)
                            .a()))
                    .a();
            billingClient.b(app, billingFlowParams);
        }
    }

    public void onDestroy() {

    }

    public com.android.billingclient.api.e_2 queryProduct(String productIDP) {

        f_2 queryProductDetailsParams =
                f_2.a()
                        .b(Collections.singletonList(f_2.b_2.a()
                                                .b(productIDP)
                                                .c("inapp")
                                                .a()))
                        .a();

        billingClient.d(queryProductDetailsParams,
                new j0.d_2() {
                    @Override
                    public void a(
                            com.android.billingclient.api.d_2 billingResult,
                            List<com.android.billingclient.api.e_2> productDetailsList) {
                        // Only the first returned entry is considered, and it is appended unless
                        // an entry with the same d() is already cached.
                        if (!productDetailsList.isEmpty()) {

                            com.android.billingclient.api.e_2 productDetails = productDetailsList.get(0);

                            boolean alreadyAdded = false;

                            for (com.android.billingclient.api.e_2 item : productDetailsArrayList) {
                                if (item.d().equals(productDetails.d()))
                                    alreadyAdded = true;
                            }

                            if (!alreadyAdded) {
                                productDetailsArrayList.add(productDetails);
                                Log.i(TAG, "onProductDetailsResponse: Product added to list (" + productDetailsArrayList.size() + "):" + productDetails.b() + ", " + productDetails.e());
                            }

                        } else {
                            Log.i(TAG, "onProductDetailsResponse: No products");
                        }
                    }
                }
        );


        // Reads the cache as it stands when this loop runs. If the details callback has not run by
        // then, a new ID returns null and is found only on a later call.
        for (com.android.billingclient.api.e_2 item : productDetailsArrayList) {
            if (item.d().equals(productIDP))
                return item;
        }

        return null;
    }

}
