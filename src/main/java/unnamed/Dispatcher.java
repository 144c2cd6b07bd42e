package unnamed;

import java.util.HashMap;

/**
 * A named set of queues. Each actor is bound to one queue, so its messages run one at a time; an
 * actor path created twice gives the same ActorRef.
 */
public class Dispatcher {
    public final String name;
    public final DispatcherRegistry registry;
    public final DispatchQueue[] queues;
    public final HashMap<String, ActorRef> actors = new HashMap<String, ActorRef>();
    public int next = 0;

    public Dispatcher(String name, ThreadPriority priority, DispatcherRegistry registry, int threadsCount) {
        this.name = name;
        this.registry = registry;
        this.queues = new DispatchQueue[threadsCount];
        for (int i = 0; i < threadsCount; i++) {
            queues[i] = new DispatchQueue(name + "_" + i, priority);
        }
    }

    public synchronized ActorRef createActor(String path, NamedFactory factory) {
        ActorRef ref = actors.get(path);
        if (ref == null) {
            ref = new ActorRef(path, factory, queues[next], registry);
            next = (next + 1) % queues.length;
            actors.put(path, ref);
        }
        return ref;
    }
}
