/* Stand-in for a Play services ads binder interface (bundled with the app, no registry serves it). */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface k50 extends IInterface {
}
