/*
 * Reuses the surveys list adapter for votings and adds no members of its own.
 */
package voting;

import calrero.app.ui.SmartCity.Surveys.SurveysAdapter;

public class VotingAdapter extends SurveysAdapter {
}
