/*
 * Callback with one method that receives a success flag when a scan completes.
 */
package io.codevo.misalix.octopus.event;

import io.codevo.misalix.octopus.internal.CheckMarker;

@CheckMarker
public interface OnOctopusScanCompleteHandler {

    /**
     * Handle scan completed event.
     */
    public void onComplete(boolean isSuccess);
}
