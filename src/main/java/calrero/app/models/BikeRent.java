/*
 * One bike rental: its numeric id, the bike's id and a date.
 */
package calrero.app.models;

public class BikeRent {
	public int id;
	public String bikeId;
	public String date;
}
