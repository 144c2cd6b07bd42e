package unnamed;

/**
 * The server response to GetPrivilegesOfAdminRoleRpc; its fields are kept raw.
 */
public class GetPrivilegesOfAdminRoleResponse extends RawMessage {
}
