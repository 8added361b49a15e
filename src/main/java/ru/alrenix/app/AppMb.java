package ru.alrenix.app;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its own instance for code that has no context at hand.
 */
public class AppMb extends Application {

    /**
     * Null until onCreate runs; getInstance() returns null before then.
     */
    private static AppMb instance;

    public static AppMb getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set the instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the notifier is created, so code it runs can already reach getInstance().
        instance = this;
        // the notifier listens to the app's events from the start
        AppNotifier.getInstance(this);
    }
}
