/*
 * Converts one Deeplink response into URIs. The navigation code is first tried as a flow code,
 * which gives that flow's preset links plus the response's parameters. Failing that, it is tried
 * as a function code, which gives the response's own URI. A zero or unknown code gives null, and
 * so does a NullPointerException, which is logged.
 */
package com.dorvano.finance.gfbase.domain.mapper

import android.net.Uri
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FlowCodes
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

object DeeplinkObjectMapper : GFMapper<Deeplink, List<Uri>?> {
    override fun map(response: Deeplink): List<Uri>? {
        // Elvis binds tighter than !=, so a null code counts as 0, and both null and 0 skip
        // mapping.
        if (response.getNavigationCodeValue() ?: 0 != 0) {
            try {
                // The flow lookup takes priority, and the function lookup runs only when no flow
                // matches the code.
                return buildFlowDeepLinks(response) ?: buildFunctionDeepLinks(response)
            } catch (e: NullPointerException) {
                GFLogger.baseLog(GFLogLevel.E, e, message = null)
            }
        }
        return null
    }

    fun buildFlowDeepLinks(responseLink: Deeplink): List<Uri>? {
        // Null or empty parameters return the flow's links unchanged.
        return FlowCodes.fromCode(responseLink.getNavigationCodeValue())?.let { deeplink ->
            responseLink.getParametersValue()?.takeIf { it.isNotEmpty() }?.let { parameters ->
                deeplink.deepLinks.map { deepLink ->
                    deepLink.buildUpon().apply {
                        // Every parameter is appended to every link: two flow links and {a=1} give
                        // two URIs, each with a=1 added to its query.
                        parameters.forEach { pair ->
                            appendQueryParameter(pair.key, pair.value)
                        }
                    }.build()
                }
            } ?: deeplink.deepLinks
        }
    }

    fun buildFunctionDeepLinks(responseLink: Deeplink): List<Uri>? {
        // A matching function code yields a single URI built from the response itself.
        return if (FunctionCodes.hasCode(responseLink.getNavigationCodeValue())) {
            listOf(responseLink.toUri())
        } else null
    }
}
