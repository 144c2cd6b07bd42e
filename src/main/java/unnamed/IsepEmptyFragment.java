package unnamed;

import im.diyalog.sdk.controllers.fragment.BaseFragment;

public class IsepEmptyFragment extends BaseFragment {
}
