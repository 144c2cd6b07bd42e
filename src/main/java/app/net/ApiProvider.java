/*
 * Hands out one shared Retrofit service interface, pointed at the base URL for the session's
 * current environment. Each call works out the base URL. It rebuilds the Retrofit instance and
 * service only when none exists or the environment cached in the static fields differs from the
 * session's. Otherwise it returns the cached service.
 */
package app.net;

import app.starter.SessionManager2;
import app.starter.HttpClientFactory;
import com.lantefen.bexandroidsdk.en.Environment;
import com.lantefen.bexandroidsdk.n.RetroFitManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiProvider {

    public static Retrofit retrofit;
    public static RetroFitManager retrofitManager;
    public static Environment environment;

    public static RetroFitManager getRetrofitManager() {
        // Dates are read and written as timestamps with a numeric zone offset. This Gson and the
        // URL below are built on every call but are used only when the client is rebuilt.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

        String baseUrl = "";
        switch (SessionManager2.getInstance().getEnvironment()) {
            case TEST:
                baseUrl = "https://test.bkmexpress.com.tr/new/mobile/";
                break;
            case PREPROD:
                baseUrl = "https://preprod.bkmexpress.com.tr/BKMExpress/mobile/";
                break;
            case PROD:
                baseUrl = "https://www.bkmexpress.com.tr/BKMExpress/mobile/";
                break;
        }

        // Rebuild the client when none exists yet or the environment has changed
        if (retrofit == null || environment == null || environment != SessionManager2.getInstance().getEnvironment()) {
            // The environment is stored before building, so a later call with the same environment
            // reuses this client.
            environment = SessionManager2.getInstance().getEnvironment();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(HttpClientFactory.createHttpClient())
                    .build();

            retrofitManager = retrofit.create(RetroFitManager.class);
        }
        return retrofitManager;
    }
}
