/*
 * Placeholder screen: a BaseFragment subclass that adds no behaviour of its own.
 */
package unnamed;

import im.diyalog.sdk.controllers.fragment.BaseFragment;

public class BlankFragment extends BaseFragment {

}
