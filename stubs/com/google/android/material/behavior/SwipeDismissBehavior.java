// Stand-in for com.google.android.material.behavior (not served by any registry here): keeps the swipe settings the app configures.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    private float startAlphaSwipeDistance;
    private float endAlphaSwipeDistance;
    private int swipeDirection;

    public void setStartAlphaSwipeDistance(float fraction) {
        startAlphaSwipeDistance = clamp(fraction);
    }

    public void setEndAlphaSwipeDistance(float fraction) {
        endAlphaSwipeDistance = clamp(fraction);
    }

    public void setSwipeDirection(int direction) {
        swipeDirection = direction;
    }

    private static float clamp(float value) {
        return Math.min(Math.max(value, 0f), 1f);
    }
}
