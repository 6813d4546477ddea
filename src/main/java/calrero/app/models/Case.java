/*
 * A case with the title and status that its row shows.
 */
package calrero.app.models;

public class Case {
	public String title;
	public String status;
}
