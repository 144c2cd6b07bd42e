package com.mirovia.turkiye.results

/**
 * Successful 3D validation; token is the mobile token from the success URL, if it carried one.
 */
data class ValidateTransaction3DResult(
    val token: String?
)
