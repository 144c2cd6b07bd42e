/*
 * Declares three failure callbacks, one taking a ServiceError, one a plain message string and one
 * an ExceptionResponse.
 */
package com.mirovia;

import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface ErrorListener2 {

    void onServiceError(ServiceError error);

    void onInternalError(String message);

    void onExceptionResponse(ExceptionResponse exceptionResponse);
}
