package unnamed;

/**
 * Error handler the messenger sets on the actor registry: logs an actor's failure.
 */
public class DefaultActor implements ErrorHandler {
    @Override
    public void onActorError(ActorRef actor, Object message, Exception e) {
        Log2.error("DefaultActor", actor.getPath() + " failed on " + message + ": " + e);
    }
}
