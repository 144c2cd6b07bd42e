package im.diyalog.sdk.controllers.group;

import im.diyalog.sdk.controllers.activity.BaseFragmentActivity;

public class GroupInfoActivity extends BaseFragmentActivity {
}
