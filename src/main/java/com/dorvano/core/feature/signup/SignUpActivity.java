/*
 * Runs the sign-up form: phone, name and email inputs, a country-code picker, legal and privacy
 * texts with link spans, an optional banner, and Facebook or Google shortcuts. onCreate injects
 * the presenter and router, wires the views, starts the presenter and passes it the remote banner
 * URL. The presenter fills the screen through the view methods. A social profile fills and hides
 * the name and email inputs and stores one token, either a Facebook access token or a Google ID
 * token. submitSignUp then packs the form values and that token into a request for the presenter.
 * On success a local broadcast closes this and other listening screens.
 */
package com.dorvano.core.feature.signup;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.ui.mvp.BaseActivity;
import com.dorvano.base.ui.mvp.BasePresenter;
import com.dorvano.common.util.helper.AnalyticsHelper;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.interactorrequest.SignUpIReq;
import com.dorvano.core.ui.customview.GAFormLayout;
import com.dorvano.databinding.ActivitySignUpBinding;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.leanplum.Var;
import com.zaltario.view.GASocialButtons;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignUpActivity extends BaseActivity implements SignUpView, View.OnClickListener, GAFormLayout.FormListener {

    /**
     * Leanplum variable with an empty default; an empty or missing value is handed to the
     * presenter as "".
     */
    public static Var<String> bannerUrl = Var.define("registerBannerUrl", "");

    @Inject
    public SignUpPresenter presenter;

    @Inject
    public SignUpRouter router;

    private ActivitySignUpBinding binding;
    private String countryCode;
    /**
     * idToken and accessToken are kept mutually exclusive: a Google profile sets idToken and
     * clears accessToken, and a Facebook profile does the reverse, so a request carries at most
     * one non-null token.
     */
    private String idToken;
    private String accessToken;
    /**
     * Every activity result is passed to this manager first, whatever its request code, so the
     * Facebook SDK can see its own results.
     */
    public CallbackManager facebookCallbackManager = CallbackManager.Factory.create();

    /**
     * Handles the broadcast this screen sends itself in onSignInSuccess, and any other sender's,
     * by closing through the router.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            router.close();
        }
    };
    /**
     * Shared by all three inputs, so any edit re-checks the whole form and toggles the sign-up
     * button.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            binding.signUpButton.setEnabled(isFormValid());
        }
    };
    private final GASocialButtons.OnButtonClickListener socialButtonsListener = new GASocialButtons.OnButtonClickListener() {
        @Override
        public void onFacebookClick() {
            presenter.onFacebookButtonClicked();
        }

        @Override
        public void onGoogleClick() {
            presenter.onGoogleButtonClicked();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DaggerSignUpComponent.builder()
                .appComponent(GetirApplication.getInstance().getAppComponent())
                .signUpModule(new SignUpModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
        presenter.initialize();
        loadRegisterBanner();
    }

    /**
     * A hidden input counts as filled. For example, after a Google profile fills and hides both
     * name and email, only a non-empty phone number is needed to enable the button.
     */
    private boolean isFormValid() {
        return !binding.phoneInput.getText().isEmpty()
                && (!binding.nameInput.getText().isEmpty() || binding.nameInput.getVisibility() == View.GONE)
                && (!binding.emailInput.getText().isEmpty() || binding.emailInput.getVisibility() == View.GONE);
    }

    private void setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().t(true);
        getSupportActionBar().p(false);
        binding.toolbarLayout.toolbarTitleTextView.setText(getResources().getString(R.string.signup_toolbarTitleText));
        binding.countryCodeLayout.setOnClickListener(router);
        binding.marketingTextView.setOnClickListener(this);
        binding.socialButtons.setOnButtonClickListener(socialButtonsListener);
        binding.formLayout.bindSubmitButton(this, binding.signUpButton);
        binding.routerActionView.setOnClickListener(router);
        // If both extras are present, only the Facebook one is used; the Google path passes no
        // account, only the extra's value.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("callFBSignUp"))) {
            presenter.signUpWithFacebook(getIntent().getStringExtra("callFBSignUp"));
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("callGoogleSignUp"))) {
            presenter.signUpWithGoogle(null, getIntent().getStringExtra("callGoogleSignUp"));
        }
        // Watchers are added after any social sign-up call above.
        addTextWatchers();
    }

    private void addTextWatchers() {
        binding.phoneInput.addTextChangedListener(textWatcher);
        binding.nameInput.addTextChangedListener(textWatcher);
        binding.emailInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void setSocialButtonsState(boolean isFacebookButtonEnabled, boolean isGoogleButtonEnabled) {
        if (isFacebookButtonEnabled && isGoogleButtonEnabled) {
            binding.socialButtons.setVisibility(View.GONE);
        } else if (isFacebookButtonEnabled) {
            binding.socialButtons.hideFacebookButton();
        } else if (isGoogleButtonEnabled) {
            binding.socialButtons.hideGoogleButton();
        }
    }

    /**
     * Any null value falls back to "", so the presenter never receives null here.
     */
    private void loadRegisterBanner() {
        if (bannerUrl.value() != null && bannerUrl.value() instanceof String) {
            presenter.setBannerUrl(bannerUrl.value());
        } else {
            presenter.setBannerUrl("");
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        // Request code 55004 reads the Google sign-in result from the returned intent; only a
        // successful task reaches the presenter, and a failed one is dropped without a message.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.refreshSocialState();
                }
                // falls through: this request code also reads the Google sign-in result
            case 55004:
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                if (task.isSuccessful()) {
                    presenter.signUpWithGoogle(task.getResult(), null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void submitSignUp(int registrationType) {
        // registrationType is not read; the request comes from the current inputs, the marketing
        // checkbox, the stored country code and whichever social token is set, which may be none.
        SignUpIReq req = new SignUpIReq();
        req.signUpData = new SignUpIReq.SignUpData(countryCode, binding.phoneInput.getPhoneNumberText(), binding.nameInput.getText(), binding.emailInput.getText(), binding.marketingCheckBox.isChecked(), accessToken, idToken);
        presenter.signUp(req);
    }

    @Override
    public void fillGoogleProfile(SignUpDTO profile) {
        // Only non-empty fields are filled and hidden, so a profile without an email keeps the
        // email input visible and required by isFormValid.
        if (profile.googleUser != null) {
            binding.socialButtons.hideGoogleButton();
            if (!TextUtils.isEmpty(profile.googleUser.getName())) {
                binding.nameInput.setTextImmediately(profile.googleUser.getName());
                binding.nameInput.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(profile.googleUser.getEmail())) {
                binding.emailInput.setTextImmediately(profile.googleUser.getEmail());
                binding.emailInput.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(profile.googleUser.getIdToken())) {
                idToken = profile.googleUser.getIdToken();
                // The Facebook token is cleared only when a Google ID token is present; an empty
                // one leaves earlier tokens as they were.
                accessToken = null;
            }
        }
    }

    @Override
    public void fillFacebookProfile(SignUpDTO profile) {
        if (profile.facebookUser != null) {
            binding.socialButtons.hideFacebookButton();
            if (!TextUtils.isEmpty(profile.facebookUser.name)) {
                binding.nameInput.setTextImmediately(profile.facebookUser.name);
                binding.nameInput.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(profile.facebookUser.email)) {
                binding.emailInput.setTextImmediately(profile.facebookUser.email);
                binding.emailInput.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(profile.facebookUser.accessToken)) {
                accessToken = profile.facebookUser.accessToken;
                // Mirrors the Google case: a non-empty access token replaces any stored ID token.
                idToken = null;
            }
        }
    }

    @Override
    public void showCountryCode(SignUpDTO profile) {
        if (profile.countryCode != null) {
            // The code is stored before any view update, so submitSignUp uses it even if the flag
            // lookup below fails.
            countryCode = profile.countryCode.code;
            binding.countryCodeTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.opensans_semibold));
            binding.countryCodeLabelTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.opensans_semibold));
            binding.countryCodeTextView.setText(getString(R.string.countrycodespopup_codeFormat, profile.countryCode.code));
            try {
                // getIdentifier returns 0 when no drawable has that name, and getDrawable with 0
                // throws Resources.NotFoundException, which is logged so the rest of the method
                // still runs.
                int flagDrawable = getResources().getIdentifier(profile.countryCode.flagName, "drawable", getPackageName());
                binding.flagImageView.setImageDrawable(ContextCompat.getDrawable(SignUpActivity.this, flagDrawable));
            } catch (Resources.NotFoundException nfe) {
                Logger.e("nfe", profile.countryCode.flagName);
            }
            // A max length of zero or less falls back to the default integer resource, while the
            // mask and hint still come from the country data.
            if (profile.countryCode.maxPhoneLength > 0) {
                binding.phoneInput.setPhoneInputFormat(profile.countryCode.maxPhoneLength, profile.countryCode.phoneMask, profile.countryCode.phoneHint);
            } else {
                binding.phoneInput.setPhoneInputFormat(getResources().getInteger(R.integer.default_maximum_character_for_phone), profile.countryCode.phoneMask, profile.countryCode.phoneHint);
            }
        }
    }

    @Override
    public void handleSocialIntent(Intent data) {
        router.startSocialSignIn(data);
    }

    @Override
    public void setPhoneErrorState(boolean isError) {
        binding.phoneInput.setErrorState(isError);
    }

    @Override
    public void setEmailErrorState(boolean isError) {
        binding.emailInput.setErrorState(isError);
    }

    @Override
    public void onClick(View v) {
        // A tap outside the link spans toggles the marketing checkbox
        if ((v.getId() == binding.marketingTextView.getId()) && binding.marketingTextView.getSelectionStart() == -1 && binding.marketingTextView.getSelectionEnd() == -1) {
            binding.marketingCheckBox.setChecked(!binding.marketingCheckBox.isChecked());
            getAnalyticsHelper().sendSegmentTrackEvent(AnalyticsHelper.Segment.Event.MARKETING_COMMUNICATIONS_CHECKED);
        }
    }

    @Override
    public void setNameErrorState(boolean isError) {
        binding.nameInput.setErrorState(isError);
    }

    @Override
    public void onSignInSuccess(String userId) {
        // The broadcast is sent after navigation starts, and it also reaches this activity's own
        // receiver, which then closes it through the router.
        router.navigateAfterSignUp(userId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("signInOrSingUpSuccessful"));
    }

    @Override
    public void goBack() {
        router.navigateBack();
    }

    @Override
    public void navigateToLogin() {
        router.navigateToLogin();
    }

    @Override
    public void onCountryCodesLoaded(ArrayList<String> countryCodes) {
        router.showCountryCodes(countryCodes);
    }

    @Override
    public void showErrorText(String errorText) {
        binding.errorTextView.setText(errorText);
        binding.errorTextView.setHighlightColor(Color.TRANSPARENT);
        binding.errorTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showClickableLegalText(String text, String url) {
        // A span with an empty URL stays clickable and styled but does nothing when tapped.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!TextUtils.isEmpty(url)) {
                    router.openUrl(url);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        };
        // This span goes to marketingTextView, the view whose taps outside links toggle the
        // checkbox in onClick.
        SpannableString legalSpannedText = CommonHelperImpl.generateSpannedText(clickableSpan, text);
        binding.marketingTextView.setText(legalSpannedText);
        binding.marketingTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.marketingTextView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void showLegalText(String text, List<String> urls) {
        // One span is built per URL in list order; an empty list gives no spans.
        List<ClickableSpan> clickableSpans = new ArrayList<>();
        for (String url :
                urls) {
            clickableSpans.add(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (!TextUtils.isEmpty(url)) {
                        router.openUrl(url);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                }
            });
        }
        SpannableString legalSpannedText = CommonHelperImpl.generateMultipleSpannedTexts(clickableSpans, text);
        binding.legalTextView.setText(legalSpannedText);
        binding.legalTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.legalTextView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void showPrivacyText(String text, List<String> urls) {
        // Built the same way as in showLegalText, but the result goes to privacyTextView.
        List<ClickableSpan> clickableSpans = new ArrayList<>();
        for (String url :
                urls) {
            clickableSpans.add(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (!TextUtils.isEmpty(url)) {
                        router.openUrl(url);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                }
            });
        }
        SpannableString legalSpannedText = CommonHelperImpl.generateMultipleSpannedTexts(clickableSpans, text);
        binding.privacyTextView.setText(legalSpannedText);
        binding.privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyTextView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void showBanner(String bannerUrl) {
        binding.bannerImageView.setVisibility(View.VISIBLE);
        // Glide loads the image asynchronously; the view is made visible before the image arrives.
        Glide.with(this).load(bannerUrl).into(binding.bannerImageView);
    }

    @Override
    public void hideBanner() {
        binding.bannerImageView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both presenter refreshes run on every resume, including the first one right after
        // onCreate.
        presenter.refresh();
        presenter.refreshSocialState();
        // Unregistered only in onDestroy, so the receiver is also active while the screen is
        // paused or stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("signInOrSingUpSuccessful"));
    }
}
