package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

/**
 * The network type reported to the messenger.
 */
public class ListenersModule {

    private final ValueModel<NetworkType2> networkType = new ValueModel<>("network.type", NetworkType2.UNKNOWN);

    public void register(NetworkType2 listener) {
        networkType.change(listener);
    }
}
