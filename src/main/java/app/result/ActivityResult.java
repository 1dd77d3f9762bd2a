/*
 * Holds an activity result code with an optional Intent and carries both through a Parcel. The
 * Parcel constructor and writeToParcel share one layout: the code, then a presence flag (0 or 1),
 * then the Intent only when the flag is 1.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    /**
     * Parcelable needs this CREATOR to unmarshal. It hands each parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel parcel) {
            return new ActivityResult(parcel);
        }

        @Override
        public ActivityResult[] newArray(int i) {
            return new ActivityResult[i];
        }
    };
    public final Intent data;
    public final int resultCode;

    @Override
    public int describeContents() {
        return 0;
    }

    public ActivityResult(int i, Intent intent) {
        this.resultCode = i;
        this.data = intent;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A flag of 0 means no Intent bytes follow.
     */
    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // The value -1 shows as RESULT_OK, 0 as RESULT_CANCELED, and anything else in decimal. For
        // example, code 5 with no data gives "ActivityResult{resultCode=5, data=null}".
        return newBuilder.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK").append(", data=").append(this.data).append('}').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resultCode);
        // The flag lets the reader tell a null data from a written Intent before it tries to parse
        // one.
        parcel.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
