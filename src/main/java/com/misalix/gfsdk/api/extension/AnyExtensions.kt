/*
 * Adds null-check properties that also work when the receiver itself is null.
 */
package com.misalix.gfsdk.api.extension

val Any?.isNull: Boolean
    get() = this == null

val Any?.isNotNull: Boolean
    get() = this != null
