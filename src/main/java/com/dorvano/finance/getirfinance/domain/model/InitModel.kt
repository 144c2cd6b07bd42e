package com.dorvano.finance.getirfinance.domain.model

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes

/**
 * Initialization domain model
 */
@StabilityInferred(parameters = 0)
data class InitModel(
    private val nextScreens: List<Uri>? = null
) {
    /**
     * Resolve the final list of startup screens to navigate/deep-link.
     * Returns provided nextScreens or defaults to dashboard deep link if null.
     */
    fun resolveNextScreens(): List<Uri> = nextScreens ?: emptyList<Uri>().let { screens ->
        Deeplink.asUri(
            FunctionCodes.DASHBOARD,
            listOf(KeyValuePair("isLoginRequired", true.toString()))
        )?.let { screens + it } ?: screens
    }

    /**
     * Raw value, null when none was given. Unlike resolveNextScreens, it adds no dashboard
     * fallback, and an empty list stays empty.
     */
    val nextScreensRaw: List<Uri>?
        get() = nextScreens
}
