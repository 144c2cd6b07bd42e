/*
 * Turns push events into LogVault uploads. A new token is uploaded to the current url, and a
 * message carrying deviceLogId triggers a log upload with an optional time window. Replacement
 * endpoints in a message are stored in the fields, so they apply to every later token and message.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.logvault.LogVault;

import java.net.URL;
import java.util.Date;
import java.util.Map;

public class LogRequestHandler implements SealPushService.PushListener {

    public static final String KEY_DEVICE_LOG_ID = "deviceLogId";
    public static final String KEY_INSTANCE_ID = "instanceId";
    public static final String KEY_DATE_START = "dateStart";
    public static final String KEY_DATE_END = "dateEnd";
    public static final String KEY_URL = "url";
    public static final String KEY_NOTIFY_URL = "notifyUrl";

    public final LogVault logVault;
    public URL url;
    public URL notifyUrl;

    public LogRequestHandler(LogVault logVault, URL url, URL notifyUrl) {
        this.logVault = logVault;
        this.url = url;
        this.notifyUrl = notifyUrl;
    }

    @Override
    public void onToken(String token) {
        // A null token is ignored, and the upload result is discarded by the empty callback.
        if (token == null) return;
        logVault.uploadToUrl(url, token, z -> {});
    }

    @Override
    public void onMessage(Map<String, String> payload) {
        String deviceLogId = payload.get(KEY_DEVICE_LOG_ID);
        // A message without deviceLogId does nothing.
        if (deviceLogId == null) return;

        String instanceId = payload.get(KEY_INSTANCE_ID);

        try {
            if (payload.get(KEY_URL) != null) {
                url = new URL(payload.get(KEY_URL));
            }
            if (payload.get(KEY_NOTIFY_URL) != null) {
                notifyUrl = new URL(payload.get(KEY_NOTIFY_URL));
            }
        } catch (Exception ignored) {
            // A malformed URL abandons the whole request, but a url already replaced earlier in
            // this block stays replaced.
            return;
        }

        Date dateStart = null;
        try {
            String dateStartStr = payload.get(KEY_DATE_START);
            // The value is epoch milliseconds, so "60000" means one minute after the epoch. A
            // missing or unparseable value leaves the bound null.
            if (dateStartStr != null) dateStart = new Date(Long.parseLong(dateStartStr));
        } catch (Exception ignored) {}

        Date dateEnd = null;
        try {
            String dateEndStr = payload.get(KEY_DATE_END);
            if (dateEndStr != null) dateEnd = new Date(Long.parseLong(dateEndStr));
        } catch (Exception ignored) {}

        // A given instanceId picks the LogVault from getInstance instead of the one this handler
        // holds.
        if (instanceId != null) {
            LogVault.getInstance(instanceId).uploadWithBackup(url, notifyUrl, deviceLogId, dateStart, dateEnd, z -> {});

        } else {
            logVault.uploadWithBackup(url, notifyUrl, deviceLogId, dateStart, dateEnd, z -> {});

        }

    }
}
