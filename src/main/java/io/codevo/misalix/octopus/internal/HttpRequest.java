package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.internal.annotation.RuntimeSensitive;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A mutable request description built with chained setters. The fields are public and can also be
 * set directly. Defaults are POST, path "/", following on, cache on, retry on and no encryption.
 */
@RuntimeSensitive
public class HttpRequest<ResponseType extends JsonWritable> {
    public enum HttpMethod2 {
        POST(KeyConstants.keyA.decrypt()),
        GET(KeyConstants.keyB.decrypt()),
        PUT(KeyConstants.keyC.decrypt()),
        PATCH(KeyConstants.keyD.decrypt()),
        DELETE(KeyConstants.keyE.decrypt());

        public final String value;

        HttpMethod2(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * This is a raw Class, but the constructor only accepts Class<ResponseType>, and
     * getResponseClass relies on that.
     */
    public final Class responseClass;
    /**
     * This map keeps insertion order, so headers stay in the order they were added. Adding an
     * existing name replaces its value.
     */
    public final Map<String, String> headers = new LinkedHashMap<>();
    /**
     * This map is unordered, so query pairs in the built URL may not follow the order they were
     * added in.
     */
    public final Map<String, String> queryParams = new HashMap<>();
    public String tag;
    public String url;
    public String path = "/";
    public HttpMethod2 method = HttpMethod2.POST;
    public IdSource body;
    public boolean raw;
    public boolean follow = true;
    public boolean cache = true;
    public boolean retryEnabled = true;
    public int retryCount = 0;
    /**
     * Both timeouts stay 0 unless a setter is called.
     */
    public int connectTimeout;
    public int readTimeout;
    public boolean encrypted = false;

    /**
     * Constructor.
     *
     * @param responseClass
     */
    public HttpRequest(Class<ResponseType> responseClass) {
        this.responseClass = responseClass;
    }

    /**
     * Getter for retryCount
     *
     * @return retryCount
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * returns the query params map.
     *
     * @return map
     */
    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    /**
     * Returns the retry status
     *
     * @return retryEnabled
     */
    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    /**
     * Increase the retry count by one
     */
    public void incrementRetryCount() {
        this.retryCount++;
    }

    /**
     * Getter for raw flag.
     *
     * @return raw
     */
    public boolean isRaw() {
        return raw;
    }

    /**
     * Getter for header map.
     *
     * @return headers
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Getter for read timeout.
     *
     * @return read timeout
     */
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * Getter for follow flag.
     *
     * @return follow
     */
    public boolean isFollow() {
        return follow;
    }

    /**
     * Getter for connection timeout
     *
     * @return connection timeout
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Setter for tag.
     *
     * @param tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the use of cache
     *
     * @return cache enabled disabled.
     */
    public boolean isCache() {
        return cache;
    }

    /**
     * Makes follow false
     *
     * @return a reference
     */
    public HttpRequest<ResponseType> noFollow() {
        // Nothing here turns following back on except writing the public field.
        this.follow = false;
        return this;
    }

    /**
     * Sets connect timeout
     *
     * @param connectTimeout
     * @return a reference
     */
    public HttpRequest<ResponseType> setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * Sets method
     *
     * @param method
     * @return a reference
     */
    public HttpRequest<ResponseType> setMethod(HttpMethod2 method) {
        this.method = method;
        return this;
    }

    /**
     * Each header is added only when its value is non-empty. Any throwable, including one from a
     * null context, is swallowed, so the request is returned with whatever headers were added
     * before the failure.
     */
    public HttpRequest<ResponseType> addTraceContext(TraceContext context) {
        try {
            String traceParentHeader = context.toTraceparent();
            if (StringUtils.isNotEmpty(traceParentHeader)) {
                addHeader("traceparent", traceParentHeader);
            }

            String traceStateHeader = context.toBaggageHeader();

            if (StringUtils.isNotEmpty(traceStateHeader)) {
                addHeader("tracestate", traceStateHeader);
            }
        } catch (Throwable t) {

        }
        return this;
    }

    /**
     * Setter for body
     *
     * @param body
     * @return a reference
     */
    public HttpRequest<ResponseType> setBody(IdSource body) {
        this.body = body;
        return this;
    }

    /**
     * Adds headers
     *
     * @param headers
     * @return a reference
     */
    public HttpRequest<ResponseType> addHeaders(Map<String, String> headers) {
        // An empty map leaves the headers unchanged. Names that already exist are overwritten by
        // the new values.
        if (CollectionUtils2.isMapEmpty(headers)) {
            return this;
        }

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            this.headers.put(entry.getKey(), entry.getValue());
        }

        return this;
    }

