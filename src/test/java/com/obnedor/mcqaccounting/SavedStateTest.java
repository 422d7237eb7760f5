/*
 * Robolectric tests of the two material helpers. An ExtendableSavedState is parsed from a
 * hand-written parcel, written back and parsed again. BehaviorDelegate is checked to set the swipe
 * distances and direction on a SwipeDismissBehavior, which are read through reflection.
 */
package com.obnedor.mcqaccounting;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BehaviorDelegate;
import com.google.android.material.stateful.ExtendableSavedState;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {

    @Test
    public void extendableSavedStateRoundTripsThroughAParcel() {
        Bundle superState = new Bundle();
        superState.putString("scroll", "12");
        Bundle tab = new Bundle();
        tab.putString("title", "Budgeting");
        // The parcel is written in the layout ExtendableSavedState reads: parent state, count, key
        // array, Bundle array; setDataPosition(0) rewinds it for reading.
        Parcel in = Parcel.obtain();
        in.writeParcelable(superState, 0);
        in.writeInt(1);
        in.writeStringArray(new String[] {"tabs"});
        in.writeTypedArray(new Bundle[] {tab}, 0);
        in.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        ExtendableSavedState copy = ExtendableSavedState.CREATOR.createFromParcel(out);
        assertEquals("12", ((Bundle) copy.getSuperState()).getString("scroll"));
        assertEquals("Budgeting", copy.extendableStates.get("tabs").getString("title"));
        // toString must give the class name, a hex identity hash and the map printed with its
        // Bundle.
        assertTrue(copy.toString(), copy.toString().matches("ExtendableSavedState\\{[0-9a-f]+ states=\\{tabs=Bundle.*\\}"));
    }

    @Test
    public void swipeBehaviorIsSetUp() throws Exception {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        new BehaviorDelegate(behavior);
        // The values sit in private fields, so they are read by name; swipeDirection is an int
        // widened to float and compared with zero tolerance.
        assertEquals(0.1f, field(behavior, "startAlphaSwipeDistance"), 0f);
        assertEquals(0.6f, field(behavior, "endAlphaSwipeDistance"), 0f);
        assertEquals(0, field(behavior, "swipeDirection"), 0f);
    }

    /**
     * getDeclaredField looks only at the owner's own class, so a field declared on a superclass
     * would throw NoSuchFieldException.
     */
    private static float field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((Number) field.get(owner)).floatValue();
    }
}
