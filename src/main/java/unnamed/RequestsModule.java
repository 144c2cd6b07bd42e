package unnamed;

/**
 * The messenger's request queue and its call state.
 */
public class RequestsModule {

    private final CallStateHolder queue;

    public RequestsModule(ActorContext context) {
        this.queue = new CallStateHolder(context);
    }

    public CallStateHolder queue() {
        return queue;
    }
}
