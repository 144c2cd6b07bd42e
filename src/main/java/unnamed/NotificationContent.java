package unnamed;

import java.util.ArrayList;

/**
 * The content of a notified message: the message itself, its kind, and the cards of a generic
 * template.
 */
public class NotificationContent {
    private final MessageWrapper wrapper;
    private final ArrayList<GenericItem> genericItems;

    public NotificationContent(MessageWrapper wrapper, ArrayList<GenericItem> genericItems) {
        this.wrapper = wrapper;
        this.genericItems = genericItems;
    }

    public MessageWrapper getWrapper() {
        return wrapper;
    }

    public ArrayList<GenericItem> getGenericItems() {
        return genericItems;
    }

    public ContentType getContentType() {
        if (wrapper instanceof AudioFile) {
            return ContentType.DOCUMENT_AUDIO;
        } else if (wrapper instanceof VideoTrack2) {
            return ContentType.DOCUMENT_VIDEO;
        } else if (wrapper instanceof PhotoContent) {
            return ContentType.DOCUMENT_PHOTO;
        } else if (wrapper instanceof AudioMessageWrapper) {
            return ContentType.DOCUMENT;
        } else if (wrapper instanceof YouTubeVideoMessage) {
            return ContentType.YOUTUBE_VIDEO_CONTENT;
        } else if (wrapper instanceof TriggerAppMessage) {
            return ContentType.TRIGGERAPP_CONTENT;
        } else if (wrapper instanceof LocationContent) {
            return ContentType.LOCATION;
        } else if (wrapper instanceof ContactCard) {
            return ContentType.CONTACT;
        } else if (wrapper instanceof ButtonTemplateContent) {
            return ContentType.BUTTON_TEMPLATE_CONTENT;
        } else if (wrapper instanceof CardContent) {
            return ContentType.OTP_CONTENT;
        } else if (wrapper instanceof QuickReplyMessage) {
            return ContentType.QUICK_REPLY_CONTENT;
        } else if (wrapper instanceof GenericTemplateMessage) {
            return ContentType.GENERIC_TEMPLATE_CONTENT;
        }
        return ContentType.OTHER;
    }

    /**
     * Only for LOCATION content.
     */
    public double getLatitude() {
        return ((LocationContent) wrapper).getLatitude();
    }

    /**
     * Only for LOCATION content.
     */
    public double getLongitude() {
        return ((LocationContent) wrapper).getLongitude();
    }
}
