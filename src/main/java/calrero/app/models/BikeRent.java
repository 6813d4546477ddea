package calrero.app.models;

/** One rental of a bike by a user, as the server records it. */
public class BikeRent {
    public int id;
    public String bikeId;
    public String date;
}
