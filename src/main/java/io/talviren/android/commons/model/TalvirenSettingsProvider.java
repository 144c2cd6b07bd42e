/*
 * A process-wide singleton holds one mutable CertificatePinConfig, and static methods read and
 * write its fields directly: the localization map, the pinned X.509 certificate and the host
 * string. instantiateServerBasedLocalization checks its arguments and reads the cached
 * localizations from a SQLite store. It posts a form request that carries the cached timestamp,
 * then parses, saves and publishes the response into the shared map, which localizedString reads
 * with a fallback. clearLocalizationCache drops the stored table and empties the map. Certificates
 * are loaded from assets and set or removed, and pinning counts as on while one is set.
 */
package io.talviren.android.commons.model;

import android.content.Context;
import android.util.Log;

import io.talviren.android.commons.interfaces.LangPackResponseListener;
import io.talviren.android.commons.interfaces.LocalizationInstantiationListener;
import io.talviren.android.commons.service.HttpService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import quanodor.CertificatePinConfig;
import quanodor.LangPackDownloadListener;
import quanodor.LocalizationDbHelper;
import quanodor.LocalizationSource;
import quanodor.SqliteLocalizationStore;

/**
 * Holds the shared SDK settings: the localization map, the SSL pinning certificate and the device info sub path.
 */
public class TalvirenSettingsProvider {

    private static final String TAG = "TalvirenCommons";
    /**
     * Created lazily by getInstance on first use and kept for the life of the process.
     */
    private static TalvirenSettingsProvider shared;
    /**
     * Shared client whose server timeout is set to 30000 whenever a certificate is set or removed.
     */
    private static HttpService httpService = new HttpService();

    private CertificatePinConfig currentSettings;

    private TalvirenSettingsProvider() {
        currentSettings = new CertificatePinConfig();
    }

    public static void clearLocalizationCache(Context context, LocalizationLanguage language) {
        if(context == null) {
            Log.e(TAG, "ERR_CONTEXT_MISSING");
            return;
        }

        if(language == null) {
            Log.e(TAG, "ERR_LANGUAGE_MISSING");
            return;
        }

        // Each call builds a fresh SqliteLocalizationStore, whose context and language are handed
        // to the database helper.
        LocalizationSource localizer = TalvirenSettingsProvider.getInstance().getLocalizer(context, language);

        LocalizationDbHelper dbHelper = null;
        try {
            // The table is named by the language value, and the finally block closes the helper
            // even when the drop throws.
            dbHelper = new LocalizationDbHelper(localizer.context, localizer.language.getValue());
            dbHelper.dropTable(localizer.language.getValue());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Error deleting database table: " + e.getMessage());
        } finally {
            if (dbHelper != null) {
                dbHelper.close();
            }
        }

        // The in-memory map is cleared whether or not the drop succeeded, so localizedString
        // returns defaults until localization is instantiated again.
        TalvirenSettingsProvider.getInstance().currentSettings.localizationMap = null;
    }

    private CertificatePinConfig getCurrentSettings() {
        return currentSettings;
    }

    public static String getDeviceInfoSubPath() {
        // Reads the host field, the same field setDeviceInfoSubPath writes.
        return getInstance().currentSettings.host;
    }

    public static TalvirenSettingsProvider getInstance() {
        if(TalvirenSettingsProvider.shared == null) {
            TalvirenSettingsProvider.shared = new TalvirenSettingsProvider();
        }

        return TalvirenSettingsProvider.shared;
    }

    public static Map<String, String> getLocalizationMap() {
        return TalvirenSettingsProvider.getInstance().getCurrentSettings().localizationMap;
    }

    private LocalizationSource getLocalizer(Context context, LocalizationLanguage language) {
        return new SqliteLocalizationStore(context, language);
    }

    public static X509Certificate getSSLCertificate() {
        return TalvirenSettingsProvider.getInstance().currentSettings.certificate;
    }

