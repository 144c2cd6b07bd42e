/*
 * Throwable that carries an optional code and error message and folds both into its message text.
 */
package com.misalix.gfsdk.impl

data class ApiException2(
    val code: String?,
    val errorMessage: String?,
    ) : Throwable("code: $code, message: $errorMessage") {
    override fun toString(): String {
        return "ApiException(code=$code, errorMessage=$errorMessage)"
    }
}
