/*
 * Round-trips ActivityResult through a Parcel, both with an Intent and without one. It checks the
 * result code, the intent's contents, and the toString form, which names -1 as RESULT_OK and 0 as
 * RESULT_CANCELED.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {

    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Rewinding to 0 is required, because after writing the position sits at the end and
        // reading would start past the data.
        parcel.setDataPosition(0);
        ActivityResult copy = ActivityResult.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the copy is built, since reading needs it.
        parcel.recycle();
        return copy;
    }

    @Test
    public void resultWithDataSurvivesAParcel() {
        ActivityResult copy = roundTrip(new ActivityResult(-1, new Intent("pick").putExtra("pos", 4)));

        assertEquals(-1, copy.resultCode);
        assertEquals("pick", copy.data.getAction());
        assertEquals(4, copy.data.getIntExtra("pos", 0));
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=Intent { act=pick (has extras) }}", copy.toString());
    }

    @Test
    public void resultWithoutDataSurvivesAParcel() {
        ActivityResult copy = roundTrip(new ActivityResult(0, null));

        assertEquals(0, copy.resultCode);
        assertNull(copy.data);
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", copy.toString());
    }
}
