/* Stand-in for Play services' safe-parcel writer (bundled with the app, no registry serves it).
 * An object and each of its fields begin with a header int: the id in the low 16 bits, the size of what follows in the high 16. */
package n1;

import android.os.IBinder;
import android.os.Parcel;

public class c_2 {

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id);
        return parcel.dataPosition();
    }

    /** Begins an object; returns its start for {@link #b}. */
    public static int a(Parcel parcel) {
        return begin(parcel, 0);
    }

    /** Closes the object or field begun at start: its header gets the size. */
    public static void b(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        int id = parcel.readInt();
        parcel.setDataPosition(start - 4);
        // Object and binder sizes go in the header's high bits; Play services' writer gives them a
        // separate int.
        parcel.writeInt(id | (end - start) << 16);
        parcel.setDataPosition(end);
    }

    public static void c(Parcel parcel, int id, boolean value) {
        int start = begin(parcel, id);
        parcel.writeInt(value ? 1 : 0);
        b(parcel, start);
    }

    public static void g(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null && !writeNull)
            return;
        int start = begin(parcel, id);
        parcel.writeStrongBinder(value);
        b(parcel, start);
    }

}
