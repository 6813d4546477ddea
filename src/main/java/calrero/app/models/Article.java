package calrero.app.models;

/** A pool's or museum's article; the pools list holds the same items. */
public class Article {
	public String id;
	public String title;
	public String text;
}
