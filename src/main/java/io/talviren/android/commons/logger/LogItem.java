/*
 * A single log entry as it is serialized inside a LogHeader upload: a formatted timestamp, the
 * message text, a severity and a processing phase. Gson writes both enums as digit strings.
 */
package io.talviren.android.commons.logger;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import quanodor.DateUtils;

public class LogItem {

    /**
     * Severity; for example, error serializes as "3".
     */
    public enum LogType {
        @SerializedName("0")
        info,
        @SerializedName("1")
        verbose,
        @SerializedName("2")
        warning,
        @SerializedName("3")
        error,
        @SerializedName("4")
        debug
    }

    /**
     * The phase of the run the entry belongs to; for example, postProcess serializes as "2".
     */
    public enum LogPeriod {
        @SerializedName("0")
        preProcess,
        @SerializedName("1")
        onProcess,
        @SerializedName("2")
        postProcess
    }

    @SerializedName("logDate")
    private String logDate;
    @SerializedName("log")
    private String log;
    @SerializedName("logType")
    private LogType logType;
    @SerializedName("logPeriod")
    private LogPeriod logPeriod;

    /**
     * Only stamps the current time; log, type and period stay null.
     */
    public LogItem() {
        this.logDate = DateUtils.format(new Date());
    }

    public LogItem(Date logDate, String log, LogPeriod logPeriod, LogType logType) {
        this.logDate = DateUtils.format(logDate);
        this.log = log;
        this.logPeriod = logPeriod;
        this.logType = logType;
    }

    public String getLog() {
        return log;
    }

    public String getLogDate() {
        return logDate;
    }

    public LogType getLogType() {
        return logType;
    }

    /**
     * Returns the logPeriod field, which setNfcLogType below also writes.
     */
    public LogPeriod getNfcLogType() {
        return logPeriod;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setLogDate(Date logDate) {
        this.logDate = DateUtils.format(logDate);
    }

    public void setLogType(LogType logType) {
        this.logType = logType;
    }

    public void setNfcLogType(LogPeriod logPeriod) {
        this.logPeriod = logPeriod;
    }
}
