package io.codevo.misalix.octopus.internal;

/**
 * Routes evaluation outcomes back to caller components.
 */
public class ResultDispatcher implements ResponseHandler {
    /**
     * Passes the directive's payload and the activity to the components' callback.
     *
     * @param components components associated with the session.
     * @param policy state that supplies the activity.
     * @param directive directive that supplies the payload.
     */
    @Override
    public void handle(AppComponents components, DialogState policy, SecurityDirective directive) {
        // A missing components object or callback ends the call silently. Once a callback exists,
        // directive and policy must be non-null.
        if (components == null) return;
        if (components.getCallback() == null) return;

        components.getCallback().deliver(directive.getPayload(), policy.getActivity());
    }
}
