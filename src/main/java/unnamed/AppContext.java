package unnamed;

/**
 * What a Messenger is built with; handed on to its ActorContext.
 */
public class AppContext {
}
