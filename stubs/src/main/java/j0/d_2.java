/* Stand-in for Play Billing's product details listener (bundled with the app, no registry serves it). */
package j0;

import java.util.List;

public interface d_2 {

    void a(com.android.billingclient.api.d_2 billingResult, List<com.android.billingclient.api.e_2> productDetailsList);

}
