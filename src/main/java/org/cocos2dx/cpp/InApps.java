/*
 * Bridges native code to a billing client through static entry points. requestDetails looks up
 * product details and reports them through nativeResultDetails, purchase starts a purchase flow,
 * and purchase outcomes return through nativeResultPurchase. onCreate must run first, because it
 * builds the static billing client and starts its connection. A completed purchase goes from
 * purchasesUpdatedListener to consumePurchase, and a successful consume calls onProductPurchased
 * with the purchase's first product ID. All static members are shared, so the latest onCreate
 * replaces the client that every static method uses.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InApps {

    static InApps me;
    private static AppActivity app;
    private static com.android.billingclient.api.a_2 billingClient;
    /**
     * Whether the billing client is connected
     */
    private boolean connected;
    /**
     * Static cache of product details with at most one entry per ID. Only queryProduct's callback
     * fills it, and makePurchase and queryProduct read it.
     */
    private static ArrayList<com.android.billingclient.api.e_2> productDetailsArrayList = new ArrayList<>();
    private static final String TAG = "InAppPurchaseTag";
    /**
     * Set by purchasesUpdatedListener or completePurchase and read by consumePurchase and its
     * callback. onProductPurchased uses it to choose the result code.
     */
    private Purchase purchase;
    private boolean readyToPurchase = false;

    public static void requestDetails(String productID) {
        Log.i(TAG, "INAPP: requestDetails: [" + productID + "]");

        // Any exception is reported to native code as a failed lookup with empty strings and zero.
        // This includes the NullPointerException raised when onCreate has not yet built the
        // client.
        try {
            com.android.billingclient.api.e_2 productDetails = queryProduct(productID);

            // queryProduct returns null until the details for this ID are cached, so the first
            // request for a new ID can report failure.
            if (productDetails != null) {
                nativeResultDetails(
                        true,
                        productDetails.d(),
                        productDetails.f(),
                        productDetails.a(),
                        productDetails.c().a(),
                        productDetails.c().b(),
                        333);

                Log.d(TAG, "nativeResultDetails");
            } else
                nativeResultDetails(false, "", "", "", "", "", 0);

        } catch (Exception e) {
            nativeResultDetails(false, "", "", "", "", "", 0);
        }
    }

    public static void purchase(String productIDP) {
        // Failures are swallowed, and makePurchase ignores unknown IDs, so in either case native
        // code gets no result.
        try {
            makePurchase(productIDP);
        } catch (Exception e) {

        }
    }

    public static void consume(String productIDP) {


    }

    public static void getNonConsumedProducts() {

    }

    private static native void nativeResultPurchase(String productIDP, int responseCode, String errorMessage, boolean validated);

    private static native void nativeResultDetails(boolean success, String productID, String title, String description, String currency, String price, float amount);


    public void onBillingInitialized() {

        try {


            getNonConsumedProducts();
            Log.d(TAG, "onBillingInitialized");

        } catch (Exception e) {

        }
    }


    public void onPurchaseHistoryRestored() {
        try {


            Log.d(TAG, "onPurchaseHistoryRestored");

        } catch (Exception e) {

        }
    }

    public void onBillingError(int errorCode, Throwable error) {
        // Reports the error with an empty product ID and validated false. error must be non-null,
        // since getMessage is called on it.
        nativeResultPurchase("", errorCode, error.getMessage(), false);
    }


    protected void onCreate(AppActivity app) {

        // Both me and app are static, so a second onCreate replaces what every static method uses.
        me = this;
        this.app = app;

        connected = false;

        //initializing the billing
        billingClient = com.android.billingclient.api.a_2.c(app)
                .c(purchasesUpdatedListener)
                .b()
                .a();

        /** Start the connection */
        billingClient.e(new j0.a_2() {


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
            @Override
            public void b() {
                connected = false;
                Log.i(TAG, "OnBillingSetupFinish connection to billing lost");
            }
        });
    }


    /**
     * Only the first purchase in the list is examined, and state 1 triggers consumePurchase.
     * Cancels (code 1) and other errors are only logged, so native code hears nothing for them.
     */
    private final j0.e_2 purchasesUpdatedListener = new j0.e_2() {

        @Override
        public void a(com.android.billingclient.api.d_2 billingResult, List<Purchase> list) {

            // response code 0: OK, 1: canceled by the user
            if (billingResult.a() == 0 && list != null) {

                purchase = list.get(0);

                // purchase state 1: purchased
                if (purchase.c() == 1) {
                    consumePurchase();
                }
            } else
                if (billingResult.a() == 1) {
                    Log.i(TAG, "onPurchasesUpdated: Purchase Canceled");
                } else {
                    Log.i(TAG, "onPurchasesUpdated: Error");
                }
        }
    };

    private void completePurchase(Purchase item) {

        purchase = item;

        if (purchase.c() == 1) {
            Log.i(TAG, "completePurchase");
            consumePurchase();
        }
    }

    public void consumePurchase() {

        j0.b_2 consumeParams =
                j0.b_2.b()
                        .b(purchase.d())
                        .a();

        j0.c_2 listener = new j0.c_2() {
            @Override
            public void a(com.android.billingclient.api.d_2 billingResult,
                          String purchaseToken) {

                // Only a successful consume reports the purchase, passing the first product ID of
                // the stored purchase. A failed consume sends nothing to native code.
                if (billingResult.a() == 0) {
                    Log.i(TAG, "consumePurchase");
                    onProductPurchased(purchase.b().get(0));
                }

            }
        };

        billingClient.a(consumeParams, listener);
    }

    public void onProductPurchased(String productIDP) {
        try {


            // When this is reached from the consume callback the field is already set, so code 0
            // with validated true is sent. Code 1 is sent only if the field is still null.
            if (purchase != null)
                nativeResultPurchase(productIDP, 0, "", true);
            else
                nativeResultPurchase(productIDP, 1, "not valid purchase", false);

        } catch (Exception e) {

            nativeResultPurchase(productIDP, 1, "Exception on validate purchase. Message: " + e.getMessage(), false);
        }
    }


    public static void makePurchase(final String productIDP) {

        com.android.billingclient.api.e_2 selectedProduct = null;
        // Keeps the last match; since the cache holds one entry per ID, there is at most one.
        for (com.android.billingclient.api.e_2 param : productDetailsArrayList) {
            if (param.d().equals(productIDP))
                selectedProduct = param;
        }

        // An uncached ID starts nothing and reports nothing.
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

    public static com.android.billingclient.api.e_2 queryProduct(String productIDP) {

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
                        // Only the first returned entry is cached, and only when no cached entry
                        // has the same d() value.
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


        // Reads the cache as it stands now, so details that the callback delivers later are found
        // only by a later call.
        for (com.android.billingclient.api.e_2 item : productDetailsArrayList) {
            if (item.d().equals(productIDP))
                return item;
        }

        return null;
    }

}
