/*
 * Immutable pairing of a string with the Date it was created. of() fills the string from the
 * request's buildUrl for an execution id, so the timestamp marks when that URL was built;
 * getTimestamp returns the same mutable Date instance.
 */
package io.codevo.misalix.octopus.internal;

import java.util.Date;

public final class TimestampedValue {

    public final String value;
    public final Date timestamp;

    public TimestampedValue(String value) {
        this.value = value;
        this.timestamp = new Date();
    }

    public static TimestampedValue of(HttpRequest<?> httpRequest, String executionId) {
        return new TimestampedValue(httpRequest.buildUrl(executionId));
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getValue() {
        return value;
    }
}
