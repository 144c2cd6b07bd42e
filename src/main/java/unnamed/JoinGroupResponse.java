package unnamed;

/**
 * The server response to JoinGroupRequest; its fields are kept raw.
 */
public class JoinGroupResponse extends RawMessage {
}
