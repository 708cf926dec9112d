/* Stand-in for Play services' interstitial ad (bundled with the app, no registry serves it): AdsAdmob only declares a field of it. */
package w0;

public class a_2 {
}
