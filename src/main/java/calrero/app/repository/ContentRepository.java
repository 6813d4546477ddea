/*
 * Each getter builds a path and hands it to request, which joins it to the api_url string, runs
 * the HTTP call on a shared thread pool and returns a fresh LiveData at once. Gson writes any body
 * and parses the answer into the Type the getter passes, either a List type from listOf or an
 * array class. Text taken from callers is escaped with Uri.encode, while int user ids go in as
 * they are.
 */
package calrero.app.repository;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import calrero.app.BasicApp;
import calrero.app.database.entity.LicensePlateEntity;
import calrero.app.database.entity.ParkingSensorEntity;
import calrero.app.database.entity.PylonEntity;
import calrero.app.models.Article;
import calrero.app.models.Bike;
import calrero.app.models.BikeRent;
import calrero.app.models.Case;
import calrero.app.models.Project;
import calrero.app.models.ProjectGroup;
import calrero.app.models.News;
import calrero.app.models.NotificationTopicModel;
import calrero.app.models.Survey;
import calrero.app.models.Voting;
import calrero.app.models.VotingQuestion;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import nSmart.R;

/**
 * Every call to the backend: JSON over HTTP on a background executor, each answer posted to the
 * LiveData that the call returns (null on an error or a 404).
 */
public class ContentRepository {
	/**
	 * A cached pool starts threads as calls arrive and reuses idle ones, so requests run in
	 * parallel with no fixed limit, shared across all instances.
	 */
	private static final Executor EXECUTOR = Executors.newCachedThreadPool();
	private static final Gson GSON = new Gson();

	public final String baseUrl;

	public ContentRepository() {
		// The context is read here, so BasicApp.onCreate must have run first; paths are appended
		// with no separator, so api_url must end with a slash.
		baseUrl = BasicApp.getAppContext().getString(R.string.api_url);
	}

	/**
	 * Callers must observe the result; LiveData keeps the value posted from the executor thread
	 * and delivers it on the main thread once someone observes.
	 */
	public <T> LiveData<T> request(String method, String path, Object body, Type type) {
		MutableLiveData<T> result = new MutableLiveData<>();
		EXECUTOR.execute(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
				connection.setRequestMethod(method);
				if (body != null) {
					// Output is enabled only when there is a body, so GET calls and bodiless POSTs
					// such as rentBike send no content.
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/json");
					try (OutputStream out = connection.getOutputStream()) {
						out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
					}
				}
				// Any status but 200, such as 201 or 404, posts null without reading the body.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					result.postValue(null);
					return;
				}
				try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
					// Gson yields null for an empty body, so a 200 answer with no content also
					// reaches observers as null.
					result.postValue(GSON.fromJson(reader, type));
				}
			} catch (IOException | JsonParseException e) {
				// Network failures and malformed JSON both surface as null, the same value a
				// non-200 answer gives.
				result.postValue(null);
			}
		});
		return result;
	}

	private <T> LiveData<T> get(String path, Type type) {
		return request("GET", path, null, type);
	}

	/**
	 * Builds a runtime List type, for example List of Case from Case.class, so Gson knows each
	 * element's class.
	 */
	private static Type listOf(Class<?> item) {
		return TypeToken.getParameterized(List.class, item).getType();
	}

	public LiveData<List<PylonEntity>> getPylons() {
		return get("pylons", listOf(PylonEntity.class));
	}

	public LiveData<Bike> getBike(String id) {
		// Uri.encode escapes reserved characters, so an id of a/b becomes a%2Fb and stays one path
		// segment.
		return get("bikes/" + Uri.encode(id), Bike.class);
	}

	public LiveData<BikeRent> rentBike(String bikeId, int userId) {
		return request("POST", "bikes/" + Uri.encode(bikeId) + "/rent?userId=" + userId, null, BikeRent.class);
	}

	public LiveData<List<BikeRent>> getRentHistory(String userId) {
		return get("rents?userId=" + Uri.encode(userId), listOf(BikeRent.class));
	}

	public LiveData<List<Case>> getCases(String accountId) {
		return get("cases?accountId=" + Uri.encode(accountId), listOf(Case.class));
	}

	public LiveData<List<ProjectGroup>> getProjectsGroups() {
		return get("project-groups", listOf(ProjectGroup.class));
	}

	public LiveData<List<Project>> getProjects(String groupId) {
		return get("project-groups/" + Uri.encode(groupId) + "/projects", listOf(Project.class));
	}

	public LiveData<Project> getProject(String titleUrl) {
		return get("projects/" + Uri.encode(titleUrl), Project.class);
	}

	public LiveData<ParkingSensorEntity[]> getParkingSensors() {
		return get("parking_sensors", ParkingSensorEntity[].class);
	}

	public LiveData<LicensePlateEntity[]> getLicensePlates(int userId) {
		return get("license_plates?userId=" + userId, LicensePlateEntity[].class);
	}

	public LiveData<Article[]> getPools() {
		return get("pools", Article[].class);
	}

	public LiveData<Article> getArticle(String id) {
		return get("articles/" + Uri.encode(id), Article.class);
	}

	public LiveData<List<NotificationTopicModel>> getTopics(String sessionId) {
		return get("topics?sessionId=" + Uri.encode(sessionId), listOf(NotificationTopicModel.class));
	}

	public LiveData<News> getNews(boolean isAlert, String id) {
		// isAlert picks the path prefix; for example, true with id 7 gives alerts/7.
		return get((isAlert ? "alerts/" : "news/") + Uri.encode(id), News.class);
	}

	public LiveData<List<Survey>> getSurveys(String userId) {
		return get("surveys?userId=" + Uri.encode(userId), listOf(Survey.class));
	}

	public LiveData<Survey> getSurvey(String id) {
		return get("surveys/" + Uri.encode(id), Survey.class);
	}

	public LiveData<List<Voting>> getVotings(String userId) {
		return get("votings?userId=" + Uri.encode(userId), listOf(Voting.class));
	}

	public LiveData<VotingQuestion> getVotingQuestion(String id, String userId) {
		return get("votings/" + Uri.encode(id) + "?userId=" + Uri.encode(userId), VotingQuestion.class);
	}

	/** Posts the user's answers to a survey or voting ("surveys" or "votings"); answers with it, its answers counted. */
	public <T> LiveData<T> postAnswers(String list, String id, String userId, List<String> answerIds, Class<T> type) {
		// Sends answerIds as a JSON array body to list/id/answers, and type says what the reply
		// parses into.
		return request("POST", list + "/" + Uri.encode(id) + "/answers?userId=" + Uri.encode(userId), answerIds, type);
	}
}
