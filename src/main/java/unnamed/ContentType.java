package unnamed;

/**
 * Kind of a message's content, as notifications tell them apart. OTHER is every content with no
 * notification of its own.
 */
public enum ContentType {
    DOCUMENT,
    DOCUMENT_AUDIO,
    DOCUMENT_VIDEO,
    DOCUMENT_PHOTO,
    YOUTUBE_VIDEO_CONTENT,
    TRIGGERAPP_CONTENT,
    LOCATION,
    CONTACT,
    BUTTON_TEMPLATE_CONTENT,
    OTP_CONTENT,
    QUICK_REPLY_CONTENT,
    GENERIC_TEMPLATE_CONTENT,
    OTHER
}
