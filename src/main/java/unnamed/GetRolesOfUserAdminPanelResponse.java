package unnamed;

/**
 * The server response to GetRolesOfUserAdminPanelRequest; its fields are kept raw.
 */
public class GetRolesOfUserAdminPanelResponse extends RawMessage {
}
