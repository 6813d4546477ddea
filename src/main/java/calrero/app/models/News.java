package calrero.app.models;

/** A news item or an alert. */
public class News {
    public String title;
    public String body;
}
