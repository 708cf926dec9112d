/* Stand-in for Play services' safe-parcel reader (bundled with the app, no registry serves it): reads what n1.c_2 writes. */
package n1;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;

public class b_2 {

    private static int size(int header) {
        return header >>> 16;
    }

    /** Reads the object header; returns the object's end. */
    public static int u(Parcel parcel) {
        // Unlike Play services' reader, this checks no object header id and takes sizes only from
        // high header bits.
        int header = o(parcel);
        return parcel.dataPosition() + size(header);
    }

    public static int o(Parcel parcel) {
        return parcel.readInt();
    }

    public static int l(int header) {
        return header & 0xFFFF;
    }

    public static boolean m(Parcel parcel, int header) {
        return parcel.readInt() != 0;
    }

    public static IBinder p(Parcel parcel, int header) {
        return parcel.readStrongBinder();
    }

    public static void t(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + size(header));
    }

    public static void k(Parcel parcel, int end) {
        if (parcel.dataPosition() != end)
            throw new BadParcelableException("Object ends at " + parcel.dataPosition() + ", expected " + end);
    }

}
