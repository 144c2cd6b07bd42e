/*
 * Drives a two-step password reset screen: the user first submits a phone number with a dial code
 * to request a code, then enters that code with a new password. Submissions arrive in
 * onSubmitRequested with the step number that setupViews tagged on each submit button, and are
 * turned into requests for the presenter. The presenter answers through view callbacks such as
 * showCodeEntryStep, onStepCompleted and the error-state setters. stepCounter counts completed
 * steps and is reset when the user returns to the phone form. A local broadcast links sign-in
 * success to closing this screen.
 */
package com.dorvano.core.feature.forgotpassword;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.ui.mvp.BasePresenter;
import com.dorvano.base.ui.mvp.BasePresenterActivity;
import com.dorvano.core.domain.model.interactorrequest.ForgotPasswordIReq;
import com.dorvano.core.feature.countrycode.CountryCode;
import com.dorvano.core.ui.customview.GAFormLayout;
import com.dorvano.databinding.ForgotPasswordBinding;
import com.dorvano.util.transition.TransitionEndListener;

public class ForgotPasswordActivity extends BasePresenterActivity implements ForgotPasswordView, View.OnClickListener, TextWatcher, GAFormLayout.OnSubmitListener {

    /**
     * Set in onCreate; every view access below goes through it, so none of the view methods can
     * run before the layout is inflated.
     */
    private ForgotPasswordBinding binding;
    /**
     * Counts onStepCompleted calls since the phone form was last shown; reaching 2 reveals the
     * change-phone button, and switchToPhoneForm sets it back to 0.
     */
    private int                 stepCounter        = 0;
    /**
     * Dial code from the last country selection; it stays null until onCountrySelected receives a
     * non-null country, and it is sent with every new-code request.
     */
    private String              selectedCountryCode;

    /**
     * Filled by the component injection in onCreate, not assigned by this class.
     */
    public ForgotPasswordPresenter presenter;
    public ForgotPasswordRouter router;

