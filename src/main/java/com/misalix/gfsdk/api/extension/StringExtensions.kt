/*
 * Adds an EMPTY property on String's companion, read as String.EMPTY.
 */
package com.misalix.gfsdk.api.extension

val String.Companion.EMPTY: String
    get() = ""
