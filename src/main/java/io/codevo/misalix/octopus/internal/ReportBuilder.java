/*
 * Collects report fields through chainable setters and gives two string forms of them. serialize
 * concatenates a fixed subset in a fixed order, and toString formats every field with a format
 * string taken from TokenKeys6. The version is set to 2 at construction and has no setter.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.Formatter;

public class ReportBuilder {
    public final int version;

    public String sessionId;
    public String payload;
    public Long timestamp;
    public String packageName;
    public String appSignature;
    public String deviceHash;
    public String token;
    public String checksum;
    public String details;

    public ReportBuilder() {
        this.version = 2;
    }

    public ReportBuilder setPayload(String payload) {
        this.payload = payload;
        return this;
    }

    public String getPayload() {
        return this.payload;
    }

    public ReportBuilder setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public ReportBuilder setDeviceHash(String deviceHash) {
        this.deviceHash = deviceHash;
        return this;
    }

    public String serialize() {
        String token = this.token;
        String sessionId = this.sessionId;
        // Starts with a literal "2", not the version field, followed by token, sessionId,
        // deviceHash, appSignature, packageName, timestamp and payload; details and checksum are
        // left out. Only deviceHash passes through StringUtils.nullToEmpty, so any other null
        // field appears as the text "null". Example: a, b, c, d, e, 5L and f give "2abcde5f".
        return "2" + token
                + sessionId
                + StringUtils.nullToEmpty(this.deviceHash)
                + this.appSignature
                + this.packageName
                + this.timestamp
                + this.payload;
    }

    public String getDetails() {
        return this.details;
    }

    public ReportBuilder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public String getToken() {
        return this.token;
    }

    public ReportBuilder setAppSignature(String appSignature) {
        this.appSignature = appSignature;
        return this;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public ReportBuilder setDetails(String details) {
        this.details = details;
        return this;
    }

    public String getChecksum() {
        return this.checksum;
    }

    public ReportBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public ReportBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getDeviceHash() {
        return this.deviceHash;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public ReportBuilder setChecksum(String checksum) {
        this.checksum = checksum;
        return this;
    }

    public String getAppSignature() {
        return this.appSignature;
    }

    public int getVersion() {
        return this.version;
    }

    @Override
    @NonNull
    public String toString() {
        // Arguments run in field order from version to checksum, and the format string must
        // consume them in that order.
        return new Formatter().format(
                (String) TokenKeys6.value.decrypt(),
                this.version,
                this.token,
                this.sessionId,
                this.deviceHash,
                this.appSignature,
                this.packageName,
                this.timestamp,
                this.payload,
                this.details,
                this.checksum
        ).toString();
    }
}
