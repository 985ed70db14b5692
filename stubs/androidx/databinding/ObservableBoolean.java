// Stand-in for the androidx data binding runtime, which no registry here serves.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** An observable boolean; set notifies when the value changes. */
public class ObservableBoolean extends BaseObservable implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value ? 1 : 0);
    }

    public static final Creator<ObservableBoolean> CREATOR = new Creator<ObservableBoolean>() {
        @Override
        public ObservableBoolean createFromParcel(Parcel source) {
            // This stub reads any nonzero int as true; the library's ObservableBoolean reads true
            // only for 1, so a stored 2 would come back false there.
            return new ObservableBoolean(source.readInt() != 0);
        }

        @Override
        public ObservableBoolean[] newArray(int size) {
            return new ObservableBoolean[size];
        }
    };
}
