package unnamed;

/**
 * An actor to create: its factory and its path.
 */
public class ActorRequest {
    public final NamedFactory factory;
    public final String path;

    public ActorRequest(NamedFactory factory, String path) {
        this.factory = factory;
        this.path = path;
    }

    public NamedFactory getFactory() {
        return factory;
    }

    public String getPath() {
        return path;
    }
}
