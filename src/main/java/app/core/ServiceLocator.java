/*
 * Builds one shared set of app services from a Context: UI settings, the database, a search engine
 * store, a website repository and a settings store, each kept in a final field with a getter.
 * Callers must run init before getInstance, which returns null until then. The constructor creates
 * the UI settings before the search engine store and the database before the website repository,
 * since each later object takes the earlier one.
 */
package app.core;

import android.content.Context;

import app.settings.SharedUiSettings;
import app.settings.UiSettings;
import app.searchengine.LocalSearchEngineStore;
import app.searchengine.SearchEngineStore;
import app.settings2.SettingsStore;
import app.settings2.SharedPrefsSettings;
import app.websites.WebsiteRepository;
import app.websites.WebsiteRepositoryImpl;
import com.tellalin.browser.database.AppDatabase;

public class ServiceLocator {
    public static ServiceLocator instance;
    public final AppDatabase database;
    public final WebsiteRepository manager;
    public final SettingsStore sessionStore;
    public final SearchEngineStore helper;
    public final UiSettings settings;
    public final Context context;

    public ServiceLocator(Context context) {
        this.context = context;
        this.settings = new SharedUiSettings(context);
        this.database = new AppDatabase(context);
        this.helper = new LocalSearchEngineStore(context, settings);
        this.manager = new WebsiteRepositoryImpl(context, database);
        this.sessionStore = new SharedPrefsSettings(context);
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    public static void init(Context context){
        // Only the first call builds the services; later calls, even with another Context, leave
        // the existing instance untouched.
        if (instance == null){
            instance = new ServiceLocator(context);
        }
    }
    public AppDatabase getDatabase() {
        return database;
    }

    public UiSettings getSettings() {
        return settings;
    }

    public Context getContext() {
        return context;
    }

    public SettingsStore getSessionStore() {
        return sessionStore;
    }

    public SearchEngineStore getHelper() {
        return helper;
    }

    public WebsiteRepository getManager() {
        return manager;
    }
}
