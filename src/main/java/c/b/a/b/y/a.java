package c.b.a.b.y;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class a {

    // Configures the behavior's clamped swipe distances and swipe direction
    public a(SwipeDismissBehavior<?> swipeDismissBehavior) {
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(0);
    }
}
