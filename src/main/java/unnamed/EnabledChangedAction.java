package unnamed;

/**
 * Service action: a setting was switched on or off (null when not given).
 */
public abstract class EnabledChangedAction extends ProtoMessage {
    public abstract Boolean getEnabled();
}
