/*
 * Binds the surveys observer to a voting fragment's binding and adapter, passing kind through
 * unchanged.
 */
package voting;

import calrero.app.ui.SmartCity.Surveys.SurveysObserver;
import calrero.app.ui.SmartCity.Voting.VotingFragment;

public class VotingStateObserver extends SurveysObserver {
	public VotingStateObserver(VotingFragment fragment, int kind) {
		super(fragment.binding, fragment.adapter, kind);
	}
}
