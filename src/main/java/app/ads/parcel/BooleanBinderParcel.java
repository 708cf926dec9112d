/*
 * Wraps a boolean and an optional IBinder in a Parcelable. The constructor stores both values,
 * getBinderAsInterface converts the binder through j50.L5 on each call, and writeToParcel writes
 * the flag as field 1 and the raw binder as field 2.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.j50;
import com.google.android.gms.internal.ads.k50;

/**
 * Parcelable holding a boolean flag and an optional binder.
 */
public final class BooleanBinderParcel extends n1.a_2
{

	public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new BooleanBinderParcelFactory();

	private final boolean flag;
	private final IBinder binder;

	BooleanBinderParcel(boolean flag, IBinder binder)
	{
		this.flag = flag;
		this.binder = binder;
	}

	/**
	 * Get the contained boolean.
	 */
	public boolean getFlag()
	{
		return flag;
	}

	/**
	 * Get the contained binder as an interface, or null if none is set.
	 */
	public final k50 getBinderAsInterface()
	{
		// A missing binder yields null instead of being passed to j50.L5.
		if (binder == null)
			return null;
		return j50.L5(binder);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int start = n1.c_2.a(parcel);
		n1.c_2.c(parcel, 1, getFlag());
		n1.c_2.g(parcel, 2, binder, false);
		n1.c_2.b(parcel, start);
	}

}
