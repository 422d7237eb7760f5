/*
 * Serializable row for one accounting subject, holding its display name, link and question count
 * as strings.
 */
package app.billing;

import java.io.Serializable;

public class SubjectItem implements Serializable {
    public SubjectItem(String title, String url, String subID, String count) {
        this.name = title;
        this.url = url;
        this.totalQuestions = count;
    }


    public String name;

    public String totalQuestions;

    public String url;
}
