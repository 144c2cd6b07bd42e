package com.misalix.gfsdk.api.extension

/**
 * The empty string, called as String.empty().
 */
fun String.Companion.empty(): String = ""
