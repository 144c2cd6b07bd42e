package com.dorvano.finance.getirfinance.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Wrapper for deeplink navigation parameters
 *
 * @property pageId The page identifier as int
 * @property parameters Key-value parameters for the page
 * @property traceId Optional trace ID
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class DeeplinkActionDataWrapper(
    private val pageId: Int = 0,
    val parameters: @RawValue Map<String, Any?>? = null,
    private val traceId: String?
) : Parcelable {
    /**
     * Is 0 when no page id is given.
     */
    val pageIdValue: Int
        get() = pageId

    /**
     * traceId has no default, so callers must pass it, even as null.
     */
    val traceIdValue: String?
        get() = traceId
}
