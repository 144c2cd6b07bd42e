package unnamed;

/**
 * The server response to GetAppRolesOfAdminPanelRequest; its fields are kept raw.
 */
public class AppRolesResponse extends RawMessage {
}
