/*
 * Runs the onboarding screen that offers sign-up, sign-in or guest entry. onCreate injects the
 * presenter and router, wires the three clickable views, asks the presenter to load content and
 * forwards the remote guest-access flag to it. The presenter answers through the view methods: it
 * starts an intro animation (local, or remote with a local fallback), shows or hides the guest
 * link, and stores the country code used for guest entry. Each click sends an attribution event
 * through the presenter, then routes. From the first onResume until onDestroy, a local
 * "signInOrSingUpSuccessful" broadcast closes the screen, so a successful sign-up elsewhere also
 * dismisses onboarding.
 */
package com.dorvano.core.feature.onboarding;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieDrawable;
import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.ui.mvp.BaseActivity;
import com.dorvano.base.ui.mvp.BasePresenter;
import com.dorvano.databinding.ActivityOnboardingBinding;
import com.leanplum.Var;

import javax.inject.Inject;

public class OnboardingActivity extends BaseActivity implements OnboardingView, View.OnClickListener {

    /**
     * Static Leanplum variable with default true, shared by every instance; its current value is
     * read once per onCreate.
     */
    public static Var<Boolean> continueWithoutLoginEnabled = Var.define("isContinueWithoutLoginEnabled", true);

    @Inject
    public OnboardingPresenter presenter;

    @Inject
    public OnboardingRouter router;

    private ActivityOnboardingBinding binding;
    /**
     * Filled only by the presenter through setCountryCode; until then it is null, and it is passed
     * unchanged to navigateToMainAsGuest.
     */
    private String countryCode;

    /**
     * SignUpActivity.onSignInSuccess sends this same action, so finishing sign-up or sign-in
     * closes onboarding behind it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            router.close();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so presenter and router are set before any later step in onCreate
        // uses them.
        DaggerOnboardingComponent.builder()
                .appComponent(GetirApplication.getInstance().getAppComponent())
                .onboardingModule(new OnboardingModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupClickListeners();
        // Content loads before the guest flag is applied, so the presenter receives the flag after
        // its load request.
        loadContent();
        applyContinueWithoutLoginState();
    }

    private void loadContent() {
        presenter.loadContent();
    }

    private void applyContinueWithoutLoginState() {
        // If the variable yields null, nothing is forwarded and the presenter keeps its own
        // default for the guest link.
        if (continueWithoutLoginEnabled.value() != null && continueWithoutLoginEnabled.value() instanceof Boolean) {
            presenter.setContinueWithoutLoginEnabled(continueWithoutLoginEnabled.value());
        }
    }

    /**
     * The error is ignored; the local animation plays on the loop view instead of the remote one.
     */
    private void onAnimationFailure(String animation, Throwable throwable) {
        playLocalAnimation(animation);
    }

    /**
     * With a null asset name nothing plays and the loop view stays empty.
     */
    private void playLocalAnimation(String animation) {
        if (animation != null) {
            binding.loopAnimationView.setAnimation(animation);
            binding.loopAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            binding.loopAnimationView.enableMergePathsForKitKatAndAbove(true);
            binding.loopAnimationView.playAnimation();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void playIntroAnimation(String localAnimation) {
        binding.introAnimationView.setAnimation(localAnimation);
        binding.introAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        binding.introAnimationView.playAnimation();
    }

    @Override
    public void playRemoteAnimation(String remoteAnimation, String localAnimation) {
        // The remote animation has no repeat count set here, so onAnimationEnd can fire and hand
        // over to the looping local animation; a load failure takes the same fallback through the
        // failure listener.
        binding.introAnimationView.setAnimationFromUrl(remoteAnimation);
        binding.introAnimationView.setProgress(0f);
        binding.introAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                playLocalAnimation(localAnimation);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        binding.introAnimationView.setFailureListener(throwable -> onAnimationFailure(localAnimation, throwable));
        binding.introAnimationView.playAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    void setupClickListeners() {
        binding.onboardingContinueWithoutRegisterationTextView.setOnClickListener(this);
        binding.onboardingSignUpButton.setOnClickListener(this);
        binding.onboardingSignInTextView.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume and unregistered only in onDestroy, so the broadcast is also
        // handled while the screen is paused or stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("signInOrSingUpSuccessful"));
    }

    @Override
    public void setContinueWithoutLoginVisible(boolean isContinueWithoutLoginEnabled) {
        binding.onboardingContinueWithoutRegisterationTextView.setVisibility(isContinueWithoutLoginEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void onClick(View view) {
        // Every branch sends its own attribution code before routing; the guest branch also
        // notifies the presenter and passes the stored country code with GuestModeHelper's data.
        switch (view.getId()) {
            case R.id.onboarding_continueWithoutRegisterationTextView:
                presenter.sendAttributionEvent(10);
                presenter.onContinueWithoutLoginClicked();
                router.navigateToMainAsGuest(countryCode, GuestModeHelper.getGuestModeData());
                break;
            case R.id.onboarding_signInTextView:
                presenter.sendAttributionEvent(22);
                router.navigateToSignIn();
                break;
            case R.id.onboarding_signUpButton:
                presenter.sendAttributionEvent(25);
                router.navigateToSignUp();
                break;
            default:
                break;
        }
    }
}
