package unnamed;

/**
 * The server response to GetLastAuthSessionTimeOfUser; its fields are kept raw.
 */
public class ResponseLastAuthSessionTime extends RawMessage {
}
