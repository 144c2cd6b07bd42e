/*
 * Wraps an actor connection as a message channel; request defers an ask until the returned call is
 * executed, then sends it together with its callback in an envelope.
 */
package unnamed;

public abstract class Channel2 {
    public ActorRef connection;

    public Channel2(ActorRef connection) {
        this.connection = connection;
    }

    public Channel2() {
    }

    public <T> AsyncCall<T> request(final AskRequest<T> request) {
        // Nothing is sent until the call body runs, and each run sends a new envelope.
        return new AsyncCall<>(new AsyncCallBody<T>() {
            @Override
            public void execute(AsyncCallback<T> cb) {
                send(new AskEnvelope(request, cb));
            }
        });
    }

    public void sendComplete() {
        connection.send(StopMessage.INSTANCE);
    }

    public void send(Object message) {
        connection.send(message);
    }

    public void setConnection(ActorRef connection) {
        this.connection = connection;
    }
}
