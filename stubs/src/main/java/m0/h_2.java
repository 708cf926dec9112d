/* Stand-in for Play services' banner ad (bundled with the app, no registry serves it): AdsAdmob only declares a field of it. */
package m0;

public class h_2 {
}
