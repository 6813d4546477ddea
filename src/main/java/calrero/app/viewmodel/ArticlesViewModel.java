/*
 * A view model with no state or methods of its own.
 */
package calrero.app.viewmodel;

import androidx.lifecycle.ViewModel;

public class ArticlesViewModel extends ViewModel {
}
