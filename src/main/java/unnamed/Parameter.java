package unnamed;

/**
 * One parameter of GetParametersTuple (field 1); its fields are kept raw.
 */
public class Parameter extends RawMessage {
}
