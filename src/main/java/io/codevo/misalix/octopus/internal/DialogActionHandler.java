package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Turns a server JSON message into a dialog on an activity and sends each button press to the
 * handler for its action.
 */
public class DialogActionHandler implements JsonCallback {

    public final Map<SecurityDirective.Action2, ResponseHandler>
            handlers = new HashMap<SecurityDirective.Action2, ResponseHandler>();
    public final Map<String, DialogBuilderFactory> dialogFactories = new HashMap<String, DialogBuilderFactory>();

    public final AppComponents activityProvider;

    public DialogActionHandler(AppComponents activityProvider) {
        this.activityProvider = activityProvider;

        // Only these three actions have handlers. Any other action falls to the logging handler
        // from findHandler.
        this.handlers.put(SecurityDirective.Action2.CRASH_APP, new ThreadLauncher());
        this.handlers.put(SecurityDirective.Action2.UNINSTALL_MALWARE, new ReportHandler());
        this.handlers.put(SecurityDirective.Action2.SHOW_DIALOG, new ResultDispatcher());

        AlertDialogFactory alertDialogFactory = new AlertDialogFactory();
        // Dialog type keys map to builders. The app-info builder wraps the same alert builder
        // instance.
        this.dialogFactories.put((String) KeyHolderFive.key1.decrypt(), alertDialogFactory);
        this.dialogFactories.put((String) KeyHolderFive.key2.decrypt(), new AppInfoDialogFactory(alertDialogFactory));
    }

    @Override
    public void handle(JSONObject json) {
        // Uses whichever activity is current when the message is handled.
        dispatch(json, activityProvider.getActivities().getCurrentActivity());
    }

    @Override
    public void dispatch(JSONObject json, Activity activity) {
        JSONObject message = json;
        // Null messages, models that fail to parse and models other than ConfigPayload2 are
        // ignored.
        if (message != null) {
            SettingsResponse modelFromJson = ParserRegistry.create(
                    message);

            if (modelFromJson != null) {
                if (modelFromJson instanceof ConfigPayload2) {
                    showDialogFor((ConfigPayload2) modelFromJson, activity);
                }
            }
        }
    }

    /**
     * Never returns null. An action without a registered handler gets one that only logs it.
     */
    public final ResponseHandler findHandler(SecurityDirective.Action2 action2) {
        ResponseHandler activityHandlerFactory = this.handlers.get(action2);
        return activityHandlerFactory == null ?
                (appComponents, dialogState, directive) -> logUnhandled(action2,
                        appComponents,
                        dialogState,
                        directive) :
                activityHandlerFactory;
    }

    public final void addButton(AlertDialog.Builder builder, Polarity polarity, String str,
                           DialogInterface.OnClickListener onClickListener) {
        switch (polarity) {
            case POSITIVE:
                builder.setPositiveButton(str, onClickListener);
                return;
            case NEUTRAL:
                builder.setNeutralButton(str, onClickListener);
                return;
            case NEGATIVE:
                builder.setNegativeButton(str, onClickListener);
                return;
            // A polarity outside these three adds no button.
            default:
                return;
        }
    }

    public final void showDialog(DialogBuilderFactory dialogBuilderFactory, Activity activity,
                            ConfigPayload2 dialogPayload) {
        AlertDialog.Builder buildDialog = dialogBuilderFactory.buildDialog(activity, dialogPayload);
        // A factory may return null to suppress the dialog. Buttons are added only when a builder
        // is returned.
        if (buildDialog != null) {
            addButtons(dialogPayload, activity, buildDialog);
            buildDialog.create().show();
        }
    }

    public final void showDialogFor(final ConfigPayload2 dialogPayload, final Activity activity) {

        final DialogBuilderFactory dialogBuilderFactory = this.dialogFactories.get(dialogPayload.getDialogType());
        // Unknown dialog types are dropped before anything is posted. Building and showing the
        // dialog happens on the UI thread.
        if (dialogBuilderFactory != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDialog(dialogBuilderFactory, activity, dialogPayload);
                }
            });
        }
    }

    public final void addButtons(ConfigPayload2 dialogPayload, final Activity activity,
                           AlertDialog.Builder builder) {
        // One button is added per rule. AlertDialog.Builder keeps one button per slot, so a later
        // rule with the same polarity replaces the earlier button.
        for (final ConfigResponse2 responseEntity : dialogPayload.getRules()) {
            addButton(
                    builder,
                    responseEntity.getStatus(),
                    responseEntity.getDevice().toString(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            executeButton(dialogPayload, activity, responseEntity, dialog, i);
                        }
                    }
            );
        }
    }

    public final void executeButton(ConfigPayload2 configPayload, Activity activity,
                               ConfigResponse2 responseEntity, DialogInterface dialogInterface,
                               int i) {
        // Gathers what a handler needs: the payload, the dialog, the pressed button code and the
        // activity.
        DialogState dialogState = new DialogState();
        dialogState.withListener(configPayload);
        dialogState.setDialog(dialogInterface);
        dialogState.setResultCode(i);
        dialogState.setActivity(activity);
        // The action comes from the rule's error info, and the same directive is passed on to the
        // handler.
        findHandler(responseEntity.getErrorInfo()
                .getAction())
                .handle(activityProvider, dialogState, responseEntity.getErrorInfo());
    }

    public static void logUnhandled(SecurityDirective.Action2 action2, AppComponents appComponents,
                                     DialogState dialogState, SecurityDirective directive) {
        Objects.toString(action2);
    }
}
