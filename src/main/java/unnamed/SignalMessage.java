package unnamed;

/**
 * Base of the call signaling messages (Offer, AdvertiseMaster, ...); each kind names itself by its
 * type id.
 */
public abstract class SignalMessage extends WireMessage {
    public abstract int getTypeId();
}
