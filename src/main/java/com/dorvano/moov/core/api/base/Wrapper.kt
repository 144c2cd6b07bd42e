package com.dorvano.moov.core.api.base

import com.google.gson.annotations.SerializedName

/**
 * data defaults to null; result has no default but may be null.
 */
data class Wrapper(
    // Untyped payload; no type checking is done on it.
    @SerializedName("data") val data: Any? = null,
    @SerializedName("result") val result: Result?,
)
