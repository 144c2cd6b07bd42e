package io.codevo.misalix.octopus.event;

import io.codevo.misalix.octopus.internal.CheckMarker;

/**
 * Registry for SDK event callbacks. Scan-complete and client-action handlers are removed by
 * passing the same listener instance back. There is no remove method for
 * addRuntimeIntegrityHandler. Handlers added through the subscribe methods are managed through the
 * returned Registration instead. clearAllHandlers drops every handler kind at once.
 */
@CheckMarker
public interface OctopusEventRegistry {

    /**
     * Adds a scan complete handler.
     *
     * @param listener The callback for scan completion
     * @see OnOctopusScanCompleteHandler
     */
    public void addScanCompleteHandler(OnOctopusScanCompleteHandler listener);

    /**
     * Adds a scan complete handler meant to be called once.
     *
     * @param listener The callback for scan completion
     * @see OnOctopusScanCompleteHandler
     */
    public void addScanCompleteHandlerOnce(OnOctopusScanCompleteHandler listener);

    /**
     * Adds a client action handler.
     *
     * @param listener The callback to receive client action events
     * @see ClientActionHandler
     */
    public void addClientActionHandler(ClientActionHandler listener);

    /**
     * Adds a handler for runtime integrity status change events.
     *
     * @param listener The callback to receive runtime integrity status updates
     * @see OnRuntimeIntegrityStatusChangeHandler
     */
    public void addRuntimeIntegrityHandler(OnRuntimeIntegrityStatusChangeHandler listener);

    /**
     * Clears all handlers
     */
    public void clearAllHandlers();

    /**
     * Removes a scan complete handler.
     *
     * @param listener The callback to be removed
     */
    public void removeScanCompleteHandler(OnOctopusScanCompleteHandler listener);

    /**
     * Removes a client action handler.
     *
     * @param listener The callback to be removed
     */
    public void removeClientActionHandler(ClientActionHandler listener);

    /**
     * Subscribe to runtime integrity status changes
     *
     * @param handler Handler to be notified of status changes
     * @return Registration object to manage the subscription
     */
    public OnRuntimeIntegrityStatusChangeHandler.Registration subscribeRuntimeIntegrity(
            OnRuntimeIntegrityStatusChangeHandler handler);

    /**
     * Subscribe to runtime integrity status changes once
     *
     * @param handler Handler to be notified when status changes
     * @return Registration object to manage the subscription
     */
    public OnRuntimeIntegrityStatusChangeHandler.Registration subscribeRuntimeIntegrityOnce(
            OnRuntimeIntegrityStatusChangeHandler handler);
}
