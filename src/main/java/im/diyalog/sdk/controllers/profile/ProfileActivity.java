package im.diyalog.sdk.controllers.profile;

import im.diyalog.sdk.controllers.activity.BaseFragmentActivity;

public class ProfileActivity extends BaseFragmentActivity {
}
