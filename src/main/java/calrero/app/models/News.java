/*
 * A news item or alert fetched by id, with a title and body.
 */
package calrero.app.models;

public class News {
	public String title;
	public String body;
}
