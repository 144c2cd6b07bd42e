/*
 * Holds an optional map of header names to values, parcelable so it can travel in a Bundle.
 */
package com.dorvano.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewCustomHeaders(
    val headersMap: Map<String,String>?
): Parcelable
