/* Stand-in for Play services' rewarded ad (bundled with the app, no registry serves it): AdsAdmob only declares a field of it. */
package d1;

public class b_2 {
}
