package im.diyalog.sdk.controllers.auth;

import im.diyalog.sdk.controllers.fragment.BaseFragment;

public class AuthFragment extends BaseFragment {
}
