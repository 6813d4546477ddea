/*
 * Hands the voting fragment's view model to SurveysResultCallback; owner must be a VotingFragment,
 * or the cast throws.
 */
package callbacks;

import calrero.app.ui.SmartCity.Surveys.SurveysResultCallback;
import calrero.app.ui.SmartCity.Voting.VotingFragment;

/** Kind 1, the only one. */
public class VotingResultCallback extends SurveysResultCallback {
	public VotingResultCallback(Object owner, int kind) {
		super(((VotingFragment) owner).viewModel);
	}
}
