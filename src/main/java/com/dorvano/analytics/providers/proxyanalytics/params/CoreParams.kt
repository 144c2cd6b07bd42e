/*
 * Lists the parameter keys of core app events as singleton subclasses of one sealed class, each
 * passing its key string to the constructor and exposing it as paramName for BaseParams. The key
 * also sits in the public name property, so name and paramName give the same string for every
 * object. Keys are mostly the object name in snake_case, e.g. LandingRenderTime gives
 * "landing_render_time"; the exceptions are noted at their lines. Nothing checks that keys are
 * distinct, so a new object reusing a key would produce the same key as the old one.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

/**
 * Core app parameter keys. Each object passes its key to the constructor; paramName returns it, so build payloads from
 * paramName, not from toString().
 */
sealed class CoreParams(val name: String) : BaseParams {
    /**
     * paramName is a getter over name, read afresh each time, so the constructor argument is the
     * only place the key is set; toString() gives "AppVersion"-style Kotlin names instead, e.g.
     * "AnimationStartTime" rather than "animation_start_time".
     */
    data object AnimationStartTime : CoreParams("animation_start_time") { override val paramName: String get() = name }
    data object AppOpenFailed : CoreParams("app_open_failed") { override val paramName: String get() = name }
    data object AppVersion : CoreParams("app_version") { override val paramName: String get() = name }
    data object AvailableServices : CoreParams("available_services") { override val paramName: String get() = name }
    data object BaseUrl : CoreParams("base_url") { override val paramName: String get() = name }
    data object BaseUrlFeatureFlag : CoreParams("base_url_feature_flag") { override val paramName: String get() = name }
    data object BottomSheetType : CoreParams("bottom_sheet_type") { override val paramName: String get() = name }
    data object ClickedServiceType : CoreParams("clicked_service_type") { override val paramName: String get() = name }
    data object ClientId : CoreParams("client_id") { override val paramName: String get() = name }
    data object ComponentConflicts : CoreParams("component_conflicts") { override val paramName: String get() = name }
    data object CountryCode : CoreParams("country_code") { override val paramName: String get() = name }
    data object CurrentClientId : CoreParams("current_client_id") { override val paramName: String get() = name }
    data object CurrentServiceFlowType : CoreParams("current_service_flow_type") { override val paramName: String get() = name }
    /**
     * CurrentToken and NewToken, like CurrentClientId and NewClientId, are separate keys, so one
     * event can carry the value before and after a change side by side.
     */
    data object CurrentToken : CoreParams("current_token") { override val paramName: String get() = name }
    data object DeepLinkUrl : CoreParams("deep_link_url") { override val paramName: String get() = name }
    data object DeviceId : CoreParams("device_id") { override val paramName: String get() = name }
    data object DeviceType : CoreParams("device_type") { override val paramName: String get() = name }
    data object DocumentCount : CoreParams("document_count") { override val paramName: String get() = name }
    data object DocumentName : CoreParams("document_name") { override val paramName: String get() = name }
    data object DocumentType : CoreParams("document_type") { override val paramName: String get() = name }
    data object ErrorMessage : CoreParams("error_message") { override val paramName: String get() = name }
    data object FirstSelectedAddress : CoreParams("first_selected_address") { override val paramName: String get() = name }
    data object FromBackground : CoreParams("from_background") { override val paramName: String get() = name }
    data object GridBottomSheetVariant : CoreParams("grid_bottom_sheet_variant") { override val paramName: String get() = name }
    data object HashedEmail : CoreParams("hashed_email") { override val paramName: String get() = name }
    data object HashedGsm : CoreParams("hashed_gsm") { override val paramName: String get() = name }
    data object HidingEnabled : CoreParams("hiding_enabled") { override val paramName: String get() = name }
    data object HttpStatusCode : CoreParams("http_status_code") { override val paramName: String get() = name }
    data object Init : CoreParams("init") { override val paramName: String get() = name }
    data object IsBaseUrlCached : CoreParams("is_base_url_cached") { override val paramName: String get() = name }
    data object IsEligibleToShowGridBottomSheet : CoreParams("is_eligible_to_show_grid_bottom_sheet") { override val paramName: String get() = name }
    data object IsEligibleToShowTooltip : CoreParams("is_eligible_to_show_tooltip") { override val paramName: String get() = name }
    data object IsOnBoardingShown : CoreParams("is_on_boarding_shown") { override val paramName: String get() = name }
    data object IsRateShown : CoreParams("is_rate_shown") { override val paramName: String get() = name }
    data object LandingDesignVariant : CoreParams("landing_design_variant") { override val paramName: String get() = name }
    data object LandingRenderTime : CoreParams("landing_render_time") { override val paramName: String get() = name }
    data object LanguageCode : CoreParams("language_code") { override val paramName: String get() = name }
    /**
     * Latitude and Longitude use the short keys "lat" and "lon", not the snake_case of their
     * names.
     */
    data object Latitude : CoreParams("lat") { override val paramName: String get() = name }
    data object Longitude : CoreParams("lon") { override val paramName: String get() = name }
    data object NewClientId : CoreParams("new_client_id") { override val paramName: String get() = name }
    /**
     * The LP in the object name becomes "lp" in the key, giving "new_lp_design_enable".
     */
    data object NewLPDesignEnable : CoreParams("new_lp_design_enable") { override val paramName: String get() = name }
    data object NewToken : CoreParams("new_token") { override val paramName: String get() = name }
    data object OpeningService : CoreParams("opening_service") { override val paramName: String get() = name }
    data object RequestType : CoreParams("request_type") { override val paramName: String get() = name }
    /**
     * This key is "Response" with a capital R, unlike the other keys, and paramName returns it
     * exactly as written.
     */
    data object Response : CoreParams("Response") { override val paramName: String get() = name }
    data object ResponseTime : CoreParams("response_time") { override val paramName: String get() = name }
    data object SelectedTabName : CoreParams("selected_tab_name") { override val paramName: String get() = name }
    data object ServiceAvailabilityFlag : CoreParams("service_availability_flag") { override val paramName: String get() = name }
    data object SplashRenderTime : CoreParams("splash_render_time") { override val paramName: String get() = name }
    data object SubServiceEnabled : CoreParams("sub_service_enabled") { override val paramName: String get() = name }
    data object TotalAppOpenTime : CoreParams("total_app_open_time") { override val paramName: String get() = name }
}
