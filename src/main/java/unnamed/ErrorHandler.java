package unnamed;

/**
 * Told when an actor throws while handling a message.
 */
public interface ErrorHandler {
    void onActorError(ActorRef actor, Object message, Exception e);
}
