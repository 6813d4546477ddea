package calrero.app.models;

/** A bike as the server sends it. */
public class Bike {
    public String id;
}
