package im.diyalog.sdk.controllers.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base for SDK fragments: shows and hides views. The two flags are taken as given by callers; the
 * views change at once, without animation.
 */
public class BaseFragment extends Fragment {

    public void showView(View view, boolean animated, boolean slow) {
        view.setVisibility(View.VISIBLE);
    }

    public void goneView(View view, boolean animated, boolean slow) {
        view.setVisibility(View.GONE);
    }
}
