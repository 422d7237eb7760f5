/*
 * Serializable pair of a category id and a display name, both kept as strings.
 */
package app.billing;

import java.io.Serializable;

public class Category implements Serializable {

    public String id, name;

    public Category(String id,String name)
    {
        this.id=id;
        this.name=name;
    }

}
