package im.diyalog.sdk.controllers.settings;

import im.diyalog.sdk.controllers.activity.BaseFragmentActivity;

public class SecuritySettingsActivity extends BaseFragmentActivity {
}
