package io.codevo.misalix.octopus.internal;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Holds a trace ID and baggage headers for trace propagation.
 */
public class TraceContext {

    /**
     * 32-hex trace ID
     */
    public final String traceId;
    /**
     * headers to be sent with the requests
     */
    public final Map headers;

    public TraceContext() {
        // A fresh trace id from KeyProvider and an empty header map.
        this(KeyProvider.create().getFirst(), new HashMap());
    }

    public TraceContext(final String traceId, final Map headers) {
        this.traceId = traceId;
        this.headers = headers;
    }

    public static TraceContext create(@Nullable final String traceId, final Map<String, String> headers) {
        // An invalid, null or all-zeros id also drops the given headers and starts a new context.
        if (UuidHex.isValidUuid(traceId)) {
            return new TraceContext(traceId, headers == null ? new HashMap() : headers);
        }

        return new TraceContext();
    }

    /**
     * Builds the {@code traceparent} header value.
     *
     * <p>Format: {@code 00-<traceId>-<spanId>-00}
     *
     * @return formatted {@code traceparent} header value
     */
    public String toTraceparent() {
        // A new span id is drawn on every call, so two calls can give different values.
        return "00" + '-' + traceId + '-' + KeyProvider.create().getSecond() + '-' + "00";
    }

    /**
     * Builds the {@code baggage} header value from the headers map.
     *
     * <p>Returns {@code null} if the headers map is empty.
     */
    public String toBaggageHeader() {
        // Empty headers give null, so no baggage value is produced.
        if (CollectionUtils2.isMapEmpty(headers)) {
            return null;
        }

        return QueryStringBuilder.build(MapView2.builder().putAll(headers).build());
    }

}
