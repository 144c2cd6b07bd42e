/*
 * Builds the analytics Track events for the dashboard and the screens reached from it: search,
 * notifications, profile, settings, offers, the member-get-member screens, documents and order
 * tracking. Each function takes the values from its call site, puts them under fixed snake_case or
 * camelCase keys, and returns a new AnalyticsEvent.Track whose name is a fixed string, except
 * where a flag or a parameter picks it. The functions keep no state and call one another nowhere,
 * so call order has no effect. Dispatching the returned event is left to the caller.
 */
package com.dorvano.finance.gfdashboard.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType

/**
 * A stateless singleton with no fields, so every factory here can be called from any thread, and
 * repeated calls with the same arguments build equal-looking events.
 */
object DashboardAnalyticsTrackEvents {

    /**
     * Both arguments are stored unchanged, so the values of currency and action are exactly what
     * the caller passes, with no normalising of case or format.
     */
    fun dashboardFxSelected(currency: String, action: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Dashboard FX Selected",
            parameters = mapOf(
                "currency" to currency,
                "action" to action
            )
        )
    }

    /**
     * Events with no properties pass null for parameters rather than an empty map, and the
     * no-argument factories further down do the same.
     */
    fun dashboardFxScrollButtonClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Dashboard FX Scroll Button Clicked",
            parameters = null
        )
    }

    /**
     * The caller supplies source here, while several factories further down hard-code it, so the
     * same "source" key carries caller values in some events and constants in others.
     */
    fun dashboardThreeDotClicked(source: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Dashboard Three Dot Clicked",
            parameters = mapOf("source" to source)
        )
    }

    /**
     * The key is "navigation_code", while the warning events below use "warning_navigation_code"
     * for a similar code.
     */
    fun dashboardThreeDotItemClicked(navigationCode: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Dashboard Three Dot Item Clicked",
            parameters = mapOf("navigation_code" to navigationCode)
        )
    }

    fun dashboardSeeAllClicked(source: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Dashboard See All Clicked",
            parameters = mapOf("source" to source)
        )
    }

    /**
     * The event name has no "Dashboard" in it, although the factory sits beside the dashboard
     * ones, so reports must filter by this exact name.
     */
    fun noAssetProductClicked(navigationCode: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF No Asset Product Clicked",
            parameters = mapOf("navigation_code" to navigationCode)
        )
    }

    fun dashboardPullToRefresh(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Dashboard Pull to Refresh",
            parameters = null
        )
    }

    /**
     * The single argument is stored under "shortcut_button"; shortcutClicked further down uses
     * different keys and a different name for another shortcut click.
     */
    fun dashboardShortcutsSelected(shortcutButton: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Dashboard Shortcuts Selected",
            parameters = mapOf(
                "shortcut_button" to shortcutButton
            )
        )
    }

    /**
     * navigationCode is nullable and goes into the map as is, so a null call yields
     * {"warning_navigation_code": null}: the key is kept and only its value is null.
     */
    fun warningProfileClicked(navigationCode: String?): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Warning Profile",
            parameters = mapOf(
                "warning_navigation_code" to navigationCode
            )
        )
    }

    /**
     * Source is fixed to "Dashboard", so this event can't record a close from any other screen.
     */
    fun warningClosedClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Warning Closed Clicked",
            parameters = mapOf("source" to "Dashboard")
        )
    }

    /**
     * Both inputs are nullable and converted with safe calls. For example, (null, 2) gives
     * {"productType": null, "position": "2"}, and (type, null) keeps the type's value with a null
     * position. The key "productType" is camelCase, unlike most keys in this object.
     */
    fun dashboardBadgeSlided(
        productType: DashboardProductType?,
        index: Int?
    ): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Dashboard Badge Slided",
            parameters = mapOf(
                "productType" to productType?.value,
                "position" to index?.toString()
            )
        )
    }

    /**
     * navigationCode is an Int here, turned into a string only when non-null. A code of 15 is sent
     * as "15" under "warning_navigation_code", the key that warningProfileClicked fills from a
     * String.
     */
    fun dashboardBadgeClicked(
        productType: DashboardProductType?,
        navigationCode: Int?
    ): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Dashboard Badge Clicked",
            parameters = mapOf(
                "productType" to productType?.value,
                "warning_navigation_code" to navigationCode?.toString()
            )
        )
    }

    /**
     * Both values are required, non-null Strings and are stored verbatim under "deeplink_code" and
     * "button_name".
     */
    fun dashboardBadgeActionButtonClicked(deeplinkCode: String, buttonName: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Dashboard Badge - Action Button Clicked",
            parameters = mapOf(
                "deeplink_code" to deeplinkCode,
                "button_name" to buttonName
            )
        )
    }

    /**
     * The flag chooses only the event name, and the four properties are the same either way. With
     * buttonClicked = true the name is "GF Dashboard Comm Area Button Clicked", and with false it
     * is "GF Dashboard Comm Area Clicked". Both names differ from the "GF Comm Area Clicked" event
     * built by commAreaClicked.
     */
    fun dashboardCommAreaButtonClicked(
        buttonClicked: Boolean,
        text: String,
        productCode: String,
        uuid: String,
        navigationCode: String
    ): AnalyticsEvent.Track {

        val eventName = if (buttonClicked) {
            "GF Dashboard Comm Area Button Clicked"
        } else {
            "GF Dashboard Comm Area Clicked"
        }
        return AnalyticsEvent.Track(
            name = eventName,
            parameters = mapOf(
                "text" to text,
                "productCode" to productCode,
                "uuid" to uuid,
                "navigation_code" to navigationCode
            )
        )
    }

    /**
     * The notification-page events fix source to "Notifications Page", so callers can't set it.
     */
    fun notificationPermissionClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Notification Permission Clicked",
            parameters = mapOf("source" to "Notifications Page")
        )
    }

    fun notificationSettingsClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Notification Settings Clicked",
            parameters = mapOf("source" to "Notifications Page")
        )
    }

    fun notificationFilterClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Notification Filter Clicked",
            parameters = mapOf("source" to "Notifications Page")
        )
    }

    /**
     * Adds caller-supplied button_id and button_name next to the fixed source. The map keeps the
     * listed order, with source first.
     */
    fun notificationFilterApplied(buttonId: String, buttonName: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Notification Filter Applied",
            parameters = mapOf(
                "source" to "Notifications Page",
                "button_id" to buttonId,
                "button_name" to buttonName
            )
        )
    }

    /**
     * Expression-bodied, so the return type AnalyticsEvent.Track is inferred rather than declared.
     * This has no effect on callers.
     */
    fun searchNoResult(searchKey: String) = AnalyticsEvent.Track(
        name = "GF Search No Result",
        parameters = mapOf("searchKey" to searchKey)
    )

    /**
     * position arrives as a String, so the caller decides its format; an index of 0 is sent as
     * whatever string the caller builds from it. Source is fixed to "Profile".
     */
    fun shortcutClicked(
        shortcutNames: String,
        shortcutId: String,
        position: String
    ): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Shortcut Clicked",
            parameters = mapOf(
                "shortcut_names" to shortcutNames,
                "shortcut_id" to shortcutId,
                "position" to position,
                "source" to "Profile"
            )
        )
    }

    /**
     * Unlike warningProfileClicked, this takes a non-null code, so the property is always a
     * string.
     */
    fun warningClicked(navigationCode: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Warning Clicked",
            parameters = mapOf("warning_navigation_code" to navigationCode)
        )
    }

    fun logOutClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Log Out Clicked",
            parameters = mapOf("source" to "Profile")
        )
    }

    /**
     * Source is fixed to "Profile" here, and it is listed last in the map, after the caller's
     * button values.
     */
    fun logOutOptionSelected(buttonId: String, buttonName: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Log Out Option Selected",
            parameters = mapOf(
                "button_id" to buttonId,
                "button_name" to buttonName,
                "source" to "Profile"
            )
        )
    }

    fun searchClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Search Clicked",
            parameters = null
        )
    }

    /**
     * The warning code goes under "warning_navigation_code", the same key the dashboard warning
     * events use, and source is fixed to "Profile".
     */
    fun profileWarningClicked(
        warningCode: String
    ): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Profile Warning Clicked",
            parameters = mapOf(
                "source" to "Profile",
                "warning_navigation_code" to warningCode
            )
        )
    }

    /**
     * toggle defaults to null but comes before the required clickedSearchKey, so a caller that
     * leaves toggle out must pass clickedSearchKey by name.
     */
    fun searchItemClicked(
        searchKey: String?,
        itemType: DashboardAnalyticsParameters.SearchItemTypes,
        toggle: Boolean? = null,
        clickedSearchKey: String?
    ): AnalyticsEvent.Track {
        // toggle is converted with toString() without a safe call, so a missing toggle is sent as
        // the four-character string "null" and not as a null value. searchKey and
        // clickedSearchKey, by contrast, stay real nulls; for example, (null, type, null, "abc")
        // gives searchKey null, toggle "null", clickedSearchKey "abc".
        return AnalyticsEvent.Track(
            name = "GF Search Item Clicked",
            parameters = mapOf(
                "searchKey" to searchKey,
                "itemType" to itemType.value,
                "toggle" to toggle.toString(),
                "clickedSearchKey" to clickedSearchKey,
            )
        )
    }

    fun searchSeeMoreClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Search See more Clicked",
            parameters = null
        )
    }

    /**
     * Source is fixed to "Documents", the same constant used by documentShareClicked and
     * documentsClicked.
     */
    fun accountBookClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Account Book Clicked",
            parameters = mapOf("source" to "Documents")
        )
    }


    fun offersIconClicked(): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Offers Icon Clicked",
            parameters = null
        )
    }

    /**
     * Both values are already Strings, so the caller must format the campaign count and join the
     * promo id list. A list passed here is not split into separate properties.
     */
    fun offersMain(numberOfCampaigns: String, promoIdList: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Offers Main",
            parameters = mapOf(
                "number_of_campaigns" to numberOfCampaigns,
                "promo_id" to promoIdList
            )
        )
    }

    /**
     * A single promo id is stored under the same "promo_id" key that offersMain fills with the
     * whole list string.
     */
    fun applyOfferClicked(promoId: String) = AnalyticsEvent.Track(
        name = "GF Apply Offer Clicked",
        parameters = mapOf("promo_id" to promoId)
    )

    /**
     * The campaign id goes under the key "campaign_mixpanel_id", which the other offer banner and
     * detail events also use, so they can be joined on it.
     */
    fun offerSlided(campaignId: String, source: String): AnalyticsEvent.Track {
        return AnalyticsEvent.Track(
            name = "GF Offer Slided",
            parameters = mapOf(
                "campaign_mixpanel_id" to campaignId,
                "source" to source
            )
        )
    }

    fun offerDashboardBannerClicked(
        campaignId: String,
    ) = AnalyticsEvent.Track(
        name = "GF Offer Dashboard Banner Clicked",
        parameters = mapOf(
            "campaign_mixpanel_id" to campaignId,
        )
    )

    /**
     * interactionPointType is stored under the short key "ip_type".
     */
    fun offerListBannerClicked(
        campaignId: String,
        interactionPointType: String,
    ) = AnalyticsEvent.Track(
        name = "GF Offer List Banner Clicked",
        parameters = mapOf(
            "campaign_mixpanel_id" to campaignId,
            "ip_type" to interactionPointType
        )
    )

    fun offerChipsClicked(chipName: String) = AnalyticsEvent.Track(
        name = "GF Offer Chips Clicked",
        parameters = mapOf("chip_name" to chipName)
    )

    /**
     * The argument mixpanelId fills the same campaign id key as campaignId in the banner events.
     */
    fun offerDetailButtonClicked(
        buttonName: String,
        buttonDeeplinkCode: String,
        mixpanelId: String
    ) = AnalyticsEvent.Track(
        name = "GF Offer Detail Button Clicked",
        parameters = mapOf(
            "button_name" to buttonName,
            "button_deeplink_code" to buttonDeeplinkCode,
            "campaign_mixpanel_id" to mixpanelId
        )
    )

    /**
     * This is the only fixed event name here without the "GF" prefix; appAboutEvent's name comes
     * from the caller instead.
     */
    fun landingPageButtonClicked() = AnalyticsEvent.Track(
        name = "Landing Page Button Clicked",
        parameters = null
    )

    fun homeButtonClicked() = AnalyticsEvent.Track(
        name = "GF Home Button Clicked",
        parameters = null
    )

    fun profileButtonClicked() = AnalyticsEvent.Track(
        name = "GF Profile Button Clicked",
        parameters = null
    )

    fun loginOptionsClicked() = AnalyticsEvent.Track(
        name = "GF Login Options Clicked",
        parameters = mapOf("source" to "Security Settings")
    )

    /**
     * The member-get-member factories carry no parameters. The screen and button are encoded
     * wholly in the event name, so each new button needs a new factory.
     */
    fun memberGetMemberDetailShareCodeClicked() = AnalyticsEvent.Track(
        name = "GF Member Get Member Detail Screen Share Code Button Clicked",
        parameters = null
    )

    fun memberGetMemberDetailCopyCodeClicked() = AnalyticsEvent.Track(
        name = "GF Member Get Member Detail Screen Copy Code Button Clicked",
        parameters = null
    )

    fun memberGetMemberStatusClarificationTextClicked() = AnalyticsEvent.Track(
        name = "GF Member Get Member Status Screen Clarification Text Button Clicked",
        parameters = null
    )

    fun memberGetMemberStatusHowToClicked() = AnalyticsEvent.Track(
        name = "GF Member Get Member Status Screen How To Button Clicked",
        parameters = null
    )

    fun memberGetMemberStatusCopyCodeClicked() = AnalyticsEvent.Track(
        name = "GF Member Get Member Status Screen Copy Code Button Clicked",
        parameters = null
    )

    fun memberGetMemberStatusOtherCampaignsButtonClicked() = AnalyticsEvent.Track(
        name = "GF Member Get Member Status Screen Other Campaigns Button Clicked",
        parameters = null
    )

    fun memberGetMemberStatusShareCodeClicked() = AnalyticsEvent.Track(
        name = "GF Member Get Member Status Screen Share Code Button Clicked",
        parameters = null
    )

    fun memberClarificationTextOkButtonClicked() = AnalyticsEvent.Track(
        name = "GF Member Clarification Text Screen Ok Button Clicked",
        parameters = null
    )

    /**
     * The event name uses "MD" rather than the "member" of the function name. Only doc_type is
     * passed along.
     */
    fun memberPickAddressClicked(docType: String) = AnalyticsEvent.Track(
        name = "GF MD Pick Address Clicked",
        parameters = mapOf("doc_type" to docType)
    )

    fun mdAddressChangeClicked(docType: String) = AnalyticsEvent.Track(
        name = "GF MD Address Change Clicked",
        parameters = mapOf("doc_type" to docType)
    )

    /**
     * dynamicParameter is a single String, so any structured data must be flattened by the caller
     * before it is passed.
     */
    fun applicationRoutingClicked(navigationCode: String, dynamicParameter: String) =
        AnalyticsEvent.Track(
            name = "GF Application Routing Clicked",
            parameters = mapOf(
                "navigation_code" to navigationCode,
                "dynamic_parameter" to dynamicParameter
            )
        )

    fun mdContinueClicked(docType: String) = AnalyticsEvent.Track(
        name = "GF MD Continue Clicked",
        parameters = mapOf("doc_type" to docType)
    )

    fun mdLandingClicked(docType: String) = AnalyticsEvent.Track(
        name = "GF MD Landing Clicked",
        parameters = mapOf("doc_type" to docType)
    )

    fun mdProfileAndSettingsClicked(docType: String) = AnalyticsEvent.Track(
        name = "GF MD Profile and Settings Clicked",
        parameters = mapOf("doc_type" to docType)
    )

    fun mdContinueMaindashClicked(docType: String) = AnalyticsEvent.Track(
        name = "GF MD Continue Maindash Clicked",
        parameters = mapOf("doc_type" to docType)
    )

    /**
     * Builds the same four properties as dashboardCommAreaButtonClicked, but under its own name,
     * so the two sources stay distinguishable.
     */
    fun commAreaClicked(
        text: String,
        productCode: String,
        uuid: String,
        navigationCode: String
    ) = AnalyticsEvent.Track(
        name = "GF Comm Area Clicked",
        parameters = mapOf(
            "text" to text,
            "productCode" to productCode,
            "uuid" to uuid,
            "navigation_code" to navigationCode
        )
    )

    fun atmClicked(sourceValue: String) = AnalyticsEvent.Track(
        name = "GF ATM Clicked",
        parameters = mapOf("source" to sourceValue)
    )

    fun callCenterClicked(sourceValue: String) = AnalyticsEvent.Track(
        name = "GF Call Center Clicked",
        parameters = mapOf("source" to sourceValue)
    )

    /**
     * Here login_status is fixed to "Registered" and the caller gives reason. simBlockStarted
     * below does the reverse: the caller gives login_status and reason is fixed to "Sim Block".
     */
    fun troubleshootSelected(reason: String, source: String) = AnalyticsEvent.Track(
        name = "GF Troubleshoot Selected",
        parameters = mapOf(
            "source" to source,
            "login_status" to "Registered",
            "reason" to reason
        )
    )

    fun simBlockedChangeClicked() = AnalyticsEvent.Track(
        name = "GF Sim Blocked Change Clicked",
        parameters = mapOf("source" to "Security Settings")
    )

    fun simBlockStarted(loginStatus: String, method: String) = AnalyticsEvent.Track(
        name = "GF Sim Block Started",
        parameters = mapOf(
            "login_status" to loginStatus,
            "reason" to "Sim Block",
            "method" to method
        )
    )

    /**
     * The event name is taken whole from the caller and only source is fixed. An empty or mistyped
     * name is passed through without any check.
     */
    fun appAboutEvent(eventName: String) = AnalyticsEvent.Track(
        name = eventName,
        parameters = mapOf("source" to "GF App About")
    )

    fun notificationIconClicked() = AnalyticsEvent.Track(
        name = "GF Notification Icon Clicked",
        parameters = mapOf("source" to "Dashboard")
    )

    /**
     * source defaults to "inbox" when not given. isGroup is a String and not a Boolean, so the
     * caller chooses how to spell it.
     */
    fun notificationClicked(
        notificationType: String,
        isGroup: String,
        navigationCode: String,
        source: String = "inbox"
    ) = AnalyticsEvent.Track(
        name = "GF Notification Clicked",
        parameters = mapOf(
            "notificationType" to notificationType,
            "isGroup" to isGroup,
            "navigation_code" to navigationCode,
            "source" to source
        )
    )

    /**
     * title is nullable and stored as is, so a null title still produces the key, with a null
     * value.
     */
    fun notificationTakeCareMoneyClicked(title: String?) = AnalyticsEvent.Track(
        name = "GF Notification Take Care Money Clicked",
        parameters = mapOf("title" to title)
    )

    /**
     * The flag is mapped to a label under "warning_navigation_code": true gives "Existing" and
     * false gives "Creating". For example, ("Cards", false) yields {"shortcut_button_name":
     * "Cards", "warning_navigation_code": "Creating"}.
     */
    fun hubSectionSelected(buttonName: String, isPresent: Boolean) =
        AnalyticsEvent.Track(
            name = "GF HUB Section Selected",
            parameters = mapOf(
                "shortcut_button_name" to buttonName,
                "warning_navigation_code" to if (isPresent) "Existing" else "Creating"
            )
        )

    fun changePasswordClicked() = AnalyticsEvent.Track(
        name = "GF Change Password Clicked",
        parameters = mapOf("source" to "Security Settings")
    )

    fun limitPreferencesClicked() = AnalyticsEvent.Track(
        name = "GF Limit Preferences Clicked",
        parameters = mapOf("source" to "Security Settings")
    )

    /**
     * Both values are caller-supplied, with no fixed source, unlike the other settings events that
     * pin "Security Settings".
     */
    fun settingsSectionSelected(tabName: String, buttonName: String) = AnalyticsEvent.Track(
        name = "GF Settings Section Selected",
        parameters = mapOf(
            "settings_tab_name" to tabName,
            "button_name" to buttonName
        )
    )

    fun deregistration(source: String) = AnalyticsEvent.Track(
        name = "GF Deregistration",
        parameters = mapOf("source" to source)
    )

    fun writeToUsSendButtonClicked(category: String, respondChannel: String) = AnalyticsEvent.Track(
        name = "GF Write to Us Send Button Clicked",
        parameters = mapOf(
            "category" to category,
            "respond_channel" to respondChannel
        )
    )

    fun faqClicked(title: String) = AnalyticsEvent.Track(
        name = "GF FAQ Clicked",
        parameters = mapOf("question_name" to title)
    )

    fun sssClicked(buttonId: String, buttonName: String) = AnalyticsEvent.Track(
        name = "GF SSS Clicked",
        parameters = mapOf(
            "source" to "Help",
            "button_id" to buttonId,
            "button_name" to buttonName
        )
    )

    fun contactPreferencesClicked() = AnalyticsEvent.Track(
        name = "GF Contact Preferences Clicked",
        parameters = mapOf("source" to "Profile")
    )

    /**
     * The Boolean state is sent as text: true becomes "true" and false becomes "false". Source is
     * fixed to "Profile".
     */
    fun contactPreferencesChanged(prefName: String, prefState: Boolean) = AnalyticsEvent.Track(
        name = "GF Contact Preferences Changed",
        parameters = mapOf(
            "preference_name" to prefName,
            "preference_state" to prefState.toString(),
            "source" to "Profile"
        )
    )

    fun notificationPreferencesClicked() = AnalyticsEvent.Track(
        name = "GF Notification Preferences Clicked",
        parameters = mapOf("source" to "Security Settings")
    )

    /**
     * All three values are nullable and are stored without defaults, so a null start or end time
     * still sends its key, with a null value.
     */
    fun moneyTransferTimeSettingsSaveClicked(
        buttonName: String?,
        startTime: String?,
        endTime: String?,
    ) =
        AnalyticsEvent.Track(
            name = "GF Financial Security Settings Money Transfer Time Settings Save Button Clicked",
            parameters = mapOf(
                "button_name" to buttonName,
                "restriction_start_time" to startTime,
                "restriction_end_time" to endTime
            )
        )

    /**
     * preferenceState is already a String here, unlike contactPreferencesChanged, which converts a
     * Boolean itself.
     */
    fun productUsageSettingsToggleClicked(preferenceName: String?, preferenceState: String?) =
        AnalyticsEvent.Track(
            name = "GF Financial Security Settings Product Usage Settings Toggle Clicked",
            parameters = mapOf(
                "preference_name" to preferenceName,
                "preference_state" to preferenceState
            )
        )

    /**
     * navCode is stored under the shared "navigation_code" key, the same one the dashboard and
     * notification events use.
     */
    fun trackingPageAddressEditClicked(navCode: String) = AnalyticsEvent.Track(
        name = "GF Tracking Page Address Edit Clicked",
        parameters = mapOf("navigation_code" to navCode)
    )

    fun trackingPageExitButtonClicked() = AnalyticsEvent.Track(
        name = "GF Tracking Page Exit Button Clicked",
        parameters = null
    )

    /**
     * Records which warning button was pressed along with its navigation code. There is no source
     * property.
     */
    fun trackingPageWarningButtonClicked(
        buttonName: String,
        navCode: String
    ) = AnalyticsEvent.Track(
        name = "GF Tracking Page Warning Button Clicked",
        parameters = mapOf(
            "button_name" to buttonName,
            "navigation_code" to navCode
        )
    )


    /**
     * Source is fixed to "Documents"; only the button name varies.
     */
    fun documentShareClicked(buttonName: String) = AnalyticsEvent.Track(
        name = "GF Document Share Clicked",
        parameters = mapOf(
            "source" to "Documents",
            "button_name" to buttonName
        )
    )

    /**
     * Same fixed source as documentShareClicked, with an added button_id.
     */
    fun documentsClicked(
        buttonId: String,
        buttonName: String
    ) = AnalyticsEvent.Track(
        name = "GF Documents Clicked",
        parameters = mapOf(
            "source" to "Documents",
            "button_id" to buttonId,
            "button_name" to buttonName
        )
    )

    /**
     * The order-tracking factories put the Boolean itself into the map, not its string form, so
     * is_from_onboarding is a Boolean value here, while contactPreferencesChanged sends "true" or
     * "false".
     */
    fun orderTrackingBackButtonClicked(
        isFromOnboarding: Boolean
    ) = AnalyticsEvent.Track(
        name = "GF Order Tracking Back Button Clicked",
        parameters = mapOf("is_from_onboarding" to isFromOnboarding)
    )

    /**
     * It sends the same single is_from_onboarding property as the back-button event and differs
     * only in the event name.
     */
    fun orderTrackingExitButtonClicked(
        isFromOnboarding: Boolean
    ) = AnalyticsEvent.Track(
        name = "GF Order Tracking Exit Button Clicked",
        parameters = mapOf("is_from_onboarding" to isFromOnboarding)
    )


    /**
     * "DeliverActivate" is written as one word in the event name, so reports must match that exact
     * spelling.
     */
    fun orderTrackingDeliverActivateButtonClicked(
        isFromOnboarding: Boolean
    ) = AnalyticsEvent.Track(
        name = "GF Order Tracking DeliverActivate Button Clicked",
        parameters = mapOf("is_from_onboarding" to isFromOnboarding)
    )

    /**
     * The Boolean flag is passed through unchanged, as in the other order-tracking events.
     */
    fun orderTrackingVirtualCardApplyButtonClicked(
        isFromOnboarding: Boolean
    ) = AnalyticsEvent.Track(
        name = "GF Order Tracking Virtual Card Apply Button Clicked",
        parameters = mapOf("is_from_onboarding" to isFromOnboarding)
    )

    /**
     * The event name starts "GF Order Address" without "Tracking", although the property matches
     * the order-tracking events.
     */
    fun orderAddressChangeButtonClicked(
        isFromOnboarding: Boolean
    ) = AnalyticsEvent.Track(
        name = "GF Order Address Change Button Clicked",
        parameters = mapOf("is_from_onboarding" to isFromOnboarding)
    )

}
