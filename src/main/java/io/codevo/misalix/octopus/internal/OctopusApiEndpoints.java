/*
 * Factory of preset HttpRequest builders, one per server path, each typed with the class its
 * response is parsed into. Every factory starts from a new HttpRequest, picks POST or GET and sets
 * the shared 10-second connect timeout. Some add a read timeout, raw mode, encryption, noRetry or
 * noFollow. Because each call builds a new object, changing one returned request does not affect
 * the next call.
 */
package io.codevo.misalix.octopus.internal;

import java.util.concurrent.TimeUnit;

public final class OctopusApiEndpoints {

    /**
     * Ten seconds as 10000 milliseconds, used for every connect timeout and for the read timeouts
     * that are set.
     */
    public static final int TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(10);

    /**
     * Only the connect timeout is set here, so the read timeout is left to HttpRequest's own
     * setting.
     */
    public static HttpRequest<ParsedStringValue> createDeviceRequest() {
        return new HttpRequest<ParsedStringValue>(ParsedStringValue.class)
                .setMethod(HttpRequest.HttpMethod2.POST)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setPath("/device/create")
                .noFollow();
    }

    /**
     * Same shape as createDeviceRequest, but without noFollow.
     */
    public static HttpRequest<ScanReportPayload> scanReportRequest() {
        return new HttpRequest<ScanReportPayload>(ScanReportPayload.class)
                .setMethod(HttpRequest.HttpMethod2.POST)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setPath("/pha/scanReport");
    }

    /**
     * phaAppInfoRequest and appInfoRequest differ only in path; both parse into ProfileResponse2
     * and use noFollow.
     */
    public static HttpRequest<ProfileResponse2> phaAppInfoRequest() {
        return new HttpRequest<ProfileResponse2>(ProfileResponse2.class)
                .setMethod(HttpRequest.HttpMethod2.POST)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setPath("/pha/appInfo")
                .noFollow();
    }

    public static HttpRequest<ProfileResponse2> appInfoRequest() {
        return new HttpRequest<ProfileResponse2>(ProfileResponse2.class)
                .setMethod(HttpRequest.HttpMethod2.POST)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setPath("/app/appInfo")
                .noFollow();
    }

    /**
     * Parses into the same ProfileResponse2 as the app-info requests, but without noFollow.
     */
    public static HttpRequest<ProfileResponse2> appObservationRequest() {
        return new HttpRequest<ProfileResponse2>(ProfileResponse2.class)
                .setMethod(HttpRequest.HttpMethod2.POST)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setPath("/app/observation");
    }

    /**
     * One of three requests that also bound the read timeout, so a stalled response stops after
     * 10000 ms instead of depending on HttpRequest's own setting.
     */
    public static HttpRequest<ConfigLoader> scanResultsRequest() {
        return new HttpRequest<ConfigLoader>(ConfigLoader.class)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setReadTimeout(TIMEOUT_MILLIS)
                .setMethod(HttpRequest.HttpMethod2.POST).
                        setPath("/device/scanResults")
                .noFollow();
    }

    public static HttpRequest<EmptyPayload> runtimeApplicationRequest() {
        return new HttpRequest<EmptyPayload>(EmptyPayload.class)
                .setMethod(HttpRequest.HttpMethod2.POST)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setPath("/application/runtime");
    }

    /**
     * This is the only request marked noRetry. It is a GET with raw mode and encryption both on.
     */
    public static HttpRequest<ConfigPayload> parametersRequest() {
        return new HttpRequest<ConfigPayload>(ConfigPayload.class)
                .setMethod(HttpRequest.HttpMethod2.GET)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setRaw(true)
                .noRetry()
                .setPath("/parameters")
                .setEncrypted(true);
    }

    /**
     * An encrypted POST with both timeouts bounded at 10000 ms; it is the only encrypted request
     * besides parametersRequest.
     */
    public static HttpRequest<BaseJsonModel> deviceCheckupRequest() {
        return new HttpRequest<BaseJsonModel>(BaseJsonModel.class)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setReadTimeout(TIMEOUT_MILLIS)
                .setMethod(HttpRequest.HttpMethod2.POST)
                .setPath("/device/checkup")
                .setEncrypted(true);
    }

    /**
     * A raw POST whose response goes to NoOpHandler, with noFollow set.
     */
    public static HttpRequest<NoOpHandler> deviceUpdateRequest() {
        return new HttpRequest<NoOpHandler>(NoOpHandler.class)
                .setMethod(HttpRequest.HttpMethod2.POST)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setRaw(true)
                .setPath("/device/update")
                .noFollow();
    }

    /**
     * A plain GET whose body is parsed into ListPayload.
     */
    public static HttpRequest<ListPayload> phoneNumbersRequest() {
        return new HttpRequest<ListPayload>(ListPayload.class)
                .setMethod(HttpRequest.HttpMethod2.GET)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setPath("/phoneNumbers");
    }

    /**
     * tasksRequest fetches with GET, and completeTasksRequest reports back with POST on the
     * sub-path; each has its own no-op response type.
     */
    public static HttpRequest<JsonWritable.NoOpJsonWritable> tasksRequest() {
        return new HttpRequest<JsonWritable.NoOpJsonWritable>(JsonWritable.NoOpJsonWritable.class)
                .setMethod(HttpRequest.HttpMethod2.GET)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setPath("/tasks");
    }

    public static HttpRequest<NoopJsonSink> completeTasksRequest() {
        return new HttpRequest<NoopJsonSink>(NoopJsonSink.class)
                .setMethod(HttpRequest.HttpMethod2.POST)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setPath("/tasks/complete");
    }

    /**
     * Like scanResultsRequest, this bounds the read timeout and sets noFollow, but its response
     * goes to EmptyJsonListener.
     */
    public static HttpRequest<EmptyJsonListener> verifyIntegrityTokenRequest() {
        return new HttpRequest<EmptyJsonListener>(EmptyJsonListener.class)
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setReadTimeout(TIMEOUT_MILLIS)
                .setMethod(HttpRequest.HttpMethod2.POST)
                .setPath("/device/verifyIntegrityToken")
                .noFollow();
    }
}
