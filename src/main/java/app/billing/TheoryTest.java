package app.billing;

import java.io.Serializable;

/**
 * Both fields are Strings, so instances serialize without custom handling.
 */
public class TheoryTest implements Serializable
{
    public String name;
    public String extra;

    // the first argument is not stored
    public TheoryTest(String test,String name,String extra)
    {
        this.name=name;
        this.extra=extra;
    }
}
