/*
 * Starts two presence actors as soon as it is built. The first, built by OwnPresenceActor, is
 * registered through DispatcherRegistry under a fixed path. The second comes from
 * PresenceActor.create. unsubscribe sends each of them an EmptyArg.
 */
package unnamed;

/**
 * Presence adapter
 */
public class PresenceController extends BaseModule {

    private ActorRef ownPresence;
    private ActorRef peerPresence;

    /**
     * Constructor
     *
     * @param context the current application context
     */
    public PresenceController(final ActorContext context) {
        super(context);
        ownPresence = DispatcherRegistry.getInstance().dispatch(NamedFactory.of(new ActorFactory() {
            @Override
            public OwnPresenceActor create() {
                return new OwnPresenceActor(context);
            }
        }), "diyalog/presence/own");
        peerPresence = PresenceActor.create(context);
    }

    /**
     * Each actor ref is assigned in the constructor and checked for null before use. What EmptyArg
     * makes an actor do is decided inside that actor.
     */
    public void unsubscribe() {
        if (ownPresence != null) {
            ownPresence.send(EmptyArg.INSTANCE);
        }

        if (peerPresence != null) {
            peerPresence.send(EmptyArg.INSTANCE);
        }
    }
}
