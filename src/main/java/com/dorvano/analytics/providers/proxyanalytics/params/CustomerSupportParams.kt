/*
 * Holds the parameter keys of customer support events as singleton subclasses of a sealed class,
 * each handing its key to the constructor and returning it from paramName. Every key here is the
 * object name in snake_case, e.g. ActiveChatCount gives "active_chat_count", and no two objects
 * share a key. It is a separate hierarchy from CoreParams, so a when over CustomerSupportParams
 * covers only these objects.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

/**
 * Customer support parameter keys. Each object passes its key to the constructor; paramName returns it, so build payloads from
 * paramName, not from toString().
 */
sealed class CustomerSupportParams(val name: String) : BaseParams {
    /**
     * name is public on the base class and equals paramName for each object; paramName is the
     * member BaseParams declares.
     */
    data object ActiveChatCount : CustomerSupportParams("active_chat_count") { override val paramName: String get() = name }
    data object AttachmentCount : CustomerSupportParams("attachment_count") { override val paramName: String get() = name }
    data object BasketId : CustomerSupportParams("basket_id") { override val paramName: String get() = name }
    data object ButtonSheetReason : CustomerSupportParams("button_sheet_reason") { override val paramName: String get() = name }
    /**
     * Ceta, Eta and Teta are three distinct keys, "ceta", "eta" and "teta", so setting one never
     * fills the others.
     */
    data object Ceta : CustomerSupportParams("ceta") { override val paramName: String get() = name }
    data object Comment : CustomerSupportParams("comment") { override val paramName: String get() = name }
    data object Eta : CustomerSupportParams("eta") { override val paramName: String get() = name }
    data object EtaInformation : CustomerSupportParams("eta_information") { override val paramName: String get() = name }
    data object FileType : CustomerSupportParams("file_type") { override val paramName: String get() = name }
    data object InitialMessage : CustomerSupportParams("initial_message") { override val paramName: String get() = name }
    data object IsOrderLate : CustomerSupportParams("is_order_late") { override val paramName: String get() = name }
    data object IsProfileChat : CustomerSupportParams("is_profile_chat") { override val paramName: String get() = name }
    data object MessageId : CustomerSupportParams("message_id") { override val paramName: String get() = name }
    data object MessageSender : CustomerSupportParams("message_sender") { override val paramName: String get() = name }
    data object MessageType : CustomerSupportParams("message_type") { override val paramName: String get() = name }
    data object OrderId : CustomerSupportParams("order_id") { override val paramName: String get() = name }
    data object OrderStatus : CustomerSupportParams("order_status") { override val paramName: String get() = name }
    data object RatingCount : CustomerSupportParams("rating_count") { override val paramName: String get() = name }
    data object SelectedOptions : CustomerSupportParams("selected_options") { override val paramName: String get() = name }
    data object ServiceType : CustomerSupportParams("service_type") { override val paramName: String get() = name }
    data object SessionId : CustomerSupportParams("session_id") { override val paramName: String get() = name }
    data object Teta : CustomerSupportParams("teta") { override val paramName: String get() = name }
}
