package unnamed;

public class TriggerAppMessage extends MessageWrapper {
    public TriggerAppMessage(ConfigSource source) {
        super(source);
    }

    /**
     * The JSON keys of the command and its data are not in the tree, so neither is read: the
     * trigger screen then only sets the peer.
     */
    public String getTarget() {
        return null;
    }

    public String getPayload() {
        return null;
    }
}
