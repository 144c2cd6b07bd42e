package unnamed;

/**
 * A photo set as a chat's picture.
 */
public class ChatPhoto {
}
