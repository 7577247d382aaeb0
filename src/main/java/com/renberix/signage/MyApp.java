package com.renberix.signage;

import android.app.Application;
import android.content.Context;

import com.renberix.signage.dao.SearchHistoryDao;
import com.renberix.signage.entity.SearchHistory;
import com.renberix.signage.utils.UserIdUtils;

import java.io.File;
import java.util.List;

/**
 * The application: gives the app context to code without one, the search history store and the
 * folder the avatar photos go to.
 */
public class MyApp extends Application {
    /**
     * Set in onCreate. getAppContext and getPortraitFile dereference it, so calling them before
     * Application.onCreate throws a NullPointerException.
     */
    private static MyApp instance;
    private SearchHistoryDao searchHistoryDao;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        searchHistoryDao = new SearchHistoryDao(this);
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    /**
     * This device's search keywords, oldest first.
     */
    public List<SearchHistory> getSearchHistoryList() {
        return searchHistoryDao.loadByDevice(UserIdUtils.getDeviceId(this));
    }

    public static File getPortraitFile(String name) {
        File dir = new File(instance.getFilesDir(), "portrait");
        // Runs on every call; the result is ignored, so a folder that already exists is fine.
        dir.mkdirs();
        // For example, name "abc" gives files/portrait/abc.jpg.
        return new File(dir, name + ".jpg");
    }
}
