/*
 * Extension that builds a KeyValuePair using the receiver string as key.
 */
@file:JvmName("KeyValuePairKt")

package com.dorvano.finance.gfbase.data.model

fun String.toKeyValuePair(value: String) = KeyValuePair(
        key = this,
        value = value
)
