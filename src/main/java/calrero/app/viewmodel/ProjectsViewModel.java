/*
 * Adds nothing to SmartCityViewModel beyond a separate instance of its repository.
 */
package calrero.app.viewmodel;

public class ProjectsViewModel extends SmartCityViewModel {
}
