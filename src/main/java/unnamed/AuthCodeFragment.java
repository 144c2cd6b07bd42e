package unnamed;

import im.diyalog.sdk.controllers.fragment.BaseFragment;

public class AuthCodeFragment extends BaseFragment {
}
