/*
 * Turns customer-support chat actions into analytics events: each method builds a parameter map
 * from its arguments and hands it, together with a fixed event constant, to the injected analytics
 * helper. No state is kept between calls, so the methods can run in any order and any number of
 * times. Most events combine explicit arguments (session, order, domain) with fields lifted from
 * an optional CustomerSupportEventModel. When that model is null, each lifted field goes into the
 * map as a null value and nothing fails. Wherever a domain id is passed, it is sent under the
 * ServiceType key.
 */
package com.dorvano.customersupport_main.analytics

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CustomerSupportEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CustomerSupportParams
import com.dorvano.customersupport_api.CustomerSupportEventModel
import javax.inject.Inject

/**
 * The helper is the only field, and every method makes exactly one sendEventWithParams call. When
 * adding a parameter to an event, update the matching method's map, because nothing shares a
 * common builder.
 */
class CustomerSupportAnalytics @Inject constructor(private val analyticsHelper: AnalyticsHelper) {
    /**
     * Both arguments may be null. hashMapOf keeps null values, so the keys stay in the map even
     * when their values are missing.
     */
    fun logActiveChatClickedFromProfile(sessionId: String?, activeChatCount: Int?) {
        analyticsHelper.sendEventWithParams(
            event = CustomerSupportEvents.ActiveChatClickedFromProfile,
            data = hashMapOf(
                Pair(CustomerSupportParams.SessionId, sessionId),
                Pair(CustomerSupportParams.ActiveChatCount, activeChatCount),
            )
        )
    }

    fun logChatAttachmentSent(
        sessionId: String?,
        messageId: String?,
        attachmentCount: Int?,
        fileType: String?,
        orderId: String?,
        domainId: Int?,
        eventData: CustomerSupportEventModel?,
    ) {
        // Only basketId and buttonSheetReason are taken from eventData here; order status and the
        // ETA fields are not part of this event. With eventData null, the map still holds all
        // eight keys, and BasketId and ButtonSheetReason map to null.
        analyticsHelper.sendEventWithParams(
            event = CustomerSupportEvents.ChatAttachmentSent,
            data = hashMapOf(
                Pair(CustomerSupportParams.SessionId, sessionId),
                Pair(CustomerSupportParams.MessageId, messageId),
                Pair(CustomerSupportParams.OrderId, orderId),
                Pair(CustomerSupportParams.ServiceType, domainId),
                Pair(CustomerSupportParams.BasketId, eventData?.basketId),
                Pair(CustomerSupportParams.ButtonSheetReason, eventData?.buttonSheetReason),
                Pair(CustomerSupportParams.AttachmentCount, attachmentCount),
                Pair(CustomerSupportParams.FileType, fileType),
            )
        )
    }

    /**
     * Sends the full order-context block: the reason, basket, order status and the four
     * ETA-related fields from eventData, plus the order and domain. Unlike logChatEnded, it has no
     * IsProfileChat entry.
     */
    fun logChatEndClicked(
        sessionId: String?,
        eventData: CustomerSupportEventModel?,
        orderId: String?,
        domainId: Int?,
    ) {
        // Map order does not matter, since a HashMap keeps no insertion order. Only the key set
        // defines what the event carries.
        analyticsHelper.sendEventWithParams(
            event = CustomerSupportEvents.ChatEndClicked,
            data = hashMapOf(
                Pair(CustomerSupportParams.SessionId, sessionId),
                Pair(CustomerSupportParams.ButtonSheetReason, eventData?.buttonSheetReason),
                Pair(CustomerSupportParams.OrderId, orderId),
                Pair(CustomerSupportParams.ServiceType, domainId),
                Pair(CustomerSupportParams.BasketId, eventData?.basketId),
                Pair(CustomerSupportParams.OrderStatus, eventData?.orderStatus),
                Pair(CustomerSupportParams.EtaInformation, eventData?.etaInformaton),
                Pair(CustomerSupportParams.Eta, eventData?.eta),
                Pair(CustomerSupportParams.Ceta, eventData?.ceta),
                Pair(CustomerSupportParams.Teta, eventData?.teta),
            )
        )
    }

    /**
     * Carries the same keys as logChatEndClicked plus IsProfileChat. A null isFromProfile is sent
     * as a null value and not as false.
     */
    fun logChatEnded(
        sessionId: String?,
        isFromProfile: Boolean?,
        orderId: String?,
        domainId: Int?,
        eventData: CustomerSupportEventModel?,
    ) {
        analyticsHelper.sendEventWithParams(
            event = CustomerSupportEvents.ChatEnded,
            data = hashMapOf(
                Pair(CustomerSupportParams.SessionId, sessionId),
                Pair(CustomerSupportParams.IsProfileChat, isFromProfile),
                Pair(CustomerSupportParams.ButtonSheetReason, eventData?.buttonSheetReason),
                Pair(CustomerSupportParams.OrderId, orderId),
                Pair(CustomerSupportParams.ServiceType, domainId),
                Pair(CustomerSupportParams.BasketId, eventData?.basketId),
                Pair(CustomerSupportParams.OrderStatus, eventData?.orderStatus),
                Pair(CustomerSupportParams.EtaInformation, eventData?.etaInformaton),
                Pair(CustomerSupportParams.Eta, eventData?.eta),
                Pair(CustomerSupportParams.Ceta, eventData?.ceta),
                Pair(CustomerSupportParams.Teta, eventData?.teta),
            )
        )
    }

