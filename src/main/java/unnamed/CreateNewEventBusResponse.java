package unnamed;

/**
 * The server response to CreateNewEventBusRpc; its fields are kept raw.
 */
public class CreateNewEventBusResponse extends RawMessage {
}
