package c.b.a.b.z;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class a extends AbsSavedState
{
    public final SimpleArrayMap<String, Bundle> d;

    public static final Parcelable.Creator<a> CREATOR;

    public a(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        final int size = parcel.readInt();
        final String[] keys = new String[size];
        parcel.readStringArray(keys);
        final Bundle[] bundles = new Bundle[size];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.d = new SimpleArrayMap<String, Bundle>(size);
        for (int i = 0; i < size; ++i) {
            this.d.put(keys[i], bundles[i]);
        }
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeParcelable(getSuperState(), n);
        final int size = this.d.size();
        parcel.writeInt(size);
        final String[] keys = new String[size];
        final Bundle[] bundles = new Bundle[size];
        for (int i = 0; i < size; ++i) {
            keys[i] = this.d.keyAt(i);
            bundles[i] = this.d.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.d);
        sb.append("}");
        return sb.toString();
    }

    static {
        CREATOR = new ClassLoaderCreator<a>() {
            public a createFromParcel(final Parcel parcel) {
                return new a(parcel, null);
            }

            public a createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
                return new a(parcel, classLoader);
            }

            public a[] newArray(final int n) {
                return new a[n];
            }
        };
    }
}
