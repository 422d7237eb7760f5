// Stand-in for com.android.volley (not served by any registry here): the queue's cache; nothing is cached.
package com.android.volley;

public interface Cache {
    void initialize();
}
