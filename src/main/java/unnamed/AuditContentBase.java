package unnamed;

/**
 * Base of the audit log contents; each kind names itself by its type id.
 */
public abstract class AuditContentBase extends WireMessage {
    public abstract int getTypeId();
}
