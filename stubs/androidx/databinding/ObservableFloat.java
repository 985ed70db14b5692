// Stand-in for the androidx data binding runtime, which no registry here serves.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** An observable float; set notifies when the value changes. */
public class ObservableFloat extends BaseObservable implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private float value;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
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
        dest.writeFloat(value);
    }

    public static final Creator<ObservableFloat> CREATOR = new Creator<ObservableFloat>() {
        @Override
        public ObservableFloat createFromParcel(Parcel source) {
            return new ObservableFloat(source.readFloat());
        }

        @Override
        public ObservableFloat[] newArray(int size) {
            return new ObservableFloat[size];
        }
    };
}
