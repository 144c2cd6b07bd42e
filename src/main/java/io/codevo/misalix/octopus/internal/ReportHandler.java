/*
 * Handles a security directive by reading a reference from its JSON payload and starting an
 * uninstall for it. When the uninstall reports failure, the host callback is notified with the
 * listener's action ID and the activity.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.exception.OctopusException;

import org.json.JSONObject;

public class ReportHandler implements ResponseHandler {

    public static final class ServerResponse implements JsonWritable {

        public String reference;

        @Override
        public void fill(JSONObject jo) {
            this.reference = JsonUtils2.optString(jo, ApiStrings.referenceKey.get(), null);
        }

        public String getReference() {
            return reference;
        }
    }


    @Override
    public void handle(AppComponents appComponents, DialogState dialogState, SecurityDirective directive) {
        // A directive without a payload is ignored, and no callback fires.
        JSONObject jo = directive.getPayload();
        if (jo == null) {
            return;
        }
        ServerResponse om = new ServerResponse();
        om.fill(jo);

        // The lambda runs when the uninstall reports back. ex is passed on, but only success
        // decides whether anything happens.
        PackageUninstaller.startUninstall(appComponents, dialogState.getActivity(), om.getReference(), (success, ex) -> {
            reportFailure(appComponents, dialogState, success, ex);
        });
    }

    public static void reportFailure(AppComponents appComponents, DialogState dialogState, boolean success, OctopusException ex) {
        // Does nothing on success. Only a failed uninstall reaches the host callback.
        if (!success) {
            appComponents.getCallback().onFailure(dialogState.getListener().getActionId(), dialogState.getActivity());
        }


    }
}
