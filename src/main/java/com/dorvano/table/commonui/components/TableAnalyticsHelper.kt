/*
 * Each report goes out as one HashMap built by buildParams, which sendEvent and sendScreenSeen
 * both call; screens always pass a null action, so a screen's map never gets an Action entry from
 * this class.
 */
package com.dorvano.table.commonui.components

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.TableEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.TableScreens
import javax.inject.Inject

/**
 * Sends the Table events and screens through AnalyticsHelper, adding the source and the action
 * (when given) to the params.
 */
class TableAnalyticsHelper @Inject constructor(
    private val analyticsHelper: AnalyticsHelper
) {

    enum class Source {
        GENERIC,
        HOME,
        CARD,
        LIST,
        PROFILE,
        ONBOARDING,
        ORDER_BUTTON,
        ORDER_DETAIL,
        ORDER_HISTORY,
        POPULAR_RESTAURANTS,
        FOOD_DASHBOARD
    }

    enum class Action {
        APPROVE,
        CANCEL,
        CANCELLED,
        OPEN_SETTINGS
    }

    fun sendEvent(
        event: TableEvents,
        source: Source? = null,
        action: Action? = null,
        vararg params: Pair<BaseParams, Any?>
    ) {
        analyticsHelper.sendEventWithParams(event, buildParams(source, action, params))
    }

    fun sendScreenSeen(
        screen: TableScreens,
        source: Source? = null,
        vararg params: Pair<BaseParams, Any?>
    ) {
        analyticsHelper.sendScreenEvent(screen, buildParams(source, null, params))
    }

    private fun buildParams(
        source: Source?,
        action: Action?,
        params: Array<out Pair<BaseParams, Any?>>
    ): HashMap<BaseParams, Any?> {
        val data = hashMapOf<BaseParams, Any?>()
        // The enum constant's name string is stored; for example, Source.ORDER_DETAIL becomes
        // "ORDER_DETAIL". A null source adds no key at all rather than a null value.
        source?.let { data[CommonParams.Source] = it.name }
        action?.let { data[CommonParams.Action] = it.name }
        // Caller pairs are written last, so a pair keyed by CommonParams.Source or
        // CommonParams.Action replaces the enum name, and when a key repeats, the last value wins.
        params.forEach { (param, value) -> data[param] = value }
        return data
    }
}
