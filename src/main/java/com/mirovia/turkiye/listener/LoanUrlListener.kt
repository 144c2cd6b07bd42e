/*
 * Five-callback contract for a loan URL flow: success with a Status3D, service error, service
 * response, internal error message, and onPost.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.threeD.Status3D
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse

/**
 * Every argument here is nullable, so implementations must handle null results.
 */
interface LoanUrlListener {
    fun onSuccess(result: Status3D?)
    fun onServiceError(result: ServiceError?)
    fun onServiceResponse(result: ServiceResponse?)
    fun onInternalError(result: String?)
    fun onPost()

}
