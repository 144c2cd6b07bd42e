package app.starter;

import android.content.Context;

import com.lantefen.bexandroidsdk.en.Environment;

public class SessionManager2 {
    public static SessionManager2 instance;

    private Context context;
    private Environment environment;

    public static SessionManager2 getInstance() {
        if (instance == null) {
            instance = new SessionManager2();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }
}
