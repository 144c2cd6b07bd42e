/*
 * Hosts the second password-reset screen. newInstance stores the activity, the
 * StartForgetPasswordResponse and the phone. onCreateView gives the response and phone to a
 * MsisdnSelectionController built over the inflated layout, and clicks and the runAction back step
 * go to that controller.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexresponses.StartForgetPasswordResponse;
import com.lantefen.bexandroidsdk.ui.activities.PasswordResetActivity;

import app.flow.MsisdnSelectionController;

public class PasswordResetStepTwoFragment extends ActionFragment implements View.OnClickListener {
    public MsisdnSelectionController presenter;
    public PasswordResetActivity activity;
    public String phone;
    /**
     * Must be set before onCreateView, because the controller receives it there; a null value is
     * passed straight through.
     */
    public StartForgetPasswordResponse response;

    public static PasswordResetStepTwoFragment newInstance(PasswordResetActivity activity,
                                                           StartForgetPasswordResponse response,
                                                           String phone) {
        PasswordResetStepTwoFragment passwordResetStepTwoFragment = new PasswordResetStepTwoFragment();
        passwordResetStepTwoFragment.setActivity(activity);
        passwordResetStepTwoFragment.setResponse(response);
        passwordResetStepTwoFragment.setPhone(phone);
        return passwordResetStepTwoFragment;
    }

    @Override
    public void runAction() {
        // Needs the controller, so it works only after onCreateView.
        presenter.handleBack();
    }

    public void setResponse(StartForgetPasswordResponse response) {
        this.response = response;
    }

    public void setActivity(PasswordResetActivity activity) {
        this.activity = activity;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PasswordResetActivity getPasswordResetActivity() {
        return activity;
    }

    @Override
    public void onClick(View v) {
        presenter.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bxsdk_fragment_password_reset2, container, false);
        presenter = new MsisdnSelectionController(this, view, response, phone);
        return view;
    }
}
