package com.mirovia.turkiye.response

/**
 * A 3D/loan page outcome that is neither success nor error: the token and response code and
 * description read from the return URL. result is unset by the SDK's web view.
 */
data class ServiceResponse(
    var result: Any? = null,
    var token: String? = null,
    var responseCode: String? = null,
    var responseDesc: String? = null
)
