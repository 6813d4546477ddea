/*
 * A voting's question, parsed like a survey question with answers.
 */
package calrero.app.models;

public class VotingQuestion extends Survey.Question {
}
