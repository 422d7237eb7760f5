/*
 * Holds a view's parent saved state together with a map from string keys to Bundles, and moves
 * both through a Parcel. The layout is the parent state, then the entry count, then all keys as
 * one string array, then all Bundles as one typed array in the same order. The constructor reads
 * exactly what writeToParcel writes, and CREATOR rebuilds instances with or without a class
 * loader.
 */
package com.google.android.material.stateful;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState
{
    /**
     * Filled by the parcel constructor; writeToParcel walks it by index, so key i and Bundle i
     * stay paired.
     */
    public final SimpleArrayMap<String, Bundle> extendableStates;

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR;

    public ExtendableSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count comes first because readStringArray and readTypedArray fill arrays that must
        // already have the stored length.
        final int size = parcel.readInt();
        final String[] keys = new String[size];
        parcel.readStringArray(keys);
        final Bundle[] bundles = new Bundle[size];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.extendableStates = new SimpleArrayMap<String, Bundle>(size);
        for (int i = 0; i < size; ++i) {
            this.extendableStates.put(keys[i], bundles[i]);
        }
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // Written first because the AbsSavedState parcel constructor reads the parent state before
        // anything else.
        parcel.writeParcelable(getSuperState(), n);
        final int size = this.extendableStates.size();
        parcel.writeInt(size);
        final String[] keys = new String[size];
        final Bundle[] bundles = new Bundle[size];
        for (int i = 0; i < size; ++i) {
            keys[i] = this.extendableStates.keyAt(i);
            bundles[i] = this.extendableStates.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.extendableStates);
        sb.append("}");
        return sb.toString();
    }

    static {
        CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
            public ExtendableSavedState createFromParcel(final Parcel parcel) {
                return new ExtendableSavedState(parcel, null);
            }

            public ExtendableSavedState createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
                return new ExtendableSavedState(parcel, classLoader);
            }

            public ExtendableSavedState[] newArray(final int n) {
                return new ExtendableSavedState[n];
            }
        };
    }
}
