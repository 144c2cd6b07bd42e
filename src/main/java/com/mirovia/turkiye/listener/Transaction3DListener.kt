/*
 * Four-callback contract for validating a 3D transaction: success with a
 * ValidateTransaction3DResult, service error, service response, or internal error message.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
import com.mirovia.turkiye.results.ValidateTransaction3DResult

/**
 * Every argument is nullable, so each handler must cope with null input.
 */
interface Transaction3DListener {
    fun onSuccess(result: ValidateTransaction3DResult?)
    fun onServiceError(result: ServiceError?)
    fun onServiceResponse(result: ServiceResponse?)
    fun onInternalError(result: String?)
}
