/* Stand-in for a Play services binder interface (bundled with the app, no registry serves it). */
package t0;

import android.os.IInterface;

public interface y0_2 extends IInterface {
}
