/*
 * A voting, shaped and parsed exactly like a survey.
 */
package calrero.app.models;

public class Voting extends Survey {
}
