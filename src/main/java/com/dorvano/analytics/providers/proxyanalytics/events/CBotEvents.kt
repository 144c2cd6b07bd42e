/*
 * Defines the closed set of chat-bot analytics events, each a singleton object with a fixed
 * uppercase name string that resolveEventName returns to satisfy BaseEvents. Because the class is
 * sealed, a when over CBotEvents can be exhaustive without an else branch. Data objects compare
 * equal by type and print their object name.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

/**
 * The string each subclass passes here is exactly what resolveEventName reports, so renaming an
 * object leaves the reported name unchanged.
 */
sealed class CBotEvents(val eventName: String) : BaseEvents {
    override fun resolveEventName(): String = eventName

    data object AppMinimized : CBotEvents(eventName = "CBOT_APP_MINIMIZED")

    data object AppMaximized : CBotEvents(eventName = "CBOT_APP_MAXIMIZED")

    data object WebsocketConnected : CBotEvents(eventName = "CBOT_WEBSOCKET_CONNECTED")

    data object WebsocketDisConnected : CBotEvents(eventName = "CBOT_WEBSOCKET_DISCONNECTED")

    data object WidgetInitialized : CBotEvents(eventName = "CBOT_WIDGET_INITIALIZED")

    data object ChatCanBePopped : CBotEvents(eventName = "CBOT_CHAT_CAN_BE_POPPED")

    data object UploadButtonClicked : CBotEvents(eventName = "CBOT_FILE_UPLOAD_BUTTON_CLICKED")

    data object FileIsUploading : CBotEvents(eventName = "CBOT_FILE_IS_UPLOADING")

    data object FileUploadedSuccessfully : CBotEvents(eventName = "CBOT_FILE_UPLOADED_SUCCESSFULLY")

    data object FileUploadFailed : CBotEvents(eventName = "CBOT_FILE_UPLOAD_FAILED")

    /**
     * The reported name differs from the object name, so string lookups must use the longer form.
     */
    data object HistoryFetched : CBotEvents(eventName = "CBOT_CONVERSATION_HISTORY_IS_FETCHED")

    data object MessageReceived : CBotEvents(eventName = "CBOT_MESSAGE_RECEIVED")

    data object MessageSent : CBotEvents(eventName = "CBOT_MESSAGE_SENT")

    data object SurveySent : CBotEvents(eventName = "CBOT_SURVEY_SENT_TO_USER")

    data object SurveyAnswered : CBotEvents(eventName = "CBOT_SURVEY_ANSWERED_BY_USER")

    data object LiveChatStarted : CBotEvents(eventName = "CBOT_LIVECHAT_STARTED")

    data object LiveChatReconnected : CBotEvents(eventName = "CBOT_LIVECHAT_RECONNECTED")

    data object LiveChatStopped : CBotEvents(eventName = "CBOT_LIVECHAT_STOPPED")

    data object TriggerMessageSent : CBotEvents(eventName = "CBOT_TRIGGER_MESSAGE_SENT")
}
