// Stand-in for androidx.customview (not served by any registry here): a Parcelable that carries a parent view's saved state.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public class AbsSavedState implements Parcelable {
    public static final AbsSavedState EMPTY_STATE = new AbsSavedState();

    // Lets EMPTY_STATE (written by subclasses through getSuperState()) be read back.
    public static final Parcelable.ClassLoaderCreator<AbsSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<AbsSavedState>() {
                @Override
                public AbsSavedState createFromParcel(Parcel source, ClassLoader loader) {
                    source.readParcelable(loader);
                    return EMPTY_STATE;
                }

                @Override
                public AbsSavedState createFromParcel(Parcel source) {
                    return createFromParcel(source, null);
                }

                @Override
                public AbsSavedState[] newArray(int size) {
                    return new AbsSavedState[size];
                }
            };

    private final Parcelable superState;

    private AbsSavedState() {
        superState = null;
    }

    protected AbsSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState;
    }

    protected AbsSavedState(Parcel source, ClassLoader loader) {
        Parcelable read = source.readParcelable(loader);
        this.superState = read != null ? read : EMPTY_STATE;
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
