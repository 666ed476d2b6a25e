/*
 * Serves as the single data entry point of the app. Quiz and sign queries go to the local database
 * source, login calls go to the remote API, and user settings go to the preferences store. Most
 * methods just delegate and return the other object's Rx stream or value unchanged. Login details
 * are kept in two places, the preferences and the remote session's credentials, and updateUserInfo
 * writes both.
 */
package com.tg.ontariog1.data;

import android.content.Context;

import com.google.gson.Gson;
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

public class AppDataManager implements DataManager {

    private final RemoteApi dataStore;
    private final Context context;
    private final Gson apiHelper;
    private final LocalSource preferencesHelper;
    private final QuizDataSource dbHelper;

    public AppDataManager(Context context, QuizDataSource dbHelper,
                          LocalSource preferencesHelper, RemoteApi dataStore,
                          Gson apiHelper) {
        this.context = context;
        this.dbHelper = dbHelper;
        this.preferencesHelper = preferencesHelper;
        this.dataStore = dataStore;
        this.apiHelper = apiHelper;
    }

    @Override
    public io.reactivex.Flowable<List<CachedProfile>> getSignsByCategory(Integer categoryId) {
        return dbHelper.getSignsByCategory(categoryId);
    }

    /**
     * Both id lists go to the database source unchanged; what each list selects is decided there.
     */
    @Override
    public io.reactivex.Flowable<SyncBundle> getQuizSet(List<Integer> pIds, List<Integer> pWrongAnsIds) {
        return dbHelper.getQuizSet(pIds,pWrongAnsIds);
    }

    /**
     * Returns the remote call's Single as is; nothing from the response is saved here, so storing
     * the token is left to the caller, for instance through updateUserInfo.
     */
    @Override
    public io.reactivex.Single<AuthResponse> loginWithFacebook(AuthRequests.FacebookCredentials
                                                       credentials) {
        return dataStore.loginWithFacebook(credentials);
    }

    @Override
    public io.reactivex.Single<AuthResponse> loginWithGoogle(AuthRequests.GoogleCredentials credentials) {
        return dataStore.loginWithGoogle(credentials);
    }

    @Override
    public io.reactivex.Single<AuthResponse> loginWithEmail(AuthRequests.EmailCredentials credentials) {
        return dataStore.loginWithEmail(credentials);
    }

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
     * Updates only the remote API's session credentials and leaves the preferences alone;
     * getSession() and getCredentials() must not return null, or this throws a
     * NullPointerException.
     */
    public void updateSession(final Long pUserId,
                              final String pAccessToken) {
        dataStore.getSession().getCredentials().setUserId(pUserId);
        dataStore.getSession().getCredentials().setAccessToken(pAccessToken);
    }

    /**
     * Keeps the stored token and the session's token equal; the preferences write comes first, so
     * if the session lookup throws, the stored token has already changed.
     */
    @Override
    public void setAccessToken(String accessToken) {
        preferencesHelper.setAccessToken(accessToken);
        dataStore.getSession().getCredentials().setAccessToken(accessToken);
    }

    /**
     * Saves a whole login in one call: token, user id, mode, email, avatar URL and name go to the
     * preferences, then updateSession copies the id and token into the session. The token reaches
     * the session through both setAccessToken and updateSession, with the same value.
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
        setCurrentUserEmail(pUserEmail);
        setCurrentUserProfilePicUrl(pAvatarUrl);
        setCurrentUserName(pUserName);
        // Runs last, so the session gets the user id only after every preference write has
        // finished; a throw in any earlier setter skips it.
        updateSession(pUserId, pAccessToken);
    }

    @Override
    public io.reactivex.Flowable<List<User>> getSignCategories() {
        return dbHelper.getSignCategories();
    }

    @Override
    public io.reactivex.Flowable<List<Question>> getQuestionsByCategory(Integer categoryId) {
        return dbHelper.getQuestionsByCategory(categoryId);
    }

    @Override
    public void setCurrentUserProfilePicUrl(String url) {
        preferencesHelper.setCurrentUserProfilePicUrl(url);
    }

    @Override
    public io.reactivex.Flowable<List<UserToken>> getSignSummaries() {
        return dbHelper.getSignSummaries();
    }

    @Override
    public void setCurrentUserEmail(String email) {
        preferencesHelper.setCurrentUserEmail(email);
    }

    /**
     * Returns whatever session the remote API holds; its credentials are the ones updateSession
     * and setAccessToken change.
     */
    @Override
    public Session getSession() {
        return dataStore.getSession();
    }

    @Override
    public void setCurrentUserName(String userName) {
        preferencesHelper.setCurrentUserName(userName);
    }

    /**
     * Reads the id from the preferences, not from the session, so it reflects the last
     * setCurrentUserId call.
     */
    @Override
    public Long getCurrentUserId() {
        return preferencesHelper.getCurrentUserId();
    }
}
