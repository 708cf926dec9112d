/* Stand-in for the as-interface of a Play services ads binder interface (bundled with the app, no registry serves it). */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class j50 {

    public static k50 L5(IBinder binder) {
        if (binder == null)
            return null;
        IInterface local = binder.queryLocalInterface(k50.class.getName());
        return local instanceof k50 ? (k50) local : () -> binder;
    }

}
