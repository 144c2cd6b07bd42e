package io.talviren.android.commons.interfaces;

import okhttp3.Response;

/**
 * Callback of an asynchronous request: the response whatever its status, or the failure.
 */
public interface HttpResponseListener {

    void successResponse(Response response);

    void errorResponse(Throwable throwable);
}
