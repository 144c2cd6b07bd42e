/*
 * Third step of the password reset screen. The fragment holds the data passed to newInstance and
 * hands all behaviour to a PasswordResetForm built in onCreateView. Clicks, the back action from
 * runAction and password masking on each resume all go to that form, so none of them work before
 * the view has been created.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.ui.activities.PasswordResetActivity;

import app.flow.PasswordResetForm;
import app.starter.ResetChannel;

public class PasswordResetStepThreeFragment extends ActionFragment implements View.OnClickListener {
    /**
     * Set only in onCreateView, because the form is built from the inflated view. It is null until
     * then.
     */
    public PasswordResetForm presenter;
    public ResetChannel callback;
    public PasswordResetActivity activity;
    public ValidateMsisdnForgetPasswordRequest request;
    public String phone;
    public boolean showResend = true;

    public static PasswordResetStepThreeFragment newInstance(PasswordResetActivity activity,
                                                             ValidateMsisdnForgetPasswordRequest request,
                                                             ResetChannel callback,
                                                             String phone,
                                                             boolean showResend) {
        PasswordResetStepThreeFragment passwordResetStepThreeFragment = new PasswordResetStepThreeFragment();
        passwordResetStepThreeFragment.setActivity(activity);
        passwordResetStepThreeFragment.setRequest(request);
        passwordResetStepThreeFragment.setCallback(callback);
        passwordResetStepThreeFragment.setPhone(phone);
        passwordResetStepThreeFragment.setShowResend(showResend);
        return passwordResetStepThreeFragment;
    }

    @Override
    public void runAction() {
        presenter.goBack();
    }

    public void setCallback(ResetChannel callback) {
        this.callback = callback;
    }

    public void setRequest(ValidateMsisdnForgetPasswordRequest request) {
        this.request = request;
    }

    public void setActivity(PasswordResetActivity activity) {
        this.activity = activity;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PasswordResetActivity getPasswordResetActivity() {
        return activity;
    }

    public void setShowResend(boolean showResend) {
        this.showResend = showResend;
    }

    @Override
    public void onClick(View v) {
        presenter.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bxsdk_fragment_password_reset3, container, false);
        // The form receives the request, callback and resend flag as they are at view creation, so
        // setters called afterwards do not reach it.
        presenter = new PasswordResetForm(this, view, request, callback, showResend);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Masking runs on every resume, so the password field is masked again whenever the user
        // comes back to this screen.
        presenter.maskPassword();
    }
}