    public static void instantiateServerBasedLocalization(final Context context,
                                                          final LocalizationLanguage language,
                                                          String serverUrl,
                                                          String transactionId,
                                                          final LocalizationInstantiationListener listener) {

        // The listener is checked first because every later failure is reported through it, so a
        // missing listener can only be logged.
        if(listener == null) {
            Log.e(TAG, "ERR_LISTENER_MISSING");
            return;
        }

        if(context == null) {
            Log.e(TAG, "ERR_CONTEXT_MISSING");
            listener.onCompletion(new Exception("ERR_CONTEXT_MISSING"));

            return;
        }


        if(language == null) {
            Log.e(TAG, "ERR_LANGUAGE_MISSING");
            listener.onCompletion(new Exception("ERR_LANGUAGE_MISSING"));

            return;
        }

        if(serverUrl == null) {
            Log.e(TAG, "ERR_SERVER_URL_MISSING");
            listener.onCompletion(new Exception("ERR_SERVER_URL_MISSING"));

            return;
        }

        if(transactionId == null) {
            Log.e(TAG, "ERR_TRANSACTION_ID_MISSING");
            listener.onCompletion(new Exception("ERR_TRANSACTION_ID_MISSING"));
            return;
        }

        final LocalizationSource localizer = TalvirenSettingsProvider.getInstance().getLocalizer(context, language);

        // The cast requires loadLocalizations to return a HashMap, and an empty store means no
        // timestamp is sent.
        HashMap<String, String> localizations = (HashMap<String, String>) localizer.loadLocalizations();

        String timestamp = null;

        // Even for a non-empty map the timestamp stays null when the "timestamp" key is absent.
        if (!localizations.isEmpty()) {
            timestamp = localizations.get("timestamp");
        }

        // The callback handles three outcomes in order: a transport error is reported as is, a
        // null parse result reloads the cached store as the live map and reports success, and
        // otherwise the new map is saved before it is published.
        LangPackResponseListener responseListener = new LangPackResponseListener() {
            @Override
            public void onResponse(String value, Throwable throwable) {
                if(throwable != null) {
                    Log.e(TAG, "Error occurred while downloading localization content for " + language + " from backend: " + throwable.getMessage(), throwable);
                    listener.onCompletion(throwable);
                    return;
                }

                try {
                    Map<String, String> newLocalizationsMap = localizer.parseLangPack(value);

                    if(newLocalizationsMap == null) {
                        Log.e(TAG, "Items in server response is empty for " + language);
                        // Falls back to whatever the store already holds, which may be the empty
                        // map read earlier.
                        TalvirenSettingsProvider.getInstance().currentSettings.localizationMap = localizer.loadLocalizations();
                        listener.onCompletion(null);
                        return;
                    }

                    try {
                        // A failed save is reported and returns early, leaving the previous
                        // in-memory map in place.
                        localizer.saveLocalizations(newLocalizationsMap);
                    } catch (Exception e) {
                        listener.onCompletion(e);
                        return;
                    }

                    TalvirenSettingsProvider.getInstance().currentSettings.localizationMap = newLocalizationsMap;
                    listener.onCompletion(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "Error occured while parsing localization content for " + language + " from backend: " + e.getMessage(), e);
                    listener.onCompletion(e);
                }

            }
        };

        // The path is appended verbatim, so a serverUrl of "x" gives
        // "x/language-pack/getLPItemsFromApiKey".
        String url = serverUrl + "/language-pack/getLPItemsFromApiKey";

        Map<String, String> params = new HashMap<>();
        params.put("transactionId", transactionId);
        params.put("language", language.getValue());

        // The timestamp is only added when the cached data supplied one.
        if (timestamp != null) {
            params.put("timestamp", timestamp);
        }

        HttpService httpService = new HttpService();
        // The download listener receives both the store and the response callback, and no headers
        // are passed.
        httpService.postFormDataAsync(url, params, null, new LangPackDownloadListener(localizer, responseListener));
    }

    public static boolean isSSLPinningEnabled() {
        // Pinning is on exactly while a certificate is stored, so setting null or calling
        // removeSSLCertificate turns it off.
        return TalvirenSettingsProvider.getInstance().currentSettings.certificate != null;
    }

    public static X509Certificate loadDERCertificateData(Context context, String certificateName, String extension) {

        try {
            // The asset name joins name and extension with a dot, for example "server" and "der"
            // give "server.der".
            InputStream inputStream = context.getAssets().open(certificateName + "." + extension);
            // The buffer is sized from available() and filled with a single read before the bytes
            // are parsed as one X.509 certificate.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);

            inputStream.close();

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            return (X509Certificate) certificateFactory
                    .generateCertificate(new ByteArrayInputStream(buffer));
        } catch (IOException | CertificateException e) {
            e.printStackTrace();
        }

        // An I/O or certificate parsing failure yields null, and passing that to setSSLCertificate
        // leaves pinning disabled.
        return null;
    }
    public static String localizedString(String key, String defaultValue) {

        Map<String, String> localizations = TalvirenSettingsProvider.getLocalizationMap();

        // The default is returned when no map is loaded or the key is absent, while a key stored
        // with a null value returns null.
        if((localizations != null) && localizations.containsKey(key)) {
            return localizations.get(key);
        }

        return defaultValue;
    }

    public static void removeSSLCertificate() {
        // Clearing the field is what makes isSSLPinningEnabled return false.
        TalvirenSettingsProvider.getInstance().currentSettings.certificate = null;
        httpService.setServerTimeout(30000);
    }

    public static void setDeviceInfoSubPath(String deviceInfoSubPath) {
        TalvirenSettingsProvider.getInstance().currentSettings.host = deviceInfoSubPath;
    }

    /**
     * For SSL pinning.
     */
    public static void setSSLCertificate(X509Certificate certificate) {
        // The certificate is stored without checks, and passing null has the same effect on the
        // stored value as removeSSLCertificate.
        TalvirenSettingsProvider.getInstance().currentSettings.certificate = certificate;
        httpService.setServerTimeout(30000);
    }

}
