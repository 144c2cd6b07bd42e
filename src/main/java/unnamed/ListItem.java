package unnamed;

/**
 * An entry of a chat listing's messages or attachments.
 */
public interface ListItem {
}
