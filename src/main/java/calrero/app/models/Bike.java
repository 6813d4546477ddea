/*
 * A bike as the server sends it, known only by id.
 */
package calrero.app.models;

public class Bike {
	public String id;
}
