package im.diyalog.sdk.controllers.activity.controllers;

import im.diyalog.core.entity.Contact;
import im.diyalog.core.entity.Dialog;
import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.controllers.activity.DiyalogMainActivity;

import unnamed.InviteLinkIntents;

/**
 * Screen logic of the main activity: opens a contact's profile or a conversation.
 */
public class DiyalogMainBaseController {

    private final DiyalogMainActivity activity;

    public DiyalogMainBaseController(DiyalogMainActivity activity) {
        this.activity = activity;
    }


    public void openContact(Contact contact) {
        DiyalogEngine.diyalogInstance().startProfileActivity(activity, contact.getUid());
    }

    public void openDialog(Dialog dialog) {
        activity.startActivity(InviteLinkIntents.openDialog(dialog.getPeer(), false, activity));
    }
}
