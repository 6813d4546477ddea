/*
 * Holds a survey's questions, each with its answers and their counts; every nested type is
 * Serializable, so a whole survey can be written as one object.
 */
package calrero.app.models;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

/** Also the shape of a voting; the server fills answered (for the user) and the counts. */
public class Survey implements Serializable {
	public String id;
	public String title;
	public boolean answered;
	public List<Question> questions;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public boolean getAnswered() {
		return answered;
	}

	public static class Question implements Serializable {
		public String id;
		public String title;
		public List<Answer> answers;

		/**
		 * Joins the title with one line per answer; for example, title Bus with answers Yes 3 and
		 * No 1 gives "Bus\nYes: 3\nNo: 1".
		 */
		public String results() {
			return title + answers.stream().map(answer -> "\n" + answer.title + ": " + answer.count).collect(Collectors.joining());
		}
	}

	public static class Answer implements Serializable {
		public String id;
		public String title;
		public int count;
	}
}
