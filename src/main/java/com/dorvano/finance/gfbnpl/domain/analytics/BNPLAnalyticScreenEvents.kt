/*
 * Builds the screen-view events for the BNPL flow, each an AnalyticsEvent.Screen with a fixed name
 * and either a parameter map or null. Several builders take a BNPLAnalyticsConfigurations and
 * append its toMap() output after their own keys. Map.plus keeps the right-hand value, so any key
 * both sides share takes the configuration's value, even when that value is null. The builders
 * keep no state, so they may be called in any order.
 */
package com.dorvano.finance.gfbnpl.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

object BNPLAnalyticScreenEvents {

    /**
     * With null configurations only source is sent. Otherwise toMap() adds its seven keys and its
     * source replaces the argument: source "cart" with configurations.source "banner" is reported
     * as "banner".
     */
    fun applicationScreen(source: String?, configurations: BNPLAnalyticsConfigurations?): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Application",
            parameters = mapOf(
                "source" to source
            ) + (configurations?.toMap() ?: mapOf())
        )
    }

    /**
     * configurations is non-null here, so the result always holds apply_type, ready_limit and the
     * seven keys from toMap().
     */
    fun briefScreen(
        applyType: String?,
        readyLimit: Boolean?,
        configurations: BNPLAnalyticsConfigurations
    ): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Brief",
            parameters = mapOf("apply_type" to applyType,"ready_limit" to readyLimit)+(configurations.toMap())
        )
    }

    /**
     * Builders with no arguments pass null rather than an empty map as parameters.
     */
    fun closureScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Closure",
            parameters = null
        )
    }

    /**
     * Called with the default null configurations, the map holds only action_type.
     */
    fun viewedConfirmationScreen(
        actionType: String,
        configurations: BNPLAnalyticsConfigurations? = null
    ): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Confirm Drawer",
            parameters = mapOf(
                "action_type" to actionType
            ) + (configurations?.toMap() ?: mapOf())
        )
    }

    fun detailsScreen(
        tabIndex: Int
    ): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Details",
            parameters = mapOf("tab_index" to tabIndex)
        )
    }

    fun documentsScreen(source: String?): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Documents",
            parameters = mapOf("source" to source)
        )
    }

    fun limitUpdateScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Limit Update",
            parameters = null
        )
    }

    fun loginScreen(
        configurations: BNPLAnalyticsConfigurations
    ): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Login",
            parameters = (configurations.toMap())
        )
    }

    fun orderDrawerScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Order Drawer",
            parameters = null
        )
    }

    fun paymentScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Payment",
            parameters = null
        )
    }

    fun settingsScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Settings",
            parameters = null
        )
    }

    fun successScreen(
        successMessage: String,
        configurations: BNPLAnalyticsConfigurations?
    ): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen(
            name = "GF BNPL Success Page",
            parameters = mapOf(
                "success_message" to successMessage
            ) + (configurations?.toMap() ?: mapOf())
        )
    }
}
