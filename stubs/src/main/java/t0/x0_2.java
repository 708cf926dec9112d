/* Stand-in for the as-interface of a Play services binder interface (bundled with the app, no registry serves it). */
package t0;

import android.os.IBinder;
import android.os.IInterface;

public abstract class x0_2 {

    public static y0_2 L5(IBinder binder) {
        if (binder == null)
            return null;
        IInterface local = binder.queryLocalInterface(y0_2.class.getName());
        return local instanceof y0_2 ? (y0_2) local : () -> binder;
    }

}
