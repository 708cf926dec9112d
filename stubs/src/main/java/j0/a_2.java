/* Stand-in for Play Billing's setup listener (bundled with the app, no registry serves it). */
package j0;

public interface a_2 {

    void a(com.android.billingclient.api.d_2 billingResult);

    void b();

}
