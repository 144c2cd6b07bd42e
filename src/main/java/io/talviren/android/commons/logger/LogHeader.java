/*
 * Collects log entries for one processing run of a module, writes most of them to Android logcat
 * under a tag chosen by the module, and uploads the whole run as JSON. The public info, warning,
 * error and debug methods all pass through overloaded private addLog methods. These stamp the
 * time, build a LogItem and append it to a list created on first use. postLog works on the static
 * shared header, not on the receiver. On a background thread it stamps the end date and
 * transaction id, serializes shared with Gson, puts a fresh header for the same module in its
 * place, and posts the Base64 text inside a TransactionRequest.
 */
package io.talviren.android.commons.logger;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.talviren.android.commons.model.TransactionRequest;
import io.talviren.android.commons.service.HttpService;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import quanodor.DateUtils;

public class LogHeader {

    /**
     * Gson writes these constants by their SerializedName, so Android is sent as "0" and iOS as
     * "1".
     */
    public enum OS {
        @SerializedName("0")
        Android,
        @SerializedName("1")
        iOS
    }

    /**
     * Serialized as digit strings; for example, MRZ becomes "2" in the uploaded JSON.
     */
    public enum Module {
        @SerializedName("0")
        NFC,
        @SerializedName("1")
        FACE,
        @SerializedName("2")
        MRZ,
        @SerializedName("3")
        OCR,
        @SerializedName("4")
        HOLOGRAM,
        @SerializedName("5")
        VC

    }

    /**
     * The header that postLog uploads and then replaces. It must be set before postLog's thread
     * runs, because that thread dereferences it. Gson skips it because it is static.
     */
    public static transient LogHeader shared;

    /**
     * Logcat tag set by the module constructor; transient, so it never appears in the JSON.
     */
    private transient String TAG;
    @SerializedName("txid")
    private String txid;
    @SerializedName("os")
    private OS os;
    @SerializedName("module")
    private Module module;
    @SerializedName("isProcessFailed")
    private boolean isProcessFailed;
    @SerializedName("result")
    private String result;
    @SerializedName("dateProcessStart")
    private String dateProcessStart;
    @SerializedName("dateProcessEnd")
    private String dateProcessEnd;
    /**
     * Created on the first addLog call, so it stays null until something is logged.
     */
    @SerializedName("logItemList")
    private List<LogItem> logItemList;

    /**
     * Records the start time as a formatted string and picks the logcat tag from the module; for
     * example, FACE gives "TalvirenFACE". A null module throws NullPointerException from the
     * switch, and the default branch matches no current constant.
     */
    public LogHeader(Module module) {
        this.module = module;
        this.os = OS.Android;
        this.dateProcessStart = DateUtils.format(new Date());
        String tag;
        switch (module) {
            case NFC:
                tag = "TalvirenNFC";
                break;
            case FACE:
                tag = "TalvirenFACE";
                break;
            case MRZ:
                tag = "TalvirenMRZ";
                break;
            case OCR:
                tag = "TalvirenOCR";
                break;
            case HOLOGRAM:
                tag = "TalvirenHOLOGRAM";
                break;
            case VC:
                tag = "TalvirenVC";
                break;
            default:
                tag = "Talviren";
        }
        this.TAG = tag;

    }

    /**
     * Leaves every field unset, including the tag, os and start date.
     */
    public LogHeader() {
    }

    /**
     * A null item still creates the list, so after this call Gson writes an empty list instead of
     * leaving the field out.
     */
    private void addLog(LogItem logItem) {
        if(this.getLogItemList() == null) {
            this.setLogItemList(new ArrayList<>());
        }

        if(logItem != null) {
            this.getLogItemList().add(logItem);
        }
    }

    /**
     * Stores the exception with its full stack trace. Unlike the string overloads, it does not
     * write to logcat.
     */
    public void error(Exception e, LogItem.LogPeriod logType) {
        this.addLog(e, logType);
    }

    private void addLog(Exception e, LogItem.LogPeriod logType) {

        this.addLog(null, e, LogItem.LogType.error, logType);
    }

    public void error(String log, LogItem.LogPeriod logType) {
        this.addLog(log, LogItem.LogType.error, logType);
    }

    private void addLog(String log, LogItem.LogType logType, LogItem.LogPeriod logPeriod) {
        this.addLog(null, log, logType, logPeriod);
    }

