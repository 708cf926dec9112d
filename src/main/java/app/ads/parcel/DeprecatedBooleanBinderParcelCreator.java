/*
 * Rebuilds a DeprecatedBooleanBinderParcel the same way as the other creator. Field id 1 is the
 * flag, 2 the callback binder and 3 the binder. Other ids are passed to t, and k is given the
 * object's end once the loop stops.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class DeprecatedBooleanBinderParcelCreator implements Parcelable.Creator<DeprecatedBooleanBinderParcel>
{

	@Override
	public final DeprecatedBooleanBinderParcel createFromParcel(Parcel parcel)
	{
		IBinder binder = null;
		IBinder callbackBinder = null;
		boolean flag = false;
		int end = n1.b_2.u(parcel);
		while (parcel.dataPosition() < end)
		{
			int header = n1.b_2.o(parcel);
			switch (n1.b_2.l(header))
			{
			case 1:
				flag = n1.b_2.m(parcel, header);
				break;
			case 2:
				callbackBinder = n1.b_2.p(parcel, header);
				break;
			case 3:
				binder = n1.b_2.p(parcel, header);
				break;
			default:
				n1.b_2.t(parcel, header);
			}
		}
		n1.b_2.k(parcel, end);
		// Field 2 fills the second constructor argument and field 3 the third.
		return new DeprecatedBooleanBinderParcel(flag, callbackBinder, binder);
	}

	@Override
	public final DeprecatedBooleanBinderParcel[] newArray(int size)
	{
		return new DeprecatedBooleanBinderParcel[size];
	}

}
