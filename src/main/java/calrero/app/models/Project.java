package calrero.app.models;

/** A project; its title URL is its id on the server and on the web. */
public class Project {
	public String titleUrl;
	public String title;
	public String text;

	public String getTitleUrl() {
		return titleUrl;
	}
}
