/*
 * Handle for a subscription; cancel is the only operation it exposes.
 */
package io.codevo.misalix.octopus.event;

import io.codevo.misalix.octopus.internal.CheckMarker;

@CheckMarker
public interface HandlerRegistration {

    void cancel();
}
