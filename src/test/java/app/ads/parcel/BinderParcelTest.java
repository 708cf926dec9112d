/*
 * Checks that each parcel creator reads back what its parcelable writes. Every test writes an
 * object, rewinds the parcel and reads it with a CREATOR. The cases cover set binders, null
 * binders, and a reader meeting a field id it does not know.
 */
package app.ads.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderParcelTest {

    private final Binder binder = new Binder();
    private final Binder callback = new Binder();

    /**
     * Goes back to 0 because writing leaves the position at the end, and the creator must start at
     * the object header.
     */
    private static Parcel written(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void booleanBinderParcelKeepsFlagAndBinder() {
        BooleanBinderParcel read = BooleanBinderParcel.CREATOR.createFromParcel(written(new BooleanBinderParcel(true, binder)));
        assertTrue(read.getFlag());
        assertSame(binder, read.getBinderAsInterface().asBinder());

        read = BooleanBinderParcel.CREATOR.createFromParcel(written(new BooleanBinderParcel(false, null)));
        assertFalse(read.getFlag());
        assertNull(read.getBinderAsInterface());
    }

    @Test
    public void deprecatedParcelKeepsFlagCallbackAndBinder() {
        DeprecatedBooleanBinderParcel read = DeprecatedBooleanBinderParcel.CREATOR.createFromParcel(
                written(new DeprecatedBooleanBinderParcel(true, callback, binder)));
        assertTrue(read.getFlag());
        assertSame(callback, read.getCallback().asBinder());
        assertSame(binder, read.getBinderAsInterface().asBinder());

        read = DeprecatedBooleanBinderParcel.CREATOR.createFromParcel(written(new DeprecatedBooleanBinderParcel(false, null, null)));
        assertNull(read.getCallback());
        assertNull(read.getBinderAsInterface());
    }

    @Test
    public void booleanCreatorSkipsTheFieldItDoesNotKnow() {
        // The deprecated object writes its callback under id 2, which BooleanBinderParcel takes as
        // its binder; its id 3 falls to the default branch.
        Parcel parcel = written(new DeprecatedBooleanBinderParcel(true, callback, binder));
        BooleanBinderParcel read = BooleanBinderParcel.CREATOR.createFromParcel(parcel);
        assertTrue(read.getFlag());
        assertSame(callback, read.getBinderAsInterface().asBinder());
        // Ending exactly at dataSize shows the unknown field was skipped whole, so the end check
        // passed.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

}
