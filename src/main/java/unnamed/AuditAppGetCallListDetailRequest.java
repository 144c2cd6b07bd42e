package unnamed;

/**
 * The call list query an audit content records (ShareCallsAuditContent field 4); its fields are
 * kept raw.
 */
public class AuditAppGetCallListDetailRequest extends RawMessage {
}
