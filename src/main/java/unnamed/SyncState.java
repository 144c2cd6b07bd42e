package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

/**
 * State of the messenger's sync: the last one-time password received.
 */
public class SyncState {

    private final ValueModel<String> otp = new ValueModel<>("sync.otp", null);

    public ValueModel<String> getOtp() {
        return otp;
    }
}
