package unnamed;

/**
 * One group of the dialogs order (DialogsOrderResponse field 3); its fields are kept raw.
 */
public class DialogGroup extends RawMessage {
}
