package unnamed;

/**
 * The server's answer to a group change request (invite, kick, edit).
 */
public class InviteUserResult {
}
