/*
 * Pairs an actor factory with an optional name; createOperation builds a new actor through the
 * wrapped factory on each call, and withName returns a new holder instead of changing this
 * immutable one.
 */
package unnamed;

public final class NamedFactory {
    public final ActorFactory factory;
    public final String name;

    public NamedFactory(String name, ActorFactory factory, sharedProvider options) {
        this.factory = factory;
        this.name = name;
    }

    public static NamedFactory of(ActorFactory factory) {
        return new NamedFactory(null, factory, null);
    }

    public Actor createOperation() {
        return factory.create();
    }

    public NamedFactory withName(String name) {
        return new NamedFactory(name, factory, null);
    }

    public String getName() {
        return name;
    }

    public sharedProvider getOptions() {
        return null;
    }
}
