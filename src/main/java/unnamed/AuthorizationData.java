package unnamed;

/**
 * The authorization data of a GetUserForViewsRequest (field 2); its fields are kept raw.
 */
public class AuthorizationData extends RawMessage {
}
