package unnamed;

/**
 * One online help session of GetOnlineHelps (field 1); its fields are kept raw.
 */
public class OnlineHelp extends RawMessage {
}
