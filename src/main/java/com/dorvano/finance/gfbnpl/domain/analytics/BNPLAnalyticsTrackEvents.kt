/*
 * Builds the track events for user actions in the BNPL flow, each an AnalyticsEvent.Track with a
 * fixed name and either a parameter map or null. Builders that take a BNPLAnalyticsConfigurations
 * merge its toMap() output after their own keys, and Map.plus keeps the right-hand value on any
 * shared key. Other builders send one argument under a single key such as button_name or
 * switch_state, or send nothing. No state is kept, so calls may come in any order.
 */
package com.dorvano.finance.gfbnpl.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

/**
 * Builds track events. Only the name literal is reported, not the function name, so renaming
 * a function leaves the reported data unchanged.
 */
object BNPLAnalyticsTrackEvents {

    /**
     * A non-null configurations replaces the source argument with its own source. With null
     * configurations only source is sent.
     */
    fun applicationContinueClicked(
        source: String?,
        configurations: BNPLAnalyticsConfigurations?
    ): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Application Continue Clicked",
            parameters = mapOf(
                "source" to source
        ) + (configurations?.toMap() ?: mapOf()) )
    }

    /**
     * Sends exactly the seven keys of toMap(), with no keys of its own.
     */
    fun forgotPasswordStarted(configurations: BNPLAnalyticsConfigurations): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Forgot Password Started",
            parameters = (configurations.toMap())
        )
    }

    fun fraudFail(configurations: BNPLAnalyticsConfigurations): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Fraud Fail",
            parameters = (configurations.toMap())
        )
    }

    /**
     * Builds its map by hand instead of through toMap(). Here source comes from the argument
     * rather than configurations.source, position is left out, and user_type repeats the gf,
     * non-gf or null mapping. A change to toMap() therefore does not reach this event.
     */
    fun loginFail(configurations: BNPLAnalyticsConfigurations,source: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Login Fail",
            parameters = mapOf(
                "login_status" to "registered",
                "login_method" to "password",
                "source" to source,
                "merchant_type" to configurations.merchantType,
                "basket_id" to configurations.basketId,
                "position_type" to configurations.positionType,
                "page_id" to configurations.pageId,
                "user_type" to when (configurations.registered) {
                    true -> "gf"
                    false -> "non-gf"
                    null -> null
                }
            )
        )
    }

    /**
     * login_status and login_method are fixed literals. toMap() has neither key, so the merge
     * never replaces them.
     */
    fun loginSuccessful(configurations: BNPLAnalyticsConfigurations): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Login Successful",
            parameters = mapOf(
                "login_status" to "registered",
                "login_method" to "password"
            ) + configurations.toMap()
        )
    }

    /**
     * position is also a toMap() key, so the merged map carries the configuration's position,
     * which may be null.
     */
    fun userCanceled(readyLimit:Boolean, configurations: BNPLAnalyticsConfigurations): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL User Canceled",
            parameters = mapOf(
                "ready_limit" to readyLimit,
                "position" to "checkout"
            ) + configurations.toMap()
        )
    }

    /**
     * button_name is not a toMap() key, so the caller's value always survives the merge.
     */
    fun briefButtonClicked(buttonName: String, configurations: BNPLAnalyticsConfigurations): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Brief Button Clicked",
            parameters = mapOf(
                "button_name" to buttonName
            ) + configurations.toMap()
        )
    }

    /**
     * Takes no input and sends null parameters, not an empty map.
     */
    fun closureButtonClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Closure Button Clicked",
            parameters = null
        )
    }

    /**
     * The Boolean goes out under switch_state, the same key used by the e-extract and auto
     * increase builders.
     */
    fun settingsCollectionPreferenceClicked(lastSwitchType: Boolean): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Settings Collection Preference Clicked",
            parameters = mapOf(
                "switch_state" to lastSwitchType
            )
        )
    }

    fun settingsEExtractClicked(switchState: Boolean): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Settings E-Extract Clicked",
            parameters = mapOf(
                "switch_state" to switchState
            )
        )
    }

    fun extractDocumentDashboardButtonClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Extract Document Main Dashboard Button Clicked",
            parameters = null
        )
    }

    fun extractDocumentShareButtonClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Extract Document Share Button Clicked",
            parameters = null
        )
    }

    fun limitUpdateContinueButtonClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Limit Update Continue Button Clicked",
            parameters = null
        )
    }

    fun detailsButtonClicked(buttonName: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Details Button Clicked",
            parameters = mapOf(
                "button_name" to buttonName
            )
        )
    }

    fun detailsCommAreaButtonClicked(buttonName: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Details Comm Area Button Clicked",
            parameters = mapOf(
                "button_name" to buttonName
            )
        )
    }

    /**
     * periodDate is sent exactly as given, with no parsing or formatting.
     */
    fun detailsExtractPeriodClicked(periodDate: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Details Extract Period Clicked",
            parameters = mapOf(
                "period_date" to periodDate
            )
        )
    }

    /**
     * tab_index is a String here, whereas detailsScreen sends an Int under the same key.
     */
    fun detailsTabClicked(tabIndex: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Details Tab Clicked",
            parameters = mapOf(
                "tab_index" to tabIndex
            )
        )
    }

    /**
     * Sends no parameters. threeDotsItemClicked below reports which item was chosen through
     * button_name.
     */
    fun threeDotsButtonClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL 3Dots Button Clicked",
            parameters = null
        )
    }

    fun threeDotsItemClicked(buttonName: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL 3Dots Item Clicked",
            parameters = mapOf(
                "button_name" to buttonName
            )
        )
    }

    /**
     * buttonName is sent unchanged. successButtonClicked below uses the same key under a different
     * event name.
     */
    fun successCommAreaButtonClicked(buttonName: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Success Comm Area Button Clicked",
            parameters = mapOf(
                "button_name" to buttonName
            )
        )
    }

    fun orderDrawerButtonClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Order Drawer Button Clicked",
            parameters = null
        )
    }

    fun paymentContinueClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Payment Continue Clicked",
            parameters = null
        )
    }

    fun settingsAutoIncreaseClicked(lastSwitchType: Boolean): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Settings Auto Increase Clicked",
            parameters = mapOf(
                "switch_state" to lastSwitchType
            )
        )
    }

    /**
     * The caller chooses the button_name text, and this builder does not check it.
     */
    fun settingsNavigationButtonClicked(buttonName: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Settings Navigation Button Clicked",
            parameters = mapOf(
                "button_name" to buttonName
            )
        )
    }

    /**
     * Has the same shape as the other button_name builders, so only the event name tells these
     * button events apart.
     */
    fun successButtonClicked(buttonName: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF BNPL Success Button Clicked",
            parameters = mapOf(
                "button_name" to buttonName
            )
        )
    }
}
