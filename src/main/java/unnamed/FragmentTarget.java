/*
 * Delegate target that supplies a Fragment in place of an SDK screen.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class FragmentTarget extends DelegateTarget {
    private final Fragment fragment;

    public FragmentTarget(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
