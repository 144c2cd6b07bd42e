package unnamed;

/**
 * The server response to GetUserStatsRpc; its fields are kept raw.
 */
public class GetUserStatsResponse extends RawMessage {
}