    /**
     * Closes the screen when the local sign-in success action arrives; it is registered in
     * onResume and is triggered by onSignInSuccess here or by any other sender of the same action.
     */
    private BroadcastReceiver signInSuccessReceiver = new BroadcastReceiver() {
        /**
         * This method is called when the BroadcastReceiver is receiving an Intent broadcast.
         *
         * @param context
         * @param intent
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            router.closeScreen();
        }
    };

    //region Initialize
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //activity scope
        ForgotPasswordComponent.Builder forgotPasswordComponentBuilder = ForgotPasswordComponentFactory.builder();
        // Injection runs before super.onCreate, so presenter and router are already set when the
        // base class's onCreate runs.
        forgotPasswordComponentBuilder.coreComponent(GetirApplication.getInstance().getCoreComponent());
        forgotPasswordComponentBuilder.forgotPasswordModule(new ForgotPasswordModule(this));
        forgotPasswordComponentBuilder.build().inject(this);

        super.onCreate(savedInstanceState);

        // The views must exist before setupViews, which wires listeners and tags onto them.
        binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }
    //endregion

    //region Predefined
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a successful result triggers a refresh; any other result goes
        // only to the superclass.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            presenter.refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter refreshes on every resume, not just the first, and the sign-in receiver is
        // registered here for as long as the screen is shown.
        presenter.refresh();
        LocalBroadcastManager.getInstance(this).registerReceiver(signInSuccessReceiver, new IntentFilter("signInOrSingUpSuccessful"));
    }
    //endregion


    //region Listeners
    //region TextWatcher
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The reset button is enabled only when a code is present and the new password reaches the
        // minimum set in setupViews. length > min - 1 is the same as length >= min, so with a
        // minimum of 6, five characters keep the button disabled and six enable it. The watchers
        // are added in showCodeEntryStep, so this runs only after that step is shown.
        setSubmitEnabled(binding.codeInput.getText().length() > 0 && binding.newPasswordInput.getText().length() > binding.newPasswordInput.getMinimumCharacterCount()-1);
    }
    //endregion

    //region Button

    @Override
    public void onClick(View view) {
        // The resend button submits step 0 of the form again, the same step as the send-code
        // button, while the change-phone button returns to the first form.
        if (view.getId() == binding.resendCodeButton.getId()) {
            binding.formLayout.submitStep(0);
        }else if (view.getId() == binding.changePhoneButton.getId()) {
            switchToPhoneForm();
        }
    }
    //endregion

    //region Country code
    @Override
    public void onCountrySelected(CountryCodeSelectedEvent event) {
        CountryCode contryCode = event.countryCode;

        // A null country leaves the previous dial code, fonts, flag and phone format untouched.
        if (contryCode != null) {
            selectedCountryCode = contryCode.dialCode;
            getActivityContext();
            binding.countryCodeTextView.setTypeface(ResourcesCompat.getFont(this, R.font.opensans_semibold));
            getActivityContext();
            binding.countryCodeLabelTextView.setTypeface(ResourcesCompat.getFont(this, R.font.opensans_semibold));
            binding.countryCodeTextView.setText(getString(R.string.countrycodespopup_codeFormat, event.countryCode.dialCode));
            try {
                // The flag is looked up by resource name at run time; a missing drawable is caught
                // and logged, so the phone format below is still applied.
                int resId = getResources().getIdentifier(event.countryCode.flagResourceName, "drawable", getPackageName());
                binding.countryFlagImageView.setImageDrawable(ContextCompat.getDrawable(this, resId));
            } catch (Resources.NotFoundException e) {
                LogHelper.log("nfe", event.countryCode.flagResourceName);
            }
            // A maximum phone length of zero or less means the country sets none, so the default
            // maximum from the integer resources is used together with the country's format and
            // hint.
            if(event.countryCode.maxPhoneLength <= 0)
                binding.phoneInput.setPhoneNumberFormat(getResources().getInteger(R.integer.default_maximum_character_for_phone), event.countryCode.phoneFormat, event.countryCode.phoneHint);
            else
                binding.phoneInput.setPhoneNumberFormat(event.countryCode.maxPhoneLength, event.countryCode.phoneFormat, event.countryCode.phoneHint);
        }
    }

    //endregion

    //region ForgotPasswordView
    @Override
    public void onSubmitRequested(int step) {
        // Step 0 asks for a new code and clears any code typed earlier, along with its error
        // state. Step 1 sends the code, phone, new password and the password length bounds for the
        // reset. Any other step only hides the keyboard.
        hideKeyboardIfNeeded();
        if (step == 0) {
            ForgotPasswordIReq request = new ForgotPasswordIReq();
            // selectedCountryCode may still be null here if no country has been chosen.
            request.newCodeData = new ForgotPasswordIReq.NewCodeData(selectedCountryCode, binding.phoneInput.getPhoneNumberText());
            presenter.requestNewCode(request);
            binding.codeInput.setText("");
            binding.codeInput.setErrorState(false);
        } else if (step == 1) {
            ForgotPasswordIReq request = new ForgotPasswordIReq();
            request.resetPasswordData = new ForgotPasswordIReq.ResetPasswordData(binding.codeInput.getText(), binding.phoneInput.getPhoneNumberText(), binding.newPasswordInput.getText(), getResources().getInteger(R.integer.minimum_character_for_password_new), getResources().getInteger(R.integer.maximum_character_for_password));
            presenter.resetPassword(request);
        }
    }

    @Override
    public void onStepCompleted() {
        // Only the second completion reveals the change-phone button; later calls keep counting
        // with no further effect until switchToPhoneForm resets the counter.
        stepCounter++;

        if (stepCounter == 2) {
            TransitionSet transition = new AutoTransition();
            transition.setInterpolator(new AccelerateDecelerateInterpolator());

            binding.changePhoneButton.setVisibility(View.VISIBLE);
            TransitionManager.beginDelayedTransition(binding.formLayout, transition);
        }
    }

    @Override
    public void showCodeEntryStep() {
        // Locking the phone input keeps the number fixed while the code for it is entered.
        binding.phoneInput.lockInput();

        TransitionSet transition = new AutoTransition();
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        // The transition begins before the visibility changes so that they are animated.
        TransitionManager.beginDelayedTransition(binding.rootLayout, transition);

        binding.codePasswordContainer.setVisibility(View.VISIBLE);
        binding.sendCodeButton.setVisibility(View.GONE);
        // From here on, each edit to the code or the new password re-evaluates the submit button
        // in afterTextChanged.
        binding.codeInput.addTextWatcher(this);
        binding.newPasswordInput.addTextWatcher(this);

        // After a 500 ms delay the code input receives a click through triggerPrimaryAction.
        binding.codeInput.postDelayed(() -> triggerPrimaryAction(), 500);

    }

    @Override
    public void goBack() {
        router.navigateBack();
    }

    @Override
    public void onSignInSuccess(int fromWhere) {
        // The broadcast is sent after navigation; this activity's signInSuccessReceiver listens
        // for the same action and closes the screen.
        router.navigateAfterSignIn(fromWhere);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("signInOrSingUpSuccessful"));
    }

    @Override
    public void setPasswordErrorState(boolean set) {
        binding.codeInput.setErrorState(set);
    }

    @Override
    public void setNewPasswordErrorState(boolean set) {
        binding.newPasswordInput.setErrorState(set);
    }

    @Override
    public void setPhoneErrorState(boolean set) {
        binding.phoneInput.setErrorState(set);
    }
    //endregion


    //endregion

    //region Helper

    private void switchToPhoneForm(){
        TransitionSet transition = new AutoTransition();
        transition.setInterpolator(new AccelerateDecelerateInterpolator());

        // Inputs are cleared and the counter reset only when the transition ends, so the
        // collapsing fields do not empty while they animate. With stepCounter back at 0, the
        // change-phone button appears again only after two more completed steps.
        transition.addListener(new TransitionEndListener() {
            @Override
            public void onTransitionEnd(Transition transition) {
                binding.codeInput.setTextImmediately("");
                binding.newPasswordInput.setTextImmediately("");
                binding.phoneInput.setText("");
                binding.codeInput.setErrorState(false);
                binding.newPasswordInput.setErrorState(false);
                binding.phoneInput.setErrorState(false);
                binding.phoneInput.unlockInput();
                stepCounter = 0;
                showKeyboard(binding.phoneInput);
            }
        });

        //hide the change phone button
        binding.changePhoneButton.setVisibility(View.GONE);
        //hide secondary steps
        binding.codePasswordContainer.setVisibility(View.GONE);
        //open the phone form
        binding.sendCodeButton.setVisibility(View.VISIBLE);

        TransitionManager.beginDelayedTransition(binding.rootLayout, transition);
    }

    private void setSubmitEnabled(boolean enabled){
        binding.resetPasswordButton.setEnabled(enabled);
    }

    private void setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().r(true);
        getSupportActionBar().p(false);
        binding.toolbarLayout.titleTextView.setText(getResources().getString(R.string.forgotpassword_toolbarTitleText));
        // Clicks on the country code container go to the router.
        binding.countryCodeContainer.setOnClickListener(router);

        // The tags match the step numbers handled in onSubmitRequested: 0 sends the code and 1
        // resets the password.
        binding.sendCodeButton.setTag(0);
        binding.resetPasswordButton.setTag(1);

        // afterTextChanged compares the typed length against this minimum.
        binding.newPasswordInput.setMinimumCharacterCount(getResources().getInteger(R.integer.minimum_character_for_password_new));

        binding.formLayout.addSubmitView(this, binding.sendCodeButton);
        binding.formLayout.addSubmitView(this, binding.resetPasswordButton);

        binding.resendCodeButton.setOnClickListener(this);
        binding.changePhoneButton.setOnClickListener(this);

        // A phone number passed by the caller pre-fills the phone input; an extra that is present
        // but null becomes an empty string through the default argument.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("extraForgotPasswordPhoneNumber")) {
                binding.phoneInput.setText(getIntent().getExtras().getString("extraForgotPasswordPhoneNumber", ""));
            }
        }
    }

    private void triggerPrimaryAction() {
        binding.codeInput.performClick();
    }
    //endregion
}
