/*
 * Runs a multi-step password reset inside PasswordResetActivity. It sets up the toolbar, adds the
 * first step fragment into password_reset_frame, and replaces it with later steps. Each step is
 * put on the back stack, with the step's class name as both fragment tag and entry name. goBack
 * and onBackFragment rely on that back stack and on tags matching entry names. Results from child
 * screens started with request code 2 are passed up through the activity unless they are
 * cancellations.
 */
package app.flow;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.StartForgetPasswordResponse;
import com.lantefen.bexandroidsdk.ui.activities.PasswordResetActivity;

import app.fragments.ActionFragment;
import app.fragments.PasswordResetStepOneFragment;
import app.fragments.PasswordResetStepThreeFragment;
import app.fragments.PasswordResetStepTwoFragment;
import app.starter.ResetChannel;

public class PasswordResetController {

    public PasswordResetActivity activity;

    public Toolbar toolbar;

    public String msisdn;

    public PasswordResetController(PasswordResetActivity passwordResetActivity, String msisdn) {
        // msisdn must be set before initView, because the first step fragment is built from it.
        setMsisdn(msisdn);
        setActivity(passwordResetActivity);
        initView();

    }

    public final void setupToolbar() {
        toolbar = activity.findViewById(R.id.tlbr_green);

        AppCompatImageView logoIv = activity
                .findViewById(R.id.toolbar_logo_img);
        logoIv.setVisibility(View.GONE);

        toolbar.setTitle(R.string.bxsdk_reset_password_1);

        activity.setSupportActionBar(toolbar);

        ActionBar actionBar = activity.getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
    }


    public final void setStep(int i) {

    }


    /**
     * A result of 0, Activity.RESULT_CANCELED, keeps this screen open; any other code becomes this
     * activity's result and the screen closes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (2 == requestCode) {

            if (resultCode == 0) return;


            activity.setResult(resultCode);

            activity.finish();

        }
    }

    /**
     * Replaces the current step with the verification fragment, using slide animations for both
     * directions, and pushes it tagged with its class name so onBackFragment can find it.
     */
    public void showVerificationStep(ValidateMsisdnForgetPasswordRequest
                                             request, ResetChannel resetChannel, String email, boolean isKodAlreadyCreated) {

        setStep(2);
        FragmentManager manager = activity.getFragmentManager();

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.animator.bxsdk_fragment_slide_left_enter, R.animator.bxsdk_fragment_slide_left_exit, R.animator.bxsdk_fragment_slide_right_enter, R.animator.bxsdk_fragment_slide_right_exit);
        transaction.replace(R.id.password_reset_frame,
                PasswordResetStepThreeFragment.newInstance(activity, request, resetChannel, email, isKodAlreadyCreated), PasswordResetStepThreeFragment.class.getName());
        transaction.addToBackStack(PasswordResetStepThreeFragment.class.getName());
        transaction.commit();

    }

    /**
     * Same pattern as showVerificationStep, but shows the step-two fragment built from the start
     * response and email.
     */
    public void showStartStep(StartForgetPasswordResponse
                                      startData, String email) {

        setStep(1);
        FragmentManager manager = activity.getFragmentManager();

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.animator.bxsdk_fragment_slide_left_enter, R.animator.bxsdk_fragment_slide_left_exit, R.animator.bxsdk_fragment_slide_right_enter, R.animator.bxsdk_fragment_slide_right_exit);
        transaction.replace(R.id.password_reset_frame,
                PasswordResetStepTwoFragment.newInstance(activity, startData, email), PasswordResetStepTwoFragment.class.getName());
        transaction.addToBackStack(PasswordResetStepTwoFragment.class.getName());
        transaction.commit();

    }

    public void setActivity(PasswordResetActivity activity) {
        this.activity = activity;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Looks up the fragment of the top back stack entry, using the entry name as its tag, and runs
     * its action; the top fragment must be an ActionFragment.
     */
    public void onBackFragment() {


        int count = activity.getFragmentManager().getBackStackEntryCount();
        FragmentManager.BackStackEntry entry = activity.getFragmentManager().getBackStackEntryAt(count - 1);
        ActionFragment fragment = (ActionFragment) activity.getFragmentManager().findFragmentByTag(entry.getName());
        fragment.runAction();

    }

    public void goBack() {

        // With a single entry, only the first step is showing, so the activity finishes instead of
        // popping to an empty frame; otherwise the top step is popped.
        if (activity.getFragmentManager().getBackStackEntryCount() == 1) {
            activity.finish();
        } else {
            setStep(activity.getFragmentManager().getBackStackEntryCount() - 1);
            activity.getFragmentManager().popBackStack();

        }
    }

    /**
     * Uses add rather than replace because the frame is still empty. The step still goes on the
     * back stack so goBack counts it as one entry.
     */
    public void showInitialStep() {
        setStep(0);
        activity.getFragmentManager()
                .beginTransaction()
                .add(R.id.password_reset_frame,
                        PasswordResetStepOneFragment.newInstance(activity, msisdn),
                        PasswordResetStepOneFragment.class.getName())
                .addToBackStack(PasswordResetStepOneFragment.class.getName()).commit();
    }

    public final void initView() {
        setupToolbar();

        showInitialStep();
    }
}
