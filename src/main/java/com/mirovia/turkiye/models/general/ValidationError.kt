/*
 * Holds one validation failure as a field name, message and code; ExceptionResponse carries a list
 * of these.
 */
package com.mirovia.turkiye.models.general

data class ValidationError(
    val field: String,
    val message: String,
    val code: String
)
