/*
 * Pairs an arbitrary payload with an actor channel; both are set in the constructor and read
 * through getters.
 */
package unnamed;

public class ChannelPayload {
    public Object payload;
    public ActorRef channel;

    public ChannelPayload(Object payload, ActorRef channel) {
        this.payload = payload;
        this.channel = channel;
    }

    public Object getPayload() {
        return payload;
    }

    public ActorRef getChannel() {
        return channel;
    }
}
