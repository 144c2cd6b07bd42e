package im.diyalog.sdk.controllers.activity.controllers;

import im.diyalog.sdk.controllers.activity.DiyalogMainActivity;

/**
 * The main activity's controller on phones.
 */
public class DiyalogMainPhoneController extends DiyalogMainBaseController {

    public DiyalogMainPhoneController(DiyalogMainActivity activity) {
        super(activity);
    }
}
