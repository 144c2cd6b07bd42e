package unnamed;

/**
 * Creates the actor behind an ActorRef.
 */
public interface ActorFactory {
    Actor create();
}
