package im.diyalog.sdk.controllers.dialogs;

import im.diyalog.sdk.controllers.fragment.BaseFragment;

/**
 * The conversation list screen. The engine passes one flag whose meaning its callers don't show;
 * it is accepted and not used.
 */
public class DialogsFragment extends BaseFragment {

    public DialogsFragment() {
    }

    public DialogsFragment(boolean flag) {
    }
}
