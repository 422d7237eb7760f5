/*
 * Serializable pair of a test's display title and its link.
 */
package app.billing;

import java.io.Serializable;

public class TestItem implements Serializable {
    public TestItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String title;

    public String url;

}
