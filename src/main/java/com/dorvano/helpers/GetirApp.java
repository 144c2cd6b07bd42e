/*
 * Holds one instance, built on the first getInstance call from the application context, which the
 * older screens read and write directly. The client is cached in memory and written back to
 * preferences as JSON after each change, while token codes, language and the web service URL are
 * read from preferences on every call. The current order and selected store are kept in step by
 * updateOrderItems. The loaded config drives shouldRestart, image prefetching and the URL new
 * sockets connect to, so setInitConfig should come before the first socket is asked for. Sockets,
 * the MasterPass runner and the analytics loggers are each built lazily and then reused.
 */
package com.dorvano.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.beldevex.mastercard.android.MfsRunner;
import com.dorvano.GetirApplicationTemp;
import com.dorvano.R;
import com.facebook.appevents.AppEventsLogger;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Process-wide state of the older screens (client, token, store, order, sockets, config). It is no
 * Application of its own: it lives beside the running application and reads its context from
 * GetirApplicationTemp. The client, token codes, language and web service URL are kept in shared
 * preferences, the rest only in memory, so a new process starts again from the splash screen.
 */
public class GetirApp {

    /**
     * All values this class persists share this one private preferences file.
     */
    private static final String PREFS_NAME = "GetirApp";
    private static final String TAG_IS_FIRST_TIME = "isFirstTime";

    /**
     * Only set inside getInstance; the constructor is private.
     */
    private static GetirApp instance;

    /**
     * Reservation state sits in static fields, so it is reached without going through getInstance.
     */
    public static Classes.Courier reservationCourier;
    public static Classes.ReservationConfig reservationConfig;
    public static boolean isReservationShowed = false;
    public static boolean isWSSet = false;

    public Gson gson;
    public boolean isVisible = false;
    /**
     * Milliseconds since the epoch of the last recorded action; it starts at construction time,
     * and shouldRestart measures idle time from it.
     */
    public long lastActionTime;
    /**
     * Read once from the display metrics at construction and never refreshed here.
     */
    public int screenWidth;
    public float density;
    public float scaledDensity;

    private final Context context;
    private final SharedPreferences preferences;

    /**
     * Null either before the first getClient call or when no client is stored.
     */
    private Classes.Client client;
    private Classes.Order currentOrder;
    private Classes.Address deliveryAddress;
    private Classes.Store selectedStore;
    private Classes.InitConfig initConfig;
    private ArrayList<Classes.Category> initCategories;
    private Classes.MasterPassAction masterPassAction;
    private String searchKeywords;
    private String shareMessages;

    private Socket orderSocket;
    private Socket reservationSocket;
    private Socket clientSocket;
    private Socket bkmSocket;

    private MfsRunner mfsRunner;
    private Tracker tracker;
    private AppEventsLogger fbLogger;

