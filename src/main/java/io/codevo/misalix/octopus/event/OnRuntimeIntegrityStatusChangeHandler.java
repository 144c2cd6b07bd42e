/*
 * Callback that receives a RuntimeIntegrityStatus. Its nested Registration extends
 * HandlerRegistration with configure(), and the returned Configuration's setEnabled returns
 * Configuration so calls can chain.
 */
package io.codevo.misalix.octopus.event;

import io.codevo.misalix.octopus.internal.CheckMarker;
import io.codevo.misalix.octopus.runtime.RuntimeIntegrityStatus;

@CheckMarker
public interface OnRuntimeIntegrityStatusChangeHandler {

    void onStatusChanged(RuntimeIntegrityStatus status);

    @CheckMarker
    public interface Registration extends HandlerRegistration {

        @Override
        void cancel();

        Configuration configure();

        @CheckMarker
        public interface Configuration {

            Configuration setEnabled(boolean enabled);
        }
    }
}
