package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.app.AlertDialog;

public class AlertDialogFactory implements DialogBuilderFactory {

    /**
     * Creates and configures an AlertDialog builder for the given config payload.
     *
     * @param activity The activity for which to build the dialog.
     * @param payload  The config payload holding the dialog content.
     * @return         The configured AlertDialog.Builder, or null if activity is null.
     */
    @Override
    public AlertDialog.Builder buildDialog(Activity activity, ConfigPayload2 payload) {
        // payload must be non-null, because it is read before activity is checked.
        boolean isMandatory = payload.isMandatory();
        if (activity == null) {
            Log2.logWtf("#SDS03#");
            return null;
        }
        // A mandatory dialog cannot be cancelled by the user.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(!isMandatory);
        builder.setTitle(payload.getTitle());
        // The message is the secondary rule's toString(), so a null rule throws here.
        builder.setMessage(payload.getSecondaryRule().toString());
        return builder;
    }

}
