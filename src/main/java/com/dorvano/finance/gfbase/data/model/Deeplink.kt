/*
 * Describes an in-app navigation target as a numeric code plus string key/value parameters,
 * readable by Moshi and passable through a Parcel. The secondary constructors turn a function or
 * flow code and optional Boolean flags into that form. toUri writes it as a gf-scheme URI, and
 * fromUriList reads the first URI of a list back. asUri hands the built object to
 * DeeplinkObjectMapper instead.
 */
package com.dorvano.finance.gfbase.data.model

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbase.deeplink.FlowCodes
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class Deeplink(
    @Json(name = "navigationCode") private val navigationCode: Int? = null,
    @Json(name = "parameters") private val parameters: List<KeyValuePair>? = null,
) : Parcelable {

    /**
     * A call with only a code, or a code and a list, resolves to this overload rather than the
     * flag constructors, so parameters stays exactly as passed, null included.
     */
    constructor(
        functionCode: FunctionCodes,
        parameters: List<KeyValuePair>? = null
    ) : this(navigationCode = functionCode.code, parameters = parameters)

    constructor(
        flowCode: FlowCodes,
        parameters: List<KeyValuePair>? = null
    ) : this(navigationCode = flowCode.functionCode, parameters = parameters)

    /**
     * Each non-null flag is appended after the caller's parameters as "true" or "false", in this
     * fixed order, and null parameters become an empty list. For example, showAsRoot true with
     * popupTo false gives [showAsRoot=true, popupTo=false].
     */
    constructor(
        functionCode: FunctionCodes,
        parameters: List<KeyValuePair>? = null,
        isLoginRequired: Boolean? = null,
        showAsRoot: Boolean? = null,
        fromDashboard: Boolean? = null,
        popupTo: Boolean? = null,
        isSelfRoute: Boolean? = null,
        fromShortcut: Boolean? = null,
    ) : this(navigationCode = functionCode.code, parameters = parameters.orEmpty().toMutableList().apply {
        isLoginRequired?.let {
            add(KeyValuePair(IS_LOGIN_REQUIRED_KEY, it.toString()))
        }

        showAsRoot?.let {
            add(KeyValuePair(SHOW_AS_ROOT_KEY, it.toString()))
        }

        fromDashboard?.let {
            add(KeyValuePair(FROM_DASHBOARD_KEY, it.toString()))
        }

        popupTo?.let {
            add(KeyValuePair(POPUP_TO_KEY, it.toString()))
        }

        isSelfRoute?.let {
            add(KeyValuePair(IS_SELF_ROUTE_KEY, it.toString()))
        }

        fromShortcut?.let {
            add(KeyValuePair(FROM_SHORTCUT_KEY, it.toString()))
        }
    })

    /**
     * Same as the function-code form, using the flow code's functionCode, but with no fromShortcut
     * flag.
     */
    constructor(
        flowCode: FlowCodes,
        parameters: List<KeyValuePair>? = null,
        isLoginRequired: Boolean? = null,
        showAsRoot: Boolean? = null,
        fromDashboard: Boolean? = null,
        popupTo: Boolean? = null,
        isSelfRoute: Boolean? = null,
    ) : this(navigationCode = flowCode.functionCode, parameters = parameters.orEmpty().toMutableList().apply {
        isLoginRequired?.let {
            add(KeyValuePair(IS_LOGIN_REQUIRED_KEY, it.toString()))
        }

        showAsRoot?.let {
            add(KeyValuePair(SHOW_AS_ROOT_KEY, it.toString()))
        }

        fromDashboard?.let {
            add(KeyValuePair(FROM_DASHBOARD_KEY, it.toString()))
        }

        popupTo?.let {
            add(KeyValuePair(POPUP_TO_KEY, it.toString()))
        }

        isSelfRoute?.let {
            add(KeyValuePair(IS_SELF_ROUTE_KEY, it.toString()))
        }
    })

    fun getNavigationCodeValue(): Int? {
        return navigationCode
    }

    fun getParametersValue(): List<KeyValuePair>? {
        return parameters
    }

    fun toUri(): Uri {
        return Uri.Builder().apply {
            scheme("gf")
            authority(navigationCode.toString())
            parameters?.forEach {
                appendQueryParameter(it.key, it.value)
            }
        }.build()
    }

    companion object {

        /**
         * Builds through the flag constructor without fromShortcut; the list comes from
         * DeeplinkObjectMapper, not from toUri.
         */
        fun asUri(
            functionCode: FunctionCodes,
            parameters: List<KeyValuePair>? = null,
            isLoginRequired: Boolean? = null,
            showAsRoot: Boolean? = null,
            fromDashboard: Boolean? = null,
            popupTo: Boolean? = null,
            isSelfRoute: Boolean? = null
        ): List<Uri>? {
            val deeplink = Deeplink(functionCode, parameters, isLoginRequired, showAsRoot, fromDashboard, popupTo, isSelfRoute)
            return DeeplinkObjectMapper.map(deeplink)
        }

        fun asUri(
            flowCode: FlowCodes,
            parameters: List<KeyValuePair>? = null,
            isLoginRequired: Boolean? = null,
            showAsRoot: Boolean? = null,
            fromDashboard: Boolean? = null,
            popupTo: Boolean? = null,
            isSelfRoute: Boolean? = null
        ): List<Uri>? {
            val deeplink = Deeplink(flowCode, parameters, isLoginRequired, showAsRoot, fromDashboard, popupTo, isSelfRoute)
            return DeeplinkObjectMapper.map(deeplink)
        }

        /**
         * Unlike asUri, this one passes fromShortcut and returns toUri's URI directly, without the
         * mapper.
         */
        fun asSingleUri(
            functionCode: FunctionCodes,
            parameters: List<KeyValuePair>? = null,
            isLoginRequired: Boolean? = null,
            showAsRoot: Boolean? = null,
            fromDashboard: Boolean? = null,
            popupTo: Boolean? = null,
            isSelfRoute: Boolean? = null,
            fromShortcut: Boolean? = null
        ): Uri {
            val deeplink = Deeplink(functionCode, parameters, isLoginRequired, showAsRoot, fromDashboard, popupTo, isSelfRoute, fromShortcut)
            return deeplink.toUri().apply {
                return this
            }
        }

        /**
         * Only the first URI is read, and a null or empty list gives null. A non-numeric authority
         * gives a null code, a repeated query name yields one entry because names come from a set,
         * and a null value lookup becomes an empty string.
         */
        fun fromUriList(uriList: List<Uri>?): Deeplink? = uriList?.takeIf { it.isNotEmpty() }?.let { uriList ->
            return Deeplink(
                navigationCode = uriList.firstOrNull()?.authority?.toIntOrNull(),
                parameters = uriList.firstOrNull()?.queryParameterNames?.map { query ->
                    KeyValuePair(query, uriList.firstOrNull()?.getQueryParameterOrNull(query).orEmpty())
                }
            )
        }

        /**
         * These keys are written by the flag constructors; fromUriList returns them as ordinary
         * parameters.
         */
        private const val IS_LOGIN_REQUIRED_KEY = "isLoginRequired"
        private const val SHOW_AS_ROOT_KEY = "showAsRoot"
        private const val FROM_DASHBOARD_KEY = "fromDashboard"
        private const val POPUP_TO_KEY = "popupTo"
        private const val IS_SELF_ROUTE_KEY = "isSelfRoute"
        private const val FROM_SHORTCUT_KEY = "fromShortcut"
      }
}
