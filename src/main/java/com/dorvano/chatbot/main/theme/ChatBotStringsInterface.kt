/*
 * Every member is a read-only String, and each of the two objects fills all of them with fixed
 * literals. A text added to the interface must therefore get a value in both objects before the
 * code compiles. The objects hold no state, so they can be read at any time. Several members carry
 * the same text within a language, but they stay separate so that either one can change alone.
 */
package com.dorvano.chatbot.main.theme

/**
 * Texts of the chat screens; ChatFragment provides TurkishStrings for "tr" and EnglishStrings
 * otherwise through LocalizedStrings.
 */
interface ChatBotStringsInterface {
    /**
     * Holds the same text as defaultHeaderTitle in both objects.
     */
    val headerTitle: String
    val defaultHeaderTitle: String
    val headerDropdownTitle: String
    val typingTitle: String
    /**
     * Differs from surveyTitle only in capitalisation, in both languages.
     */
    val surveyButtonTitle: String
    val surveyTitle: String
    val surveyFirstOptionText: String
    val surveySecondOptionText: String
    val surveyPrimaryButtonText: String
    val surveySecondaryButtonText: String
    /**
     * Holds the same word as surveyPrimaryButtonText in both objects.
     */
    val send: String
    val close: String
    val exitChatQuestion: String
    val endChat: String
    val continueChat: String
    val finishFeedbackMessage: String
    val attachmentSheetTitle: String
    val attachmentSheetSubtitle: String
    val attachFileText: String
    val attachPhotoText: String
    /**
     * Holds the same text as firstButtonText in both objects, just as secondButtonText matches
     * selectionConfirmText.
     */
    val singleSelectionButtonText: String
    val firstButtonText: String
    val secondButtonText: String
    val primaryActionText: String
    val secondaryActionText: String
    val selectionConfirmText: String
}

/**
 * Each value here is the Turkish counterpart of the EnglishStrings member with the same name. The
 * property types are inferred as String from the literals.
 */
object TurkishStrings : ChatBotStringsInterface {
    override val headerTitle = "Canlı Destek"
    override val defaultHeaderTitle = "Canlı Destek"
    override val headerDropdownTitle = "Seçenekler"
    override val typingTitle = "yazıyor..."
    override val surveyButtonTitle = "Görüşmeyi Değerlendir"
    override val surveyTitle = "Görüşmeyi değerlendir"
    override val surveyFirstOptionText = "Sohbeti sonlandır"
    override val surveySecondOptionText = "Sohbeti küçült"
    override val surveyPrimaryButtonText = "Gönder"
    override val surveySecondaryButtonText = "Vazgeç"
    override val send = "Gönder"
    override val close = "Kapat"
    override val exitChatQuestion = "Sohbetten çıkmak istediğine emin misin?"
    override val endChat = "Sohbeti Sonlandır"
    override val continueChat = "Sohbete Devam Et"
    override val finishFeedbackMessage = "Geri bildirimin için teşekkürler!"
    override val attachmentSheetTitle = "Dosya ekle"
    override val attachmentSheetSubtitle = "Eklemek istediğin dosya türünü seç"
    override val attachFileText = "Dosya"
    override val attachPhotoText = "Fotoğraf"
    override val singleSelectionButtonText = "Tümünü gör"
    override val firstButtonText = "Tümünü gör"
    override val secondButtonText = "Onayla"
    override val primaryActionText = "Tekrar Çek"
    override val secondaryActionText = "Kullan"
    override val selectionConfirmText = "Onayla"
}

/**
 * Members follow the interface's order, as in TurkishStrings, so the two sets line up when
 * compared side by side.
 */
object EnglishStrings : ChatBotStringsInterface {
    override val headerTitle = "Live Support"
    override val defaultHeaderTitle = "Live Support"
    override val headerDropdownTitle = "Options"
    override val typingTitle = "typing..."
    override val surveyButtonTitle = "Rate the Conversation"
    override val surveyTitle = "Rate the conversation"
    override val surveyFirstOptionText = "End chat"
    override val surveySecondOptionText = "Minimize chat"
    override val surveyPrimaryButtonText = "Send"
    override val surveySecondaryButtonText = "Cancel"
    override val send = "Send"
    override val close = "Close"
    override val exitChatQuestion = "Are you sure you want to leave the chat?"
    override val endChat = "End Chat"
    override val continueChat = "Continue Chat"
    override val finishFeedbackMessage = "Thank you for your feedback!"
    override val attachmentSheetTitle = "Add attachment"
    override val attachmentSheetSubtitle = "Choose the type of file to add"
    override val attachFileText = "File"
    override val attachPhotoText = "Photo"
    override val singleSelectionButtonText = "See all"
    override val firstButtonText = "See all"
    override val secondButtonText = "Confirm"
    override val primaryActionText = "Retake"
    override val secondaryActionText = "Use"
    override val selectionConfirmText = "Confirm"
}
