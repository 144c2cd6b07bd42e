package unnamed;

/**
 * Content of a message kept on this device (not yet sent).
 */
public abstract class MessageBody {
}
