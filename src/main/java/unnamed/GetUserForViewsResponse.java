package unnamed;

/**
 * The server response to GetUserForViewsRequest; its fields are kept raw.
 */
public class GetUserForViewsResponse extends RawMessage {
}