    /**
     * Setter for raw flag
     *
     * @param raw
     * @return a reference
     */
    public HttpRequest<ResponseType> setRaw(boolean raw) {
        this.raw = raw;
        return this;
    }

    /**
     * The request's own url is used when set, otherwise baseUrl, followed by path and the query.
     * Keys and values are appended as given, without encoding. Example: base "b", path "/a" and
     * pairs x=1, y=2 give "b/a?x=1&y=2", though the pairs may appear in either order.
     */
    public String buildUrl(String baseUrl) {
        StringBuilder sb = new StringBuilder();
        // A null path is appended as the text "null".
        sb.append(getUrl() != null ? getUrl() : baseUrl).append(getPath());

        int count = 0;

        for (Map.Entry<String, String> query : getQueryParams().entrySet()) {
            // The first pair is preceded by '?' and every later pair by '&'.
            String separator = count == 0 ? "?" : "&";
            sb.append(separator).append(query.getKey()).append("=").append(query.getValue());
            count++;
        }

        return sb.toString();
    }

    /**
     * Adds new header
     *
     * @param name
     * @param value
     */
    public void addHeader(String name, String value) {
        this.headers.put(name, value);
    }

    /**
     * Getter for method
     *
     * @return method
     */
    public HttpMethod2 getMethod() {
        return method;
    }

    /**
     * Getter for url
     *
     * @return url
     */
    public String getUrl() {
        return url;
    }


    /**
     * Getter for path
     *
     * @return path
     */
    public String getPath() {
        return path;
    }

    public boolean isEncrypted() {
        return encrypted;
    }


    /**
     * Getter for tag
     *
     * @return tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * Getter for response class.
     *
     * @return responseClass
     */
    public Class<ResponseType> getResponseClass() {
        return responseClass;
    }

    /**
     * Setter for path
     *
     * @param path
     * @return a reference
     */
    public HttpRequest<ResponseType> setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest<ResponseType> setEncrypted(boolean flag) {
        this.encrypted = flag;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // The URL is built against an empty base, so only an explicitly set url appears before the
        // path. The body is not included.
        return "#NET01#u='" + buildUrl("") +
                "',headers=" + headers +
                ",retryCount=" + retryCount +
                '}';
    }

    /**
     * Getter for body
     *
     * @return body
     */
    public IdSource getBody() {
        return body;
    }

    /**
     * Disables retry.
     *
     * @return a reference
     */
    public HttpRequest<ResponseType> noRetry() {
        this.retryEnabled = false;
        return this;
    }

    /**
     * Sets read timeout.
     *
     * @param readTimeout
     * @return a reference
     */
    public HttpRequest<ResponseType> setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * Setter for url
     *
     * @param url
     * @return a reference
     */
    public HttpRequest<ResponseType> setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Adds query parameters
     *
     * @param key
     * @param value
     * @return a reference
     */
    public HttpRequest<ResponseType> addQuery(String key, String value) {
        // Adding the same key again replaces its earlier value.
        this.queryParams.put(key, value);
        return this;
    }

    /**
     * Sets cache to the request
     *
     * @param cache
     * @return a reference
     */
    public HttpRequest<ResponseType> setCache(boolean cache) {
        this.cache = cache;
        return this;
    }
}
