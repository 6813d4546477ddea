/*
 * A Serializable group of projects whose id selects its projects on the server.
 */
package calrero.app.models;

import java.io.Serializable;

public class ProjectGroup implements Serializable {
	public String id;
	public String name;

	public String getId() {
		return id;
	}
}
