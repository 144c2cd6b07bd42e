package unnamed;

/**
 * Holds the messenger's sync state.
 */
public class SyncModule {

    private final SyncState state = new SyncState();

    public SyncState getState() {
        return state;
    }
}
