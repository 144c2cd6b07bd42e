package unnamed;

/**
 * The server response to GetOtpHistoryCsvRequest; its fields are kept raw.
 */
public class OtpHistoryCsvResponse extends RawMessage {
}
