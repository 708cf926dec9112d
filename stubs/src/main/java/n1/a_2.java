/* Stand-in for Play services' abstract safe parcelable (bundled with the app, no registry serves it). */
package n1;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

}
