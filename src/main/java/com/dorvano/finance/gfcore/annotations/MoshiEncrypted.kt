package com.dorvano.finance.gfcore.annotations

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Moshi [JsonQualifier] that marks a field or value parameter as encrypted.
 *
 * @see JsonQualifier
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@JsonQualifier
annotation class MoshiEncrypted
