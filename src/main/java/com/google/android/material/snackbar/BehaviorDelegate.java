package com.google.android.material.snackbar;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class BehaviorDelegate {

    // Configures the behavior's clamped swipe distances and swipe direction
    public BehaviorDelegate(SwipeDismissBehavior<?> swipeDismissBehavior) {
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(0);
    }
}
