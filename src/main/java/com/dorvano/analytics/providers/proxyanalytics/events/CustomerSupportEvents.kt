/*
 * Defines a closed set of customer-support analytics events, each a singleton that reports its
 * fixed name string through the BaseEvents contract.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

/**
 * Because the class is sealed, a `when` over these events can be exhaustive without an else
 * branch.
 */
sealed class CustomerSupportEvents(val eventName: String) : BaseEvents {
    /**
     * Returns the constructor string unchanged, so ChatEnded resolves to
     * "CS_CHAT_LIVE_SUPPORT_END".
     */
    override fun resolveEventName(): String = eventName

    data object ChatStarted : CustomerSupportEvents("CS_CHAT_STARTED")
    data object ChatEnded : CustomerSupportEvents("CS_CHAT_LIVE_SUPPORT_END")
    data object ChatAttachmentSent : CustomerSupportEvents("CS_CHAT_ATTACHMENT_SENT")
    data object ChatMessageSent : CustomerSupportEvents("CS_CHAT_MESSAGE_SENT")
    data object ChatMessageReceived : CustomerSupportEvents("CS_CHAT_MESSAGE_RECEIVED")
    data object ChatSurveySent : CustomerSupportEvents("CS_CHAT_SURVEY_SENT")
    data object ChatSurveyStarSelected : CustomerSupportEvents("CS_CHAT_SURVEY_STAR_SELECTED")
    data object ChatEndClicked : CustomerSupportEvents("CS_CHAT_LIVE_SUPPORT_END_X_CLICKED")
    data object ChatMinimizeCLicked : CustomerSupportEvents("CS_CHAT_MINIMIZED_CLICKED")
    data object ActiveChatClickedFromProfile : CustomerSupportEvents("CS_CHAT_ACTIVE_CHAT_CLICKED_FROM_PROFILE")
    data object LiveSupportOnProfileClicked : CustomerSupportEvents("LIVE_SUPPORT_ON_PROFILE_CLICKED")

    /**
     * The empty companion gives a receiver for extension functions declared elsewhere.
     */
    companion object
}
