package unnamed;

/**
 * The server response to CreateNewKeyGroupRequest; its fields are kept raw.
 */
public class CreateNewKeyGroupResponse extends RawMessage {
}
