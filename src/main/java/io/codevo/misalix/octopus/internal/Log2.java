/*
 * Static logging hub. init registers sinks in a shared insertion-ordered map and stores the URL
 * prefix. Every log call funnels into dispatch, which stamps the thread name on the message and
 * forwards it to the sinks. sendLogs and sendVaultLogs upload stored entries to urlPrefix plus
 * endpointPath. init must run first: before it there are no sinks and the prefix is empty.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import io.codevo.misalix.logvault.LogVault;
import io.codevo.misalix.octopus.util.Supplier;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public class Log2 {
    /**
     * Keyed by sink tag. LinkedHashMap keeps registration order, which is the order in which
     * dispatch calls the sinks.
     */
    public static final Map sinks = new LinkedHashMap<>();
    public static String urlPrefix = "";
    public static final String tag = (String) SessionKeys.signingKey.get();
    public static final String endpointPath = (String) SessionKeys.sessionKey.get();

    /**
     * Both result callbacks used by sendLogs write the same #OLOG01# marker, followed by the
     * boolean and the URL.
     */
    public static void logDownloadResult(String str, boolean z) {
        logTrace("#OLOG01#" + z + " u=" + str);
    }

    public static void logSendResult(String str, boolean z) {
        logTrace("#OLOG06#" + z + " u=" + str);
    }

    public static void logSendResult2(String str, boolean z) {
        logTrace("#OLOG06#" + z + " u=" + str);
    }

    public static void logUploadResult(String str, boolean z) {
        logTrace("#OLOG01#" + z + " u=" + str);
    }

    public static void logSevere(String str) {
        logSevere(str, null);
    }

    public static void logWarning(String str) {
        logWarning(str, null);
    }

    public static void logWtf(String str) {
        logWtf(str, null);
    }

    public static void init(Context context, String str, List<String> list, String str2, Supplier<SSLSocketFactory> supplier) {
        // A null context leaves everything unchanged, including urlPrefix.
        if (context == null) {
            return;
        }
        // The logger is not created again once an entry exists under "LV", the same key that
        // sendLogs reads.
        if (!sinks.containsKey("LV")) {
            LogVaultLogger logVaultLogger = new LogVaultLogger(context, list, str2, supplier);
            sinks.put(logVaultLogger.getTag(), logVaultLogger);
        }
        // The debug sink is added only while debug logging is enabled, and only once under its own
        // tag.
        if (NoOpLogger.isDebugEnabled() && !sinks.containsKey(NoOpLogger.logTag)) {
            NoOpLogger noOpLogger = new NoOpLogger(context);
            sinks.put(noOpLogger.getTag(), noOpLogger);
        }
        urlPrefix = str;
    }

    public static void logSevere(String str, Throwable th) {
        dispatch(false, 6, tag, str, th);
    }

    public static void logWarning(String str, Throwable th) {
        dispatch(false, 3, tag, str, th);
    }

    public static void logWtf(String str, Throwable th) {
        dispatch(false, 5, tag, str, th);
    }

    public static void logTrace(String str) {
        logTrace(str, null);
    }

    public static void logTrace(String str, Throwable th) {
        dispatch(false, 4, tag, str, th);
    }

    public static void logVerbose(String str) {
        logVerbose(str, null);
    }

    public static void logVerbose(String str, Throwable th) {
        dispatch(false, 2, tag, str, th);
    }

    public static void logInfo(String str) {
        logInfo(str, null);
    }

    public static void logInfo(String str, Throwable th) {
        dispatch(true, 2, tag, str, th);
    }

    /**
     * Prefixes the message with the thread name in brackets, for example "[main]hello", then
     * forwards it. When z is true, sinks whose isEnabled() is false are skipped. Only logInfo
     * passes true; every other level reaches all sinks.
     */
    public static void dispatch(boolean z, int i, String str, String str2, Throwable th) {
        try {
            str2 = "[" + Thread.currentThread().getName() + "]" + str2;
        } catch (Throwable unused) {
        }
        for (io.codevo.misalix.octopus.internal.Logger2 logger2 : (Collection<io.codevo.misalix.octopus.internal.Logger2>) sinks.values()) {
            if (!z || logger2.isEnabled()) {
                logger2.log(i, str, str2, th);
            }
        }
    }

    public static String currentThreadTag() {
        try {
            return "[" + Thread.currentThread().getName() + "]";
        } catch (Throwable unused) {
            return "";
        }
    }

    public static void sendLogs(String uploadUrl, long from, long to) {
        if (!sinks.containsKey("LV")) {
            return;
        }

        Date startDate;
        Date endDate;
        try {
            LogVaultLogger mLogger =
                    (LogVaultLogger) sinks.get("LV");
            if (mLogger == null || mLogger.getLogVault() == null) {
                return;
            }
            // The endpoint is urlPrefix plus endpointPath. If the result is malformed, the
            // MalformedURLException is swallowed and nothing is uploaded.
            String s = urlPrefix + endpointPath;
            URL mUrl = new URL(s);
            startDate = new Date(from);
            endDate = new Date(to);
            // If both bounds are zero or negative, everything is uploaded. Otherwise a missing
            // start becomes 30 days before now and a missing end becomes now. For example, from =
            // 0 with a positive to uploads from 30 days ago up to the given end.
            if (from <= 0 && to <= 0) {
                mLogger.getLogVault().uploadToUrl(mUrl, uploadUrl, z -> {
                    logDownloadResult(s, z);
                });
            } else {
                if (from <= 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_YEAR, -30);
                    startDate = calendar.getTime();
                }
                if (to <= 0) {
                    to = Calendar.getInstance().getTime().getTime();
                }
                endDate = new Date(to);
                mLogger.getLogVault().uploadBetweenDates(mUrl, uploadUrl,
                        startDate, endDate, z -> logUploadResult(s, z));
            }
        } catch (MalformedURLException e) {

        }
    }

    public static void sendVaultLogs(String uploadUrl, String vaultName, long startDate, long endDate) {
        try {
            LogVault mVault = LogVault.getInstance(vaultName);
            // An unknown vault name is logged along with the name, and nothing is uploaded.
            if (mVault == null) {
                logTrace("#OLOG08#" + vaultName);
                return;
            }
            String endpoint = urlPrefix + endpointPath;
            if (startDate <= 0 && endDate <= 0) {
                URL url = new URL(endpoint);
                mVault.uploadToUrl(url, uploadUrl, success -> logSendResult(endpoint, success));
            } else {
                if (startDate <= 0) {
                    // 30 * 86400000L is 2,592,000,000 ms, which is 30 days. The long literal keeps
                    // the product from overflowing int, whose maximum is about 2,147,000,000.
                    startDate = System.currentTimeMillis() - 30 * 86400000L;
                }
                if (endDate <= 0) {
                    endDate = System.currentTimeMillis();
                }
                URL url = new URL(endpoint);
                Date start = new Date(startDate);
                Date end = new Date(endDate);
                mVault.uploadBetweenDates(url, uploadUrl, start, end, success -> logSendResult2(endpoint, success));
            }
        } catch (Throwable e) {
            // Any failure, including a malformed URL, is logged at the severe level instead of
            // being thrown.
            logSevere("#OLOG07#", e);
        }
    }
}
