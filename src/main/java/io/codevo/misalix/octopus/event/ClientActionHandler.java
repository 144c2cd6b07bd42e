package io.codevo.misalix.octopus.event;

import io.codevo.misalix.octopus.internal.CheckMarker;

import java.util.List;

/**
 * Actions arrive in batches, as a list, not one at a time.
 */
@CheckMarker
public interface ClientActionHandler {

    /**
     * Handle received client actions.
     *
     * @param actions Received client actions.
     */
    void onClientActions(List<ClientAction> actions);
}
