package calrero.app.ui.SmartCity.Surveys;

import androidx.viewpager2.widget.ViewPager2;

/** A page turn needs no step: the choices stay in the adapter. */
public class SurveyPageListener extends ViewPager2.OnPageChangeCallback {
}
