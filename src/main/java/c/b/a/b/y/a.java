package c.b.a.b.y;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class a {

    // Configures the behavior's clamped swipe distances and swipe direction
    public a(SwipeDismissBehavior<?> swipeDismissBehavior) {
        swipeDismissBehavior.e_2 = SwipeDismissBehavior.C(0f, 0.1f, 1f);
        swipeDismissBehavior.f = SwipeDismissBehavior.C(0f, 0.6f, 1f);
        swipeDismissBehavior.c_4 = 0;
    }
}
