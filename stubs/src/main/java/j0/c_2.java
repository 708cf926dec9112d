/* Stand-in for Play Billing's consume listener (bundled with the app, no registry serves it). */
package j0;

public interface c_2 {

    void a(com.android.billingclient.api.d_2 billingResult, String purchaseToken);

}
