package unnamed;

/**
 * One audit log entry (GetAuditLogsTuple field 1); its fields are kept raw.
 */
public class AuditLog extends RawMessage {
}
