/*
 * Adds nothing to SmartCityViewModel; its screen only uses the inherited repository.
 */
package calrero.app.viewmodel;

public class ProjectsGroupsViewModel extends SmartCityViewModel {
}
