/*
 * Hosts the first password-reset screen. newInstance stores the activity and the initial value.
 * onCreateView inflates the layout and hands this fragment and the value to a
 * PhoneEntryController, which then handles clicks and runAction.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.ui.activities.PasswordResetActivity;

import app.flow.PhoneEntryController;

public class PasswordResetStepOneFragment extends ActionFragment implements View.OnClickListener {
    public PhoneEntryController presenter;
    public PasswordResetActivity activity;
    public String value;

    public static PasswordResetStepOneFragment newInstance(PasswordResetActivity activity, String value) {
        PasswordResetStepOneFragment passwordResetStepOneFragment = new PasswordResetStepOneFragment();
        passwordResetStepOneFragment.setActivity(activity);
        passwordResetStepOneFragment.setValue(value);
        return passwordResetStepOneFragment;
    }

    /**
     * The presenter exists only after onCreateView, so runAction and onClick need the view to be
     * created first.
     */
    @Override
    public void runAction() {
        presenter.dismissProgress();
    }

    public void setActivity(PasswordResetActivity activity) {
        this.activity = activity;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gives the controller access to the activity set in newInstance.
     */
    public PasswordResetActivity getPasswordResetActivity() {
        return activity;
    }

    @Override
    public void onClick(View v) {
        presenter.onContinueClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bxsdk_fragment_password_reset1, container, false);
        presenter = new PhoneEntryController(this, view, value);
        return view;
    }
}
