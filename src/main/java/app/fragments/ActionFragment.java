/*
 * Abstract fragment whose subclasses must implement runAction; onCreate only calls the superclass.
 */
package app.fragments;

import android.app.Fragment;
import android.os.Bundle;

public abstract class ActionFragment extends Fragment {
    public ActionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract void runAction();
}
