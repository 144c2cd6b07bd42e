/*
 * Binds the views of the fragment_verify_updated_phone layout to typed public fields, so a caller
 * reaches the scroll container, the animation view, the keyboard guideline, the OTP view, the
 * resend button and three text views without repeated lookups. inflate hands a null parent and
 * false to inflateWithParent. inflateWithParent inflates the layout unattached, adds it to the
 * parent when asked, and passes the new view to bind. bind resolves each required child by id in a
 * fixed order and either returns a filled binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAOnboardingImageAnimationView;
import com.zaltario.view.GAOtpView;

/**
 * Holds final references only, so a binding never changes after construction; to get other views,
 * call bind or inflate again.
 */
public final class FragmentVerifyUpdatedPhoneBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a root of
     * another type fails with ClassCastException once every child lookup has succeeded.
     */
    public final LinearLayout rootView;

    public final GAOnboardingImageAnimationView contentView;
    /**
     * Filled from the child with id guideline_for_keyboard_height.
     */
    public final Guideline keyboardGuideline;
    /**
     * Filled from the child with id container, not from an id named after the scroll view.
     */
    public final ScrollView scrollView;
    public final Button resendButton;
    public final GAOtpView otpView;

    public final TextView sentToText;
    public final TextView textPhoneNumber;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, and bind must pass arguments in this
     * order: root, scroll view, content view, guideline, OTP view, button, then the views for
     * sent_to_text, text_phone_number and title_text.
     */
    public FragmentVerifyUpdatedPhoneBinding(LinearLayout linearLayout, ScrollView scrollView,
                                             GAOnboardingImageAnimationView gAOnboardingImageAnimationView, Guideline guideline,
                                             GAOtpView gAOtpView, Button button, TextView textView, TextView textView2,
                                             TextView textView3) {
        this.rootView = linearLayout;
        this.scrollView = scrollView;
        this.contentView = gAOnboardingImageAnimationView;
        this.keyboardGuideline = guideline;
        this.otpView = gAOtpView;
        this.resendButton = button;
        this.sentToText = textView;
        this.textPhoneNumber = textView2;
        this.titleText = textView3;
    }

    @NonNull
    public static FragmentVerifyUpdatedPhoneBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so when a lookup returns null and
        // control falls out of the nested ifs, i still names that view. For example, if otp_view
        // is absent, the checks for container, content_view and guideline_for_keyboard_height
        // pass, i becomes R.id.otp_view, and no later lookup runs.
        int i = R.id.container;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
        if (scrollView != null) {
            i = R.id.content_view;
            GAOnboardingImageAnimationView gAOnboardingImageAnimationView = (GAOnboardingImageAnimationView) ViewBindings.findChildViewById(view, i);
            if (gAOnboardingImageAnimationView != null) {
                i = R.id.guideline_for_keyboard_height;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline != null) {
                    i = R.id.otp_view;
                    GAOtpView gAOtpView = (GAOtpView) ViewBindings.findChildViewById(view, i);
                    if (gAOtpView != null) {
                        i = R.id.resend_button;
                        Button button = (Button) ViewBindings.findChildViewById(view, i);
                        if (button != null) {
                            i = R.id.sent_to_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.text_phone_number;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.title_text;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        return new FragmentVerifyUpdatedPhoneBinding(
                                                (LinearLayout) view,
                                                scrollView,
                                                gAOnboardingImageAnimationView,
                                                guideline,
                                                gAOtpView,
                                                button,
                                                textView,
                                                textView2,
                                                textView3
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // the prefix followed by a readable name such as the otp_view entry rather than a bare
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(view
                .getResources()
                .getResourceName(i))
        );
    }

    @NonNull
    public static FragmentVerifyUpdatedPhoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes have no parent to produce layout
        // params, so callers who need them should use inflateWithParent with a real parent.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentVerifyUpdatedPhoneBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
                                                                      @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout params here; attaching is left
        // to the addView call below. Passing z as true with a null viewGroup makes that addView
        // call throw NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_verify_updated_phone, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, typed narrower than View.
        return this.rootView;
    }
}