    /**
     * messageType is the only non-null String parameter, so callers must always supply it.
     * Compared with logChatMessageSent, this event leaves out MessageSender and IsOrderLate.
     */
    fun logChatMessageReceived(
        sessionId: String?,
        messageId: String?,
        messageType: String,
        isFromProfile: Boolean?,
        initialMessage: String?,
        orderId: String?,
        domainId: Int?,
        eventData: CustomerSupportEventModel?,
    ) {
        analyticsHelper.sendEventWithParams(
            event = CustomerSupportEvents.ChatMessageReceived,
            data = hashMapOf(
                Pair(CustomerSupportParams.SessionId, sessionId),
                Pair(CustomerSupportParams.MessageId, messageId),
                Pair(CustomerSupportParams.MessageType, messageType),
                Pair(CustomerSupportParams.IsProfileChat, isFromProfile),
                Pair(CustomerSupportParams.InitialMessage, initialMessage),
                Pair(CustomerSupportParams.ServiceType, domainId),
                Pair(CustomerSupportParams.ButtonSheetReason, eventData?.buttonSheetReason),
                Pair(CustomerSupportParams.OrderId, orderId),
                Pair(CustomerSupportParams.BasketId, eventData?.basketId),
                Pair(CustomerSupportParams.OrderStatus, eventData?.orderStatus),
                Pair(CustomerSupportParams.EtaInformation, eventData?.etaInformaton),
                Pair(CustomerSupportParams.Eta, eventData?.eta),
                Pair(CustomerSupportParams.Ceta, eventData?.ceta),
                Pair(CustomerSupportParams.Teta, eventData?.teta),
            )
        )
    }

    /**
     * Builds the widest map in this class, with sixteen keys: the message fields, MessageSender,
     * IsProfileChat, InitialMessage, the order-context block and IsOrderLate. For example, with
     * eventData null and every other argument set, seven of the sixteen values are null:
     * ButtonSheetReason, BasketId, OrderStatus, EtaInformation, Eta, Ceta and Teta.
     */
    fun logChatMessageSent(
        sessionId: String?,
        messageId: String?,
        messageType: String,
        isFromProfile: Boolean?,
        initialMessage: String?,
        orderId: String?,
        domainId: Int?,
        messageSender: String?,
        eventData: CustomerSupportEventModel?,
    ) {
        analyticsHelper.sendEventWithParams(
            event = CustomerSupportEvents.ChatMessageSent,
            data = hashMapOf(
                Pair(CustomerSupportParams.SessionId, sessionId),
                Pair(CustomerSupportParams.MessageId, messageId),
                Pair(CustomerSupportParams.MessageType, messageType),
                Pair(CustomerSupportParams.MessageSender, messageSender),
                Pair(CustomerSupportParams.IsProfileChat, isFromProfile),
                Pair(CustomerSupportParams.InitialMessage, initialMessage),
                Pair(CustomerSupportParams.ServiceType, domainId),
                Pair(CustomerSupportParams.ButtonSheetReason, eventData?.buttonSheetReason),
                Pair(CustomerSupportParams.OrderId, orderId),
                Pair(CustomerSupportParams.BasketId, eventData?.basketId),
                Pair(CustomerSupportParams.OrderStatus, eventData?.orderStatus),
                Pair(CustomerSupportParams.EtaInformation, eventData?.etaInformaton),
                Pair(CustomerSupportParams.Eta, eventData?.eta),
                Pair(CustomerSupportParams.Ceta, eventData?.ceta),
                Pair(CustomerSupportParams.Teta, eventData?.teta),
                Pair(CustomerSupportParams.IsOrderLate, eventData?.isOrderLate),
            )
        )
    }

    /**
     * Sends the session id alone, with no order context.
     */
    fun logChatMinimizeClicked(sessionId: String?) {
        analyticsHelper.sendEventWithParams(
            event = CustomerSupportEvents.ChatMinimizeCLicked,
            data = hashMapOf(
                Pair(CustomerSupportParams.SessionId, sessionId),
            )
        )
    }

