/*
 * Drives the two-step registration screen of RegisterActivity by placing fragments in
 * register_frame, and turns the results of child activities into the activity's own result. The
 * constructor stores the activity and at once adds the first step, so the back stack holds one
 * entry from the start. The back methods rely on that count: at one entry they finish the activity
 * rather than pop to an empty frame.
 */
package app.flow;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;

import app.fragments.RegisterFirstFragment;
import app.fragments.RegisterSecondFragment;

public class RegisterController {

    public RegisterActivity activity;

    public RegisterController(RegisterActivity activity) {
        setActivity(activity);
        showInitialStep();
    }

    /**
     * Finishes the activity when only the first step is on the back stack; otherwise it pops one
     * step, going from step two back to step one.
     */
    public void goBack() {
        if (activity.getFragmentManager().getBackStackEntryCount() == 1) {
            activity.finish();
            return;
        }
        activity.getFragmentManager().popBackStack();
    }

    /**
     * Sets a result and finishes in three cases: request code 4 with RESULT_OK, and request code 5
     * with result 12 or 13. Results 11 and 13 carry the registration email and password, while 12
     * carries an empty intent. Any other request code or result code returns without setting a
     * result or finishing.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (4 == requestCode) {
            if (resultCode != Activity.RESULT_OK) return;
            Intent result = new Intent();
            result.putExtra("email", activity.getRegistrationRequest().getEmail());
            result.putExtra("pass", activity.getRegistrationRequest().getPassword());
            activity.setResult(11, result);
        } else if (5 == requestCode) {
            switch (resultCode) {
                case 12: {
                    Intent result = new Intent();
                    activity.setResult(resultCode, result);
                    break;
                }
                case 13: {
                    Intent result = new Intent();
                    result.putExtra("email", activity.getRegistrationRequest().getEmail());
                    result.putExtra("pass", activity.getRegistrationRequest().getPassword());
                    activity.setResult(resultCode, result);
                    break;
                }
                default:
                    return;
            }
        } else {
            return;
        }
        activity.finish();
    }

    public void setActivity(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Behaves exactly like goBack.
     */
    public void goBackToPrevious() {
        if (activity.getFragmentManager().getBackStackEntryCount() == 1) {
            activity.finish();
            return;
        }
        activity.getFragmentManager().popBackStack();
    }

    /**
     * Adds rather than replaces the first step and records it on the back stack, which produces
     * the entry count of 1 that the back methods check.
     */
    public void showStepOne() {
        activity.getFragmentManager().beginTransaction()
                .add(R.id.register_frame, RegisterFirstFragment.newInstance(activity), RegisterFirstFragment.class.getName())
                .addToBackStack(RegisterFirstFragment.class.getName())
                .commit();
    }

    /**
     * Replaces step one with step two. The first animator pair plays when moving forward and the
     * second pair when the stack is popped. Adding to the back stack lets popBackStack bring step
     * one back.
     */
    public void showStepTwo() {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.animator.bxsdk_fragment_slide_left_enter,
                R.animator.bxsdk_fragment_slide_left_exit,
                R.animator.bxsdk_fragment_slide_right_enter,
                R.animator.bxsdk_fragment_slide_right_exit
        );
        transaction.replace(R.id.register_frame,
                RegisterSecondFragment.newInstance(activity),
                RegisterSecondFragment.class.getName());
        transaction.addToBackStack(RegisterSecondFragment.class.getName());
        transaction.commit();
    }

    public final void showInitialStep() {
        showStepOne();
    }
}
