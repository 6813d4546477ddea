package calrero.app.models;

/** A case that the account filed, as the server lists it. */
public class Case {
    public String title;
    public String status;
}
