/*
 * Module that forwards notification events to a NotificationsActor registered under a fixed name.
 * initActor creates that actor and must run before any notify method, since each of them sends to
 * the actor field without a null check; stop is the only method that tolerates a missing actor.
 */
package unnamed;

public class NotificationsHandler extends BaseModule {

    public ActorRef actor;

    public NotificationsHandler(final ActorContext context) {
        super(context);
    }

    public void initActor() {
        actor = DispatcherRegistry.getInstance().dispatch(NamedFactory.of(new ActorFactory() {
            @Override
            public NotificationsActor create() {
                // The factory runs when the dispatcher creates the actor and hands it this
                // module's context.
                return new NotificationsActor(NotificationsHandler.this.context());
            }
        }), "diyalog/notifications");
    }

    public void notifyMessage(final Peer peer, final int sender, final long date, final MessageContent message, final boolean hasAudioNotification) {
        actor.send(new NotificationsActor.NewMessage(peer, sender, date, message, hasAudioNotification));
    }

    public void notifyUpdate(final Peer peer, final long sort) {
        actor.send(new NotificationsActor.UpdateMessage(peer, sort));
    }

    public void notifyRead() {
        actor.send(new NotificationsActor.ReadMessage());
    }

    public void stop() {
        if (actor != null) {
            actor.send(EmptyArg.INSTANCE);
        }
    }

    public void notifyClear() {
        actor.send(new NotificationsActor.ClearMessage());
    }
}
