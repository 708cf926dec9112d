/* Stand-in for Play Billing's purchases listener (bundled with the app, no registry serves it). */
package j0;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface e_2 {

    void a(com.android.billingclient.api.d_2 billingResult, List<Purchase> purchases);

}
