package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Address of an actor. Messages go into the actor's mailbox and are handled on the actor's queue,
 * one at a time and in order. The actor is created on that queue before its first message.
 */
public class ActorRef {
    public final String path;
    public final NamedFactory factory;
    public final DispatchQueue queue;
    public final DispatcherRegistry registry;
    public final ConcurrentLinkedQueue<Object> mailbox = new ConcurrentLinkedQueue<Object>();
    public Actor actor;

    public ActorRef(String path, NamedFactory factory, DispatchQueue queue, DispatcherRegistry registry) {
        this.path = path;
        this.factory = factory;
        this.queue = queue;
        this.registry = registry;
        queue.dispatch(new Runnable() {
            @Override
            public void run() {
                actor = ActorRef.this.factory.createOperation();
                actor.self = ActorRef.this;
                actor.preStart();
            }
        });
    }

    public String getPath() {
        return path;
    }

    public void send(Object message) {
        mailbox.add(message);
        queue.dispatch(new Runnable() {
            @Override
            public void run() {
                Object next = mailbox.poll();
                if (next == null) {
                    return;
                }
                try {
                    actor.onReceive(next);
                } catch (Exception e) {
                    ErrorHandler handler = registry.getErrorHandler();
                    if (handler != null) {
                        handler.onActorError(ActorRef.this, next, e);
                    } else {
                        Log2.error("ActorRef", path + ": " + e);
                    }
                }
            }
        });
    }
}
