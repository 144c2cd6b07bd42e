package im.diyalog.sdk.controllers.onlinehelp;

import im.diyalog.sdk.controllers.activity.BaseFragmentActivity;

public class WaitForOnlineHelpActivity extends BaseFragmentActivity {
}
