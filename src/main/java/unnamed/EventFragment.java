package unnamed;

/**
 * Forwards model events to the context's event bus.
 */
public class EventFragment extends BaseModule {

    public EventFragment(ActorContext session) {
        super(session);
    }

    /**
     * Handler for model events
     *
     * @param ev event
     */
    public void handleEvent(NamedItems ev) {
        // Posts the event unchanged, so subscribers on the context bus receive it as given.
        context().getEventBus().post(ev);
    }

    public void onResume() {

    }
}
