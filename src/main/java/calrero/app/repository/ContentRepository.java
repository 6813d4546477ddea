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
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    public final String baseUrl;

    public ContentRepository() {
        baseUrl = BasicApp.getAppContext().getString(R.string.api_url);
    }

    public <T> LiveData<T> request(String method, String path, Object body, Type type) {
        MutableLiveData<T> result = new MutableLiveData<>();
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                connection.setRequestMethod(method);
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
                    }
                }
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    result.postValue(null);
                    return;
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    result.postValue(GSON.fromJson(reader, type));
                }
            } catch (IOException | JsonParseException e) {
                result.postValue(null);
            }
        });
        return result;
    }

    public LiveData<List<PylonEntity>> getPylons() {
        return request("GET", "pylons", null, new TypeToken<List<PylonEntity>>() {}.getType());
    }

    public LiveData<Bike> getBike(String id) {
        return request("GET", "bikes/" + Uri.encode(id), null, Bike.class);
    }

    public LiveData<BikeRent> rentBike(String bikeId, int userId) {
        return request("POST", "bikes/" + Uri.encode(bikeId) + "/rent?userId=" + userId, null, BikeRent.class);
    }

    public LiveData<List<BikeRent>> getRentHistory(String userId) {
        return request("GET", "rents?userId=" + Uri.encode(userId), null, new TypeToken<List<BikeRent>>() {}.getType());
    }

    public LiveData<List<Case>> getCases(String accountId) {
        return request("GET", "cases?accountId=" + Uri.encode(accountId), null, new TypeToken<List<Case>>() {}.getType());
    }

    public LiveData<List<ProjectGroup>> getProjectsGroups() {
        return request("GET", "project-groups", null, new TypeToken<List<ProjectGroup>>() {}.getType());
    }

    public LiveData<List<Project>> getProjects(String groupId) {
        return request("GET", "project-groups/" + Uri.encode(groupId) + "/projects", null, new TypeToken<List<Project>>() {}.getType());
    }

    public LiveData<Project> getProject(String titleUrl) {
        return request("GET", "projects/" + Uri.encode(titleUrl), null, Project.class);
    }

    public LiveData<ParkingSensorEntity[]> getParkingSensors() {
        return request("GET", "parking_sensors", null, ParkingSensorEntity[].class);
    }

    public LiveData<LicensePlateEntity[]> getLicensePlates(int userId) {
        return request("GET", "license_plates?userId=" + userId, null, LicensePlateEntity[].class);
    }

    public LiveData<Article[]> getPools() {
        return request("GET", "pools", null, Article[].class);
    }

    public LiveData<Article> getArticle(String id) {
        return request("GET", "articles/" + Uri.encode(id), null, Article.class);
    }

    public LiveData<List<NotificationTopicModel>> getTopics(String sessionId) {
        return request("GET", "topics?sessionId=" + Uri.encode(sessionId), null, new TypeToken<List<NotificationTopicModel>>() {}.getType());
    }

    public LiveData<News> getNews(boolean isAlert, String id) {
        return request("GET", (isAlert ? "alerts/" : "news/") + Uri.encode(id), null, News.class);
    }

    public LiveData<List<Survey>> getSurveys(String userId) {
        return request("GET", "surveys?userId=" + Uri.encode(userId), null, new TypeToken<List<Survey>>() {}.getType());
    }

    public LiveData<Survey> getSurvey(String id) {
        return request("GET", "surveys/" + Uri.encode(id), null, Survey.class);
    }

    public LiveData<List<Voting>> getVotings(String userId) {
        return request("GET", "votings?userId=" + Uri.encode(userId), null, new TypeToken<List<Voting>>() {}.getType());
    }

    public LiveData<VotingQuestion> getVotingQuestion(String id, String userId) {
        return request("GET", "votings/" + Uri.encode(id) + "?userId=" + Uri.encode(userId), null, VotingQuestion.class);
    }

    /** Posts the user's answers to a survey or voting ("surveys" or "votings"); answers with it, its answers counted. */
    public <T> LiveData<T> postAnswers(String list, String id, String userId, List<String> answerIds, Class<T> type) {
        return request("POST", list + "/" + Uri.encode(id) + "/answers?userId=" + Uri.encode(userId), answerIds, type);
    }
}
