/*
 * Deprecated Parcelable carrying a boolean and two optional binders. The first binder is converted
 * once, in the constructor, through x0_2.L5. The second stays raw until getBinderAsInterface
 * converts it through j50.L5.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.j50;
import com.google.android.gms.internal.ads.k50;

import t0.x0_2;
import t0.y0_2;

@Deprecated
public final class DeprecatedBooleanBinderParcel extends n1.a_2
{

	public static final Parcelable.Creator<DeprecatedBooleanBinderParcel> CREATOR = new DeprecatedBooleanBinderParcelCreator();

	private final boolean flag;
	private final y0_2 callback;
	private final IBinder binder;

	DeprecatedBooleanBinderParcel(boolean flag, IBinder callbackBinder, IBinder binder)
	{
		this.flag = flag;
		// A null callback binder leaves callback null, which is why writeToParcel checks it before
		// calling asBinder.
		callback = callbackBinder != null ? x0_2.L5(callbackBinder) : null;
		this.binder = binder;
	}

	public final y0_2 getCallback()
	{
		return callback;
	}

	public final k50 getBinderAsInterface()
	{
		if (binder == null)
			return null;
		return j50.L5(binder);
	}

	public final boolean getFlag()
	{
		return flag;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int start = n1.c_2.a(parcel);
		n1.c_2.c(parcel, 1, flag);
		// Turns the callback back into a binder for field 2, writing null when none was given.
		n1.c_2.g(parcel, 2, callback == null ? null : callback.asBinder(), false);
		n1.c_2.g(parcel, 3, binder, false);
		n1.c_2.b(parcel, start);
	}

}
