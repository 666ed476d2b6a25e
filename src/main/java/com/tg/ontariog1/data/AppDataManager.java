package com.tg.ontariog1.data;

import android.content.Context;

import com.d.b.f_2;
import com.tg.ontariog1.data.local.db.QuizDataSource;
import com.tg.ontariog1.data.local.prefs.LocalSource;
import com.tg.ontariog1.data.auth.AuthRequests;
import com.tg.ontariog1.data.auth.AuthResponse;
import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.data.entity.SyncBundle;
import com.tg.ontariog1.data.entity.User;
import com.tg.ontariog1.data.entity.UserToken;
import com.tg.ontariog1.data.remote.RemoteApi;
import com.tg.ontariog1.data.remote.Session;

import java.util.List;

/**
 * One facade over the local database, the preferences and the remote API. Most methods only
 * delegate to one of them.
 */
public class AppDataManager implements DataManager {

    private final RemoteApi dataStore;
    private final Context context;
    private final f_2 apiHelper;
    private final LocalSource preferencesHelper;
    private final QuizDataSource dbHelper;

    public AppDataManager(Context context, QuizDataSource dbHelper,
                          LocalSource preferencesHelper, RemoteApi dataStore,
                          f_2 apiHelper) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.preferencesHelper = preferencesHelper;
        this.dataStore = dataStore;
        this.apiHelper = apiHelper;
    }

    @Override
    public b.a.b_2<List<CachedProfile>> getSignsByCategory(Integer categoryId) {
        return dbHelper.getSignsByCategory(categoryId);
    }

    @Override
    public b.a.b_2<SyncBundle> getQuizSet(List<Integer> pIds, List<Integer> pWrongAnsIds) {
        return dbHelper.getQuizSet(pIds,pWrongAnsIds);
    }

    @Override
    public b.a.f_2<AuthResponse> loginWithFacebook(AuthRequests.FacebookCredentials
                                                       credentials) {
        return dataStore.loginWithFacebook(credentials);
    }

    @Override
    public b.a.f_2<AuthResponse> loginWithGoogle(AuthRequests.GoogleCredentials credentials) {
        return dataStore.loginWithGoogle(credentials);
    }

    @Override
    public b.a.f_2<AuthResponse> loginWithEmail(AuthRequests.EmailCredentials credentials) {
        return dataStore.loginWithEmail(credentials);
    }

    /**
     * Reads the stored preference, not the in-memory session, so the two can differ after
     * updateSession alone.
     */
    @Override
    public String getAccessToken() {
        return preferencesHelper.getAccessToken();
    }

    @Override
    public void setLoggedInMode(LoggedInMode mode) {
        preferencesHelper.setLoggedInMode(mode);
    }

    @Override
    public void setCurrentUserId(Long userId) {
        preferencesHelper.setCurrentUserId(userId);
    }

    /**
     * Touches only the in-memory session credentials. Nothing is written to preferences.
     */
    public void updateSession(final Long pUserId,
                              final String pAccessToken) {
        dataStore.getSession().getCredentials().setUserId(pUserId);
        dataStore.getSession().getCredentials().setAccessToken(pAccessToken);
    }

    /**
     * Writes both the stored token and the session copy, so the two stay equal.
     */
    @Override
    public void setAccessToken(String accessToken) {
        preferencesHelper.setAccessToken(accessToken);
        dataStore.getSession().getCredentials().setAccessToken(accessToken);
    }

    /**
     * Every field is written to preferences. The session receives only the user id and token, and
     * only after the stored values are set.
     */
    @Override
    public void updateUserInfo(final String pAccessToken,
                               final Long pUserId,
                               final LoggedInMode pLoggedInMode,
                               final String pUserEmail,
                               final String pAvatarUrl,
                               final String pUserName) {
        setAccessToken(pAccessToken);
        setCurrentUserId(pUserId);
        setLoggedInMode(pLoggedInMode);
        setEmail(pUserEmail);
        setGoogleProfilePicUrl(pAvatarUrl);
        setUserName(pUserName);
        updateSession(pUserId, pAccessToken);
    }

    @Override
    public b.a.b_2<List<User>> getSignCategories() {
        return dbHelper.getSignCategories();
    }

    @Override
    public b.a.b_2<List<Question>> getQuestionsByCategory(Integer categoryId) {
        return dbHelper.getQuestionsByCategory(categoryId);
    }

    @Override
    public void setGoogleProfilePicUrl(String url) {
        preferencesHelper.setGoogleProfilePicUrl(url);
    }

    @Override
    public b.a.b_2<List<UserToken>> getSignSummaries() {
        return dbHelper.getSignSummaries();
    }

    @Override
    public void setEmail(String email) {
        preferencesHelper.setEmail(email);
    }

    @Override
    public Session getSession() {
        return dataStore.getSession();
    }

    @Override
    public void setUserName(String userName) {
        preferencesHelper.setUserName(userName);
    }

    @Override
    public Long getCurrentUserId() {
        return preferencesHelper.getCurrentUserId();
    }
}
