package unnamed;

/**
 * The server response to RemoveAvatarOfUserByAdminRequest; its fields are kept raw.
 */
public class RemoveAvatarResponse extends RawMessage {
}