    /**
     * Writes to logcat according to the level, then stores the entry; a null date means now.
     */
    private void addLog(Date date, String log, LogItem.LogType logType, LogItem.LogPeriod logPeriod) {
        if(date == null) {
            date = new Date();
        }
        switch (logType) {
            case verbose:
                Log.v(this.TAG, log);
                break;
            case debug:
                // Debug entries are only collected, not written to logcat
                break;
            case warning:
                Log.w(this.TAG, log);
                break;
            case error:
                Log.e(this.TAG, log);
                break;
            // info is the only constant not matched above, so it goes to Log.i.
            default:
                Log.i(this.TAG, log);
        }

        this.addLog(new LogItem(date, log, logPeriod, logType));
    }

    private void addLog(Date date, Exception e, LogItem.LogType logType, LogItem.LogPeriod logPeriod) {
        if(date == null) {
            date = new Date();
        }

        // Captures the text printStackTrace would print, so the stored entry holds the exception
        // class, message and frames.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);

        String log = sw.toString();

        this.addLog(new LogItem(date, log, logPeriod, logType));
    }

    public void debug(String log, LogItem.LogPeriod logType) {
        this.addLog(log, LogItem.LogType.debug, logType);
    }

    public String getDateProcessEnd() {
        return dateProcessEnd;
    }

    public String getDateProcessStart() {
        return dateProcessStart;
    }

    public List<LogItem> getLogItemList() {
        return logItemList;
    }

    public Module getModule() {
        return module;
    }

    public OS getOs() {
        return os;
    }

    public String getResult() {
        return result;
    }

    public String getTxid() {
        return txid;
    }

    public void info(String log, LogItem.LogPeriod logType) {
        this.addLog(log, LogItem.LogType.info, logType);
    }

    public boolean isProcessFailed() {
        return isProcessFailed;
    }

    /**
     * Returns at once and does all work on a new thread. Nothing is sent, and shared is left as it
     * was, when transactionId is null or url is null or empty.
     */
    public void postLog(final String url, final String transactionId, final Activity activity) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if(transactionId == null) {
                    return;
                }
                if(url != null && !url.isEmpty()) {
                    // Stamps and serializes shared, not this instance, so entries logged through
                    // another instance are not included.
                    LogHeader.this.shared.setDateProcessEnd(new Date());
                    LogHeader.this.shared.setTxid(transactionId);

                    Gson gson = new Gson();
                    String result = gson.toJson(LogHeader.this.shared);

                    // Replaced right after serialization so that later logging starts a fresh run
                    // for this instance's module; the JSON string already holds the finished run.
                    LogHeader.this.shared = new LogHeader(module);

                    // Base64.DEFAULT wraps the encoded text with line breaks.
                    String base64Log = Base64.encodeToString(result.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                    TransactionRequest transactionRequest = new TransactionRequest();
                    transactionRequest.setTransactionId(transactionId);
                    HashMap<Integer, String> params = new HashMap<>();
                    // The encoded log is sent as parameter 49 of the request.
                    params.put(49, base64Log);
                    transactionRequest.setParams(params);
                    try {

                        HttpService httpService = new HttpService(activity);
                        // The timeout value is passed unchanged to HttpService, which defines its
                        // unit.
                        httpService.setServerTimeout(10000);
                        // For a url of X the request goes to X/logger/log, and the body is the
                        // TransactionRequest as JSON.
                        httpService.postRequest(gson.toJson(transactionRequest), url + "/logger/log");
                    } catch (Exception e) {
                        // Failures while uploading logs are ignored
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Stores the date already formatted by DateUtils.format, in the same form as dateProcessStart.
     */
    public void setDateProcessEnd(Date date) {
        this.dateProcessEnd = DateUtils.format(date);
    }

    public void setLogItemList(List<LogItem> logItemList) {
        this.logItemList = logItemList;
    }

    public void setModule(Module module) {
        this.module = module;
    }

    public void setOs(OS os) {
        this.os = os;
    }

    public void setProcessFailed(boolean processFailed) {
        isProcessFailed = processFailed;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public void warning(String log, LogItem.LogPeriod logType) {
        this.addLog(log, LogItem.LogType.warning, logType);
    }
}
