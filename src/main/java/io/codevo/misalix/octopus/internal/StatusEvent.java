package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.runtime.RuntimeIntegrityStatus;

/**
 * Carries a runtime integrity status plus a flag. The flag has no getter, so callers read the
 * field directly.
 */
public final class StatusEvent implements TimestampSource {

    public final RuntimeIntegrityStatus status;

    public final boolean flag;

    public StatusEvent(RuntimeIntegrityStatus runtimeIntegrityStatus, boolean flag) {
        this.status = runtimeIntegrityStatus;
        this.flag = flag;
    }

    public RuntimeIntegrityStatus getStatus() {
        return this.status;
    }
}