    private GetirApp(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The 'Z' is quoted, so it is matched as a plain letter and the time is taken in the
        // device's default zone; 2020-01-01T10:00:00.000Z parses as 10:00 local time.
        this.gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;
        this.density = displayMetrics.density;
        this.scaledDensity = displayMetrics.scaledDensity;
        this.lastActionTime = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Synchronized so that two threads cannot each build an instance; GetirApplicationTemp must
     * already exist when it is first called.
     */
    public static synchronized GetirApp getInstance() {
        if (instance == null) {
            instance = new GetirApp(GetirApplicationTemp.getInstance().getApplicationContext());
        }
        return instance;
    }

    // region client

    public Classes.Client getClient() {
        // With nothing stored, the field stays null, so every call reads preferences again.
        if (client == null) {
            String clientJSONString = preferences.getString(Constants.TAG_CLIENT, null);
            if (clientJSONString != null) {
                client = gson.fromJson(clientJSONString, Classes.Client.class);
            }
        }
        return client;
    }

    /**
     * The JSON is parsed first and then written back in Gson's own serialized form.
     */
    public void setClient(String clientJSONString) {
        setClient(gson.fromJson(clientJSONString, Classes.Client.class));
    }

    public void setClient(Classes.Client client) {
        this.client = client;
        saveClient();
    }

    public void saveClient() {
        // Removing the key keeps a cleared client cleared, since getClient then finds nothing in
        // preferences either.
        if (client == null) {
            preferences.edit().remove(Constants.TAG_CLIENT).apply();
        } else {
            preferences.edit().putString(Constants.TAG_CLIENT, gson.toJson(client)).apply();
        }
    }

    /**
     * The status is the client's (300 and 800 mean an order is on its way, 900 one to be rated).
     */
    public void setStatus(int status) {
        // getClient loads a stored client into the field first, so the status can be set before
        // anything else has read the client; with no client, nothing changes.
        if (getClient() != null) {
            client.status = status;
            saveClient();
        }
    }

    public String getTokenCode() {
        // Not cached, so a value set by any caller is seen at once.
        return preferences.getString(Constants.TAG_TOKENCODE, null);
    }

    public void setTokenCode(String tokenCode) {
        preferences.edit().putString(Constants.TAG_TOKENCODE, tokenCode).apply();
    }

    public boolean getIsFirstTime() {
        // True only on the first call for this preferences file: that call writes false, so the
        // second call returns false.
        boolean isFirstTime = preferences.getBoolean(TAG_IS_FIRST_TIME, true);
        if (isFirstTime) {
            preferences.edit().putBoolean(TAG_IS_FIRST_TIME, false).apply();
        }
        return isFirstTime;
    }

    // endregion

    // region store and order

    public Classes.Order getCurrentOrder() {
        return currentOrder;
    }

    public void setCurrentOrder(Classes.Order currentOrder) {
        this.currentOrder = currentOrder;
    }

    public Classes.Address getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(Classes.Address deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public Classes.Store getSelectedStore() {
        return selectedStore;
    }

    public void setSelectedStore(Classes.Store selectedStore) {
        this.selectedStore = selectedStore;
    }

    /**
     * Carries the counts of the current order onto its items and onto the items of the selected
     * store, which show them. Returns true when the order holds at least one item.
     */
    public boolean updateOrderItems() {
        // Store counts are reset first, so an item dropped from the order shows 0 in the store
        // list; with an empty order this reset is the only effect.
        if (selectedStore != null && selectedStore.items != null) {
            for (Classes.Item storeItem : selectedStore.items) {
                storeItem.orderCount = 0;
            }
        }
        if (currentOrder == null || currentOrder.items == null || currentOrder.items.isEmpty()) {
            return false;
        }
        for (Classes.Item orderItem : currentOrder.items) {
            // A zero orderCount is taken as unset and filled from count; an item with count 3 and
            // orderCount 0 ends with orderCount 3.
            if (orderItem.orderCount == 0) {
                orderItem.orderCount = orderItem.count;
            }
            if (selectedStore != null && selectedStore.items != null) {
                // A linear search that stops at the first store item with the same id; store items
                // with a null id never match.
                for (Classes.Item storeItem : selectedStore.items) {
                    if (storeItem.id != null && storeItem.id.equals(orderItem.id)) {
                        storeItem.orderCount = orderItem.orderCount;
                        break;
                    }
                }
            }
        }
        return true;
    }

    // endregion

    // region config

    public Classes.InitConfig getInitConfig() {
        return initConfig;
    }

    public void setInitConfig(Classes.InitConfig initConfig) {
        this.initConfig = initConfig;
    }

    public ArrayList<Classes.Category> getInitCategories() {
        return initCategories;
    }

    public void setInitCategories(ArrayList<Classes.Category> initCategories) {
        this.initCategories = initCategories;
    }

    public String getSearchKeywords() {
        return searchKeywords;
    }

    public void setSearchKeywords(String searchKeywords) {
        this.searchKeywords = searchKeywords;
    }

    public String getShareMessages() {
        return shareMessages;
    }

    public void setShareMessages(String shareMessages) {
        this.shareMessages = shareMessages;
    }

    /**
     * True when no config has been loaded in this process, or when the app has been idle for
     * longer than the config's restart timeout.
     */
    public boolean shouldRestart() {
        // With no config in this process, for example after the process was restarted, the app
        // restarts.
        if (initConfig == null) {
            return true;
        }
        // The difference in milliseconds is compared directly with the timeout: with a timeout of
        // 600000 and a last action 660000 ms ago, 660000 > 600000 gives true.
        return Calendar.getInstance().getTimeInMillis() - lastActionTime > initConfig.getRestartTimeout();
    }

    /**
     * Reads the size of each image the config names on a worker thread, so alert dialogs can
     * reserve its height before it is shown.
     */
    public void loadPreFetchImages() {
        // Kept in a local so the thread fills this config even if setInitConfig replaces it later.
        final Classes.InitConfig config = initConfig;
        if (config == null || config.preFetchImageUrls == null) {
            return;
        }
        // Replaced before the thread starts, so readers see an empty list until sizes arrive, one
        // URL at a time.
        config.preFetchedImages = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String imageUrl : config.preFetchImageUrls) {
                    // A URL that fails to open or decode is skipped and the loop goes on with the
                    // next one.
                    try {
                        InputStream inputStream = new URL(imageUrl).openStream();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Only the bounds are decoded, so no pixel memory is allocated for the
                        // image.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(inputStream, null, options);
                        inputStream.close();
                        // BitmapFactory leaves a non-positive width or height when it cannot read
                        // the image, so such entries are not added.
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            // Additions hold the config's lock; readers that lock the same config
                            // see a consistent list.
                            synchronized (config) {
                                config.preFetchedImages.add(new Classes.PreFetchedImage(imageUrl, options.outWidth, options.outHeight));
                            }
                        }
                    } catch (Exception ignored) { }
                }
            }
        }).start();
    }

    public String getWS_URL() {
        // A stored URL takes precedence; otherwise the base URL of the build config is used.
        String url = preferences.getString(Constants.TAG_WS_URL, null);
        if (url == null) {
            url = GetirApplicationTemp.getInstance().buildConfigWrapper.getBaseUrl();
        }
        return url;
    }

    public void setWS_URL(String url) {
        preferences.edit().putString(Constants.TAG_WS_URL, url).apply();
    }

    // endregion

    // region language

    public String getLanguage() {
        String language = preferences.getString(Constants.TAG_LANGUAGE, null);
        if (language == null) {
            // Only a device language equal to LANGUAGE_EN gives English; any other, such as
            // German, gives LANGUAGE_TR.
            language = Constants.LANGUAGE_EN.equals(Locale.getDefault().getLanguage()) ? Constants.LANGUAGE_EN : Constants.LANGUAGE_TR;
        }
        return language;
    }

    public Locale getLocale() {
        return new Locale(getLanguage());
    }

    public void setLocale(Locale locale) {
        // The language is stored first, so getLanguage and getLocale return it from then on,
        // before the default locale and resources are updated for this context.
        preferences.edit().putString(Constants.TAG_LANGUAGE, locale.getLanguage()).apply();
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    // endregion

    // region sockets

    /**
     * Each socket is made on first use, on the socket URL of the config, and dropped by setting it
     * to null once its service closes it.
     */
    private Socket newSocket() {
        // Before a config with a socket URL is loaded, sockets connect to the web service URL.
        String url = initConfig != null && initConfig.socketURL != null ? initConfig.socketURL : getWS_URL();
        try {
            IO.Options options = new IO.Options();
            // forceNew gives each socket its own connection instead of sharing one manager for the
            // same URL.
            options.forceNew = true;
            return IO.socket(url, options);
        } catch (Exception e) {
            // A malformed URL surfaces as an unchecked exception to the getter that asked for the
            // socket.
            throw new IllegalStateException(e);
        }
    }

    public Socket getOrderSocket() {
        if (orderSocket == null) {
            orderSocket = newSocket();
        }
        return orderSocket;
    }

    public void setOrderSocket(Socket orderSocket) {
        // Setting null makes the next getOrderSocket build a fresh socket; the same holds for the
        // other socket setters.
        this.orderSocket = orderSocket;
    }

    public Socket getReservationSocket() {
        if (reservationSocket == null) {
            reservationSocket = newSocket();
        }
        return reservationSocket;
    }

    public void setReservationSocket(Socket reservationSocket) {
        this.reservationSocket = reservationSocket;
    }

    public Socket getClientSocket() {
        if (clientSocket == null) {
            clientSocket = newSocket();
        }
        return clientSocket;
    }

    public void setClientSocket(Socket clientSocket) {
        this.clientSocket = clientSocket;
    }

    public Socket getBKMSocket() {
        if (bkmSocket == null) {
            bkmSocket = newSocket();
        }
        return bkmSocket;
    }

    public void setBKMSocket(Socket bkmSocket) {
        this.bkmSocket = bkmSocket;
    }

    // endregion

    // region payment

    public Classes.MasterPassAction getMasterPassAction() {
        return masterPassAction;
    }

    public void setMasterPassAction(Classes.MasterPassAction masterPassAction) {
        this.masterPassAction = masterPassAction;
    }

    public String getMasterPassToken() {
        return preferences.getString(Constants.TAG_MASTERPASS_TOKEN, null);
    }

    public void setMasterPassToken(String masterPassToken) {
        preferences.edit().putString(Constants.TAG_MASTERPASS_TOKEN, masterPassToken).apply();
    }

    public MfsRunner getMfsRunner() {
        if (mfsRunner == null) {
            // Built once with the application context and reused for every later payment call.
            mfsRunner = new MfsRunner(context);
        }
        return mfsRunner;
    }

    public String getBkmApiKey() {
        // Read from string resources on each call.
        return context.getString(R.string.bkm_api_key);
    }

    // endregion

    // region analytics

    public synchronized Tracker getTracker() {
        // Synchronized, so concurrent first calls create only one tracker.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    public AppEventsLogger getFBLogger() {
        if (fbLogger == null) {
            fbLogger = AppEventsLogger.newLogger(context);
        }
        return fbLogger;
    }

    // endregion
}
