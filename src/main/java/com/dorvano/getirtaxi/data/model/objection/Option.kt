/*
 * Pairs a nullable key string with a nullable value string.
 */
package com.dorvano.getirtaxi.data.model.objection

data class Option(
    val key: String?,
    val value: String?
)
