/*
 * Hosts the main Diyalog screen through a controller and also serves as an entry point for trigger
 * intents, which pass a command to the messenger and close without staying open.
 */
package im.diyalog.sdk.controllers.activity;

import android.os.Bundle;

import im.diyalog.core.entity.Contact;
import im.diyalog.core.entity.Dialog;
import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.controllers.activity.controllers.DiyalogMainBaseController;
import im.diyalog.sdk.controllers.activity.controllers.DiyalogMainPhoneController;
import im.diyalog.sdk.util.DiyalogEngineMessenger;

import unnamed.ControllerHostActivity;
import unnamed.Peer;

public class DiyalogMainActivity extends ControllerHostActivity<DiyalogMainBaseController> {
    @Override
    public DiyalogMainBaseController createController() {

        // The engine's delegate may supply its own phone controller; a null answer falls back to
        // the default DiyalogMainPhoneController.
        DiyalogMainPhoneController phoneController = DiyalogEngine.diyalogInstance().getDelegate().getMainPhoneController(this);

        if (phoneController == null) {
            return new DiyalogMainPhoneController(this);
        }

        return phoneController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getBooleanExtra("is_trigger_app", false)) {
            // The extras exist here because the trigger flag was read from them; a missing
            // chat_peer reads as 0 through getLong.
            DiyalogEngineMessenger.messenger().setTriggerPeer(Peer.fromUniqueId(getIntent().getExtras().getLong("chat_peer")));

            String command = getIntent().getStringExtra("trigger_app_command");
            String data = getIntent().getStringExtra("trigger_app_data");

            // A command is sent with its data, or with an empty string when data is absent; the
            // activity finishes whether or not a command came.
            if (command != null) {
                DiyalogEngineMessenger.messenger().sendTriggerCommand(command, data == null ? "" : data);
            }

            finish();
        }
    }

    public void showContact(Contact contact) {
        // Opening a contact or a dialog is handed to the controller built by createController.
        getController().openContact(contact);
    }

    public void showDialog(Dialog dialog) {
        getController().openDialog(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
