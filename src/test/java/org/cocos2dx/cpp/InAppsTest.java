/*
 * Runs AppActivity under Robolectric against the in-memory billing store a_2 and checks what
 * InApps sends to the shadowed native side. Before each test the catalogue holds only "gems",
 * nothing is owned, the store answers unpaid and results are cleared. Only then is the activity
 * set up. The tests cover setup, the ad lifecycle, detail lookups, paid, cancelled and failed
 * purchases, and BillingWrapper on its own.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InAppsTest {

    private ActivityController<AppActivity> activity;

    @Before
    public void start() {
        // The state in a_2 and ShadowInApps is static and outlives each test, so it must be reset
        // before the activity starts, or earlier purchases and results leak in.
        a_2.catalogue.clear();
        a_2.catalogue.add(new e_2("gems", "inapp", "Gems (Game)", "Gems", "100 gems", "USD", "$0.99"));
        a_2.owned.clear();
        a_2.paid = false;
        ShadowInApps.results.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static boolean logged(String message) {
        // Matches a whole message under that tag, not a substring.
        return ShadowLog.getLogsForTag("InAppPurchaseTag").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void startConnectsBillingAndAdsFollowTheActivity() throws Exception {
        assertTrue(logged("OnBillingSetupFinish connected to billing"));
        // isResumed is a static field, hence the reflection and getBoolean(null).
        java.lang.reflect.Field resumed = AdsAdmob.class.getDeclaredField("isResumed");
        resumed.setAccessible(true);
        assertTrue(resumed.getBoolean(null));
        activity.pause();
        assertFalse(resumed.getBoolean(null));
        activity.destroy();
    }

    @Test
    public void requestDetailsGivesEachProductOrFalse() {
        InApps.requestDetails("gems");
        InApps.requestDetails("missing");
        assertEquals(Arrays.asList(
                "nativeResultDetails(true, gems, Gems (Game), 100 gems, USD, $0.99, 333.0)",
                "nativeResultDetails(false, , , , , , 0.0)"), ShadowInApps.results);
    }

    @Test
    public void paidPurchaseIsConsumedAndReported() {
        a_2.paid = true;
        InApps.requestDetails("gems");
        // Drops the details result so only the purchase's result is compared.
        ShadowInApps.results.clear();
        InApps.purchase("gems");
        assertEquals(Collections.singletonList("nativeResultPurchase(gems, 0, , true)"), ShadowInApps.results);
        // An empty owned set shows the purchase was consumed, since a paid a_2.b adds each token
        // to it.
        assertTrue(a_2.owned.isEmpty());
    }

    @Test
    public void cancelledOrUndetailedPurchaseGivesNoResult() {
        InApps.requestDetails("gems");
        ShadowInApps.results.clear();
        InApps.purchase("gems");
        assertTrue(logged("onPurchasesUpdated: Purchase Canceled"));

        // Even when paid, a catalogue product whose details were never requested gives no result,
        // so purchase depends on an earlier requestDetails.
        a_2.paid = true;
        a_2.catalogue.add(new e_2("never_detailed", "inapp", "Never", "Never", "Never detailed", "USD", "$1.99"));
        InApps.purchase("never_detailed");
        assertTrue(ShadowInApps.results.isEmpty());
    }

    @Test
    public void billingErrorGivesFailedPurchase() {
        InApps.me.onBillingError(7, new IllegalStateException("Item already owned"));
        assertEquals(Collections.singletonList("nativeResultPurchase(, 7, Item already owned, false)"), ShadowInApps.results);
    }

    @Test
    public void billingWrapperQueriesAndBuys() {
        BillingWrapper wrapper = new BillingWrapper(activity.get());
        // queryProduct gives the details, and b() of their offer is the price.
        assertEquals("$0.99", wrapper.queryProduct("gems").c().b());
        assertNull(wrapper.queryProduct("missing"));

        a_2.paid = true;
        wrapper.makePurchase("gems");
        assertTrue(logged("consumePurchase"));
        assertTrue(a_2.owned.isEmpty());
    }

}
