/*
 * Adds nothing to SmartCityViewModel; it only reuses its repository.
 */
package calrero.app.viewmodel;

public class ProjectViewModel extends SmartCityViewModel {
}