    /**
     * The argument is named chatSessionId, but it is sent under the same SessionId key as every
     * other event, so reports can join them by that key. Like logChatMessageSent, this event
     * includes IsOrderLate.
     */
    fun logChatStarted(
        chatSessionId: String?,
        isFromProfile: Boolean?,
        initialMessage: String?,
        orderId: String?,
        domainId: Int?,
        eventData: CustomerSupportEventModel?,
    ) {
        analyticsHelper.sendEventWithParams(
            event = CustomerSupportEvents.ChatStarted,
            data = hashMapOf(
                Pair(CustomerSupportParams.SessionId, chatSessionId),
                Pair(CustomerSupportParams.IsProfileChat, isFromProfile),
                Pair(CustomerSupportParams.InitialMessage, initialMessage),
                Pair(CustomerSupportParams.ButtonSheetReason, eventData?.buttonSheetReason),
                Pair(CustomerSupportParams.ServiceType, domainId),
                Pair(CustomerSupportParams.OrderId, orderId),
                Pair(CustomerSupportParams.BasketId, eventData?.basketId),
                Pair(CustomerSupportParams.OrderStatus, eventData?.orderStatus),
                Pair(CustomerSupportParams.EtaInformation, eventData?.etaInformaton),
                Pair(CustomerSupportParams.Eta, eventData?.eta),
                Pair(CustomerSupportParams.Ceta, eventData?.ceta),
                Pair(CustomerSupportParams.Teta, eventData?.teta),
                Pair(CustomerSupportParams.IsOrderLate, eventData?.isOrderLate),
            )
        )
    }

    /**
     * selectedOptions is a non-null List that goes into the map as a list value, so an empty
     * selection is sent as an empty list rather than being omitted. ratingCount and comment may be
     * null.
     */
    fun logChatSurveySent(
        sessionId: String?,
        ratingCount: Int?,
        comment: String?,
        selectedOptions: List<String>,
        isFromProfile: Boolean?,
        orderId: String?,
        domainId: Int?,
        eventData: CustomerSupportEventModel?,
    ) {
        // Has no MessageId or IsOrderLate entry. Apart from the survey fields and IsProfileChat,
        // it carries the same order-context block as logChatEnded.
        analyticsHelper.sendEventWithParams(
            event = CustomerSupportEvents.ChatSurveySent,
            data = hashMapOf(
                Pair(CustomerSupportParams.SessionId, sessionId),
                Pair(CustomerSupportParams.RatingCount, ratingCount),
                Pair(CustomerSupportParams.Comment, comment),
                Pair(CustomerSupportParams.SelectedOptions, selectedOptions),
                Pair(CustomerSupportParams.IsProfileChat, isFromProfile),
                Pair(CustomerSupportParams.ButtonSheetReason, eventData?.buttonSheetReason),
                Pair(CustomerSupportParams.OrderId, orderId),
                Pair(CustomerSupportParams.ServiceType, domainId),
                Pair(CustomerSupportParams.BasketId, eventData?.basketId),
                Pair(CustomerSupportParams.OrderStatus, eventData?.orderStatus),
                Pair(CustomerSupportParams.EtaInformation, eventData?.etaInformaton),
                Pair(CustomerSupportParams.Eta, eventData?.eta),
                Pair(CustomerSupportParams.Ceta, eventData?.ceta),
                Pair(CustomerSupportParams.Teta, eventData?.teta),
            )
        )
    }

    /**
     * Sends exactly the same fourteen keys as logChatSurveySent and differs only in the event
     * constant. A field added to one of the two should be added to both so that the events stay
     * comparable.
     */
    fun logChatSurveyStarSelected(
        sessionId: String?,
        ratingCount: Int?,
        comment: String?,
        selectedOptions: List<String>,
        isFromProfile: Boolean?,
        orderId: String?,
        domainId: Int?,
        eventData: CustomerSupportEventModel?,
    ) {
        analyticsHelper.sendEventWithParams(
            event = CustomerSupportEvents.ChatSurveyStarSelected,
            data = hashMapOf(
                Pair(CustomerSupportParams.SessionId, sessionId),
                Pair(CustomerSupportParams.RatingCount, ratingCount),
                Pair(CustomerSupportParams.Comment, comment),
                Pair(CustomerSupportParams.SelectedOptions, selectedOptions),
                Pair(CustomerSupportParams.IsProfileChat, isFromProfile),
                Pair(CustomerSupportParams.ButtonSheetReason, eventData?.buttonSheetReason),
                Pair(CustomerSupportParams.OrderId, orderId),
                Pair(CustomerSupportParams.ServiceType, domainId),
                Pair(CustomerSupportParams.BasketId, eventData?.basketId),
                Pair(CustomerSupportParams.OrderStatus, eventData?.orderStatus),
                Pair(CustomerSupportParams.EtaInformation, eventData?.etaInformaton),
                Pair(CustomerSupportParams.Eta, eventData?.eta),
                Pair(CustomerSupportParams.Ceta, eventData?.ceta),
                Pair(CustomerSupportParams.Teta, eventData?.teta),
            )
        )
    }

    /**
     * Like logChatMinimizeClicked, this event sends only the session id, and that id may be null.
     */
    fun logLiveSupportOnProfileClicked(sessionId: String?) {
        analyticsHelper.sendEventWithParams(
            event = CustomerSupportEvents.LiveSupportOnProfileClicked,
            data = hashMapOf(
                Pair(CustomerSupportParams.SessionId, sessionId),
            )
        )
    }
}
