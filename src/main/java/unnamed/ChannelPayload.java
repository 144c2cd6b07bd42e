/*
 * Pairs an arbitrary payload object with an actor channel; both fields are public and can be
 * reassigned.
 */
package unnamed;

public class ChannelPayload {
    public Object payload;
    public AudioPlayer channel;

    public ChannelPayload(Object payload, AudioPlayer channel) {
        this.payload = payload;
        this.channel = channel;
    }

    public Object getPayload() {
        return payload;
    }

    public AudioPlayer getChannel() {
        return channel;
    }
}
