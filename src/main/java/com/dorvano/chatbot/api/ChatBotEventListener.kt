/*
 * Callback contract for chat session lifecycle, message, attachment, rating and feedback events.
 * Every callback carries a nullable session id and domain id, so implementations must cope with
 * either being absent.
 */
package com.dorvano.chatbot.api

interface ChatBotEventListener {
    fun onMessageReceived(sessionId: String?, messageType: String?, messageId: String?, domainId: Int?)
    fun onRatingSubmitted(sessionId: String?, ratingCount: Int?, comment: String?, selectedOptions: List<String>, domainId: Int?)
    fun onSessionStarted(sessionId: String?, domainId: Int?)
    fun onSessionEnded(sessionId: String?, domainId: Int?)
    /**
     * Feedback has the same parameters as rating, and selectedOptions is the only non-nullable
     * parameter, so it can be iterated without a null check.
     */
    fun onFeedbackSubmitted(sessionId: String?, ratingCount: Int?, comment: String?, selectedOptions: List<String>, domainId: Int?)
    fun onAttachmentUploaded(sessionId: String?, attachmentCount: Int?, fileType: String?, messageId: String?, domainId: Int?)
    fun onMessageSent(sessionId: String?, messageType: String?, messageId: String?, domainId: Int?)
    fun onSessionClosed(sessionId: String?, domainId: Int?)
    fun onSessionResumed(sessionId: String?, domainId: Int?)
}
