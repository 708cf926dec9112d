/*
 * Rebuilds a BooleanBinderParcel by walking the fields up to the end taken from the object header.
 * Each field header's id picks the target: 1 sets the flag and 2 the binder. Any other id is
 * passed to t, and k is given that end once the loop stops.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanBinderParcelFactory implements Parcelable.Creator<BooleanBinderParcel>
{

	@Override
	public final BooleanBinderParcel createFromParcel(Parcel parcel)
	{
		// These defaults stay when a field is absent, giving false or a null binder.
		IBinder binder = null;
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
				binder = n1.b_2.p(parcel, header);
				break;
			default:
				n1.b_2.t(parcel, header);
			}
		}
		n1.b_2.k(parcel, end);
		return new BooleanBinderParcel(flag, binder);
	}

	@Override
	public final BooleanBinderParcel[] newArray(int size)
	{
		return new BooleanBinderParcel[size];
	}

}
