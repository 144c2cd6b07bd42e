/*
 * Holds typed references to the views of the onboarding registration layout so callers reach them
 * without their own id lookups. Both inflate overloads inflate
 * R.layout.fragment_onboarding_register and pass the root to bind. bind looks up every required
 * child by id, then hands them all to the constructor, and it can also be called directly on a
 * hierarchy inflated elsewhere. If any required child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partly filled binding. Once built,
 * every field is final.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GATextInputLayout;

public final class FragmentOnboardingRegisterBinding implements ViewBinding {
    /**
     * The top of the inflated hierarchy, set from the view passed to bind after a cast to
     * ScrollView; getRoot returns it.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout checkboxGroupContainer;

    @NonNull
    public final ImageView clearTextEmail;

    @NonNull
    public final ImageView clearTextName;

    @NonNull
    public final ImageView clearTextSurname;

    @NonNull
    public final CheckBox consentCheckbox;

    @NonNull
    public final CheckBox consentCheckboxSecond;

    /**
     * Refers to the same object as rootView, because bind assigns the cast root here rather than
     * looking up a separate child by id.
     */
    @NonNull
    public final ScrollView contentScrollView;

    @NonNull
    public final Button createAccButton;

    @NonNull
    public final TextView emailErrorText;

    @NonNull
    public final LinearLayout groupFirst;

    @NonNull
    public final LinearLayout groupSecond;

    @NonNull
    public final LinearLayout groupThird;

    @NonNull
    public final TextView nameErrorText;

    @NonNull
    public final CheckBox notifCheckbox;

    /**
     * This and the two GATextInputLayout fields after it are each required by bind, so a layout
     * lacking profile_email_et, profile_name_et or profile_surname_et cannot be bound at all.
     */
    @NonNull
    public final GATextInputLayout profileEmailEt;

    @NonNull
    public final GATextInputLayout profileNameEt;

    @NonNull
    public final GATextInputLayout profileSurnameEt;

    @NonNull
    public final TextView registerConsentText;

    @NonNull
    public final TextView registerConsentTextSecond;

    @NonNull
    public final TextView registerNotificationText;

    @NonNull
    public final TextView registerPrivacyTermsText;

    @NonNull
    public final TextView sentToText;

    @NonNull
    public final TextView surnameErrorText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the views as given and checks nothing, since bind is what guarantees each argument
     * was found; a direct caller must supply non-null views itself, and passing the same
     * ScrollView for rootView and contentScrollView matches what bind builds.
     */
    public FragmentOnboardingRegisterBinding(@NonNull ScrollView rootView,
            @NonNull ImageView backButton, @NonNull LinearLayout checkboxGroupContainer,
            @NonNull ImageView clearTextEmail, @NonNull ImageView clearTextName,
            @NonNull ImageView clearTextSurname, @NonNull CheckBox consentCheckbox,
            @NonNull CheckBox consentCheckboxSecond, @NonNull ScrollView contentScrollView,
            @NonNull Button createAccButton, @NonNull TextView emailErrorText,
            @NonNull LinearLayout groupFirst, @NonNull LinearLayout groupSecond,
            @NonNull LinearLayout groupThird, @NonNull TextView nameErrorText,
            @NonNull CheckBox notifCheckbox, @NonNull GATextInputLayout profileEmailEt,
            @NonNull GATextInputLayout profileNameEt, @NonNull GATextInputLayout profileSurnameEt,
            @NonNull TextView registerConsentText, @NonNull TextView registerConsentTextSecond,
            @NonNull TextView registerNotificationText, @NonNull TextView registerPrivacyTermsText,
            @NonNull TextView sentToText, @NonNull TextView surnameErrorText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.checkboxGroupContainer = checkboxGroupContainer;
        this.clearTextEmail = clearTextEmail;
        this.clearTextName = clearTextName;
        this.clearTextSurname = clearTextSurname;
        this.consentCheckbox = consentCheckbox;
        this.consentCheckboxSecond = consentCheckboxSecond;
        this.contentScrollView = contentScrollView;
        this.createAccButton = createAccButton;
        this.emailErrorText = emailErrorText;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.groupThird = groupThird;
        this.nameErrorText = nameErrorText;
        this.notifCheckbox = notifCheckbox;
        this.profileEmailEt = profileEmailEt;
        this.profileNameEt = profileNameEt;
        this.profileSurnameEt = profileSurnameEt;
        this.registerConsentText = registerConsentText;
        this.registerConsentTextSecond = registerConsentTextSecond;
        this.registerNotificationText = registerNotificationText;
        this.registerPrivacyTermsText = registerPrivacyTermsText;
        this.sentToText = sentToText;
        this.surnameErrorText = surnameErrorText;
        this.titleText = titleText;
    }

    /**
     * Returns the ScrollView also held as contentScrollView; the narrower return type than the
     * interface's View spares callers a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the inflater has no parent to build layout
        // parameters from and the root's own layout attributes from the XML are not applied until
        // a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root;
        // attaching is always done afterwards by addView, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_onboarding_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a child lookup fails the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingRegisterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id holding the resource not
            // found; the checks run in this fixed order, so if both back_button and title_text
            // were missing the exception would name back_button.
            id = R.id.back_button;
            // findChildViewById is generic in its return type, so the cast to ImageView happens at
            // this assignment; a view with this id but another type throws ClassCastException here
            // rather than being reported as missing.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.checkbox_group_container;
            LinearLayout checkboxGroupContainer = ViewBindings.findChildViewById(rootView, id);
            if (checkboxGroupContainer == null) {
                break missingId;
            }

            id = R.id.clear_text_email;
            ImageView clearTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (clearTextEmail == null) {
                break missingId;
            }

            id = R.id.clear_text_name;
            ImageView clearTextName = ViewBindings.findChildViewById(rootView, id);
            if (clearTextName == null) {
                break missingId;
            }

            id = R.id.clear_text_surname;
            ImageView clearTextSurname = ViewBindings.findChildViewById(rootView, id);
            if (clearTextSurname == null) {
                break missingId;
            }

            id = R.id.consent_checkbox;
            CheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (consentCheckbox == null) {
                break missingId;
            }

            id = R.id.consent_checkbox_second;
            CheckBox consentCheckboxSecond = ViewBindings.findChildViewById(rootView, id);
            if (consentCheckboxSecond == null) {
                break missingId;
            }

            // The root is cast here, between lookups, so a root that is not a ScrollView throws
            // ClassCastException only after the first seven children were found and before
            // create_acc_button is checked.
            ScrollView contentScrollView = (ScrollView) rootView;

            id = R.id.create_acc_button;
            Button createAccButton = ViewBindings.findChildViewById(rootView, id);
            if (createAccButton == null) {
                break missingId;
            }

            id = R.id.email_error_text;
            TextView emailErrorText = ViewBindings.findChildViewById(rootView, id);
            if (emailErrorText == null) {
                break missingId;
            }

            id = R.id.group_first;
            LinearLayout groupFirst = ViewBindings.findChildViewById(rootView, id);
            if (groupFirst == null) {
                break missingId;
            }

            id = R.id.group_second;
            LinearLayout groupSecond = ViewBindings.findChildViewById(rootView, id);
            if (groupSecond == null) {
                break missingId;
            }

            id = R.id.group_third;
            LinearLayout groupThird = ViewBindings.findChildViewById(rootView, id);
            if (groupThird == null) {
                break missingId;
            }

            id = R.id.name_error_text;
            TextView nameErrorText = ViewBindings.findChildViewById(rootView, id);
            if (nameErrorText == null) {
                break missingId;
            }

            id = R.id.notif_checkbox;
            CheckBox notifCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (notifCheckbox == null) {
                break missingId;
            }

            id = R.id.profile_email_et;
            GATextInputLayout profileEmailEt = ViewBindings.findChildViewById(rootView, id);
            if (profileEmailEt == null) {
                break missingId;
            }

            id = R.id.profile_name_et;
            GATextInputLayout profileNameEt = ViewBindings.findChildViewById(rootView, id);
            if (profileNameEt == null) {
                break missingId;
            }

            id = R.id.profile_surname_et;
            GATextInputLayout profileSurnameEt = ViewBindings.findChildViewById(rootView, id);
            if (profileSurnameEt == null) {
                break missingId;
            }

            id = R.id.register_consent_text;
            TextView registerConsentText = ViewBindings.findChildViewById(rootView, id);
            if (registerConsentText == null) {
                break missingId;
            }

            id = R.id.register_consent_text_second;
            TextView registerConsentTextSecond = ViewBindings.findChildViewById(rootView, id);
            if (registerConsentTextSecond == null) {
                break missingId;
            }

            id = R.id.register_notification_text;
            TextView registerNotificationText = ViewBindings.findChildViewById(rootView, id);
            if (registerNotificationText == null) {
                break missingId;
            }

            id = R.id.register_privacy_terms_text;
            TextView registerPrivacyTermsText = ViewBindings.findChildViewById(rootView, id);
            if (registerPrivacyTermsText == null) {
                break missingId;
            }

            id = R.id.sent_to_text;
            TextView sentToText = ViewBindings.findChildViewById(rootView, id);
            if (sentToText == null) {
                break missingId;
            }

            id = R.id.surname_error_text;
            TextView surnameErrorText = ViewBindings.findChildViewById(rootView, id);
            if (surnameErrorText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all twenty-four child lookups succeeded; the root is cast again
            // and stored as rootView, giving twenty-six constructor arguments in total.
            return new FragmentOnboardingRegisterBinding((ScrollView) rootView, backButton,
                    checkboxGroupContainer, clearTextEmail, clearTextName, clearTextSurname,
                    consentCheckbox, consentCheckboxSecond, contentScrollView, createAccButton,
                    emailErrorText, groupFirst, groupSecond, groupThird, nameErrorText,
                    notifCheckbox, profileEmailEt, profileNameEt, profileSurnameEt,
                    registerConsentText, registerConsentTextSecond, registerNotificationText,
                    registerPrivacyTermsText, sentToText, surnameErrorText, titleText);
        }
        // getResourceName turns the numeric id into its package, type and entry name, so the
        // message reads like a name ending in id/back_button rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before the constructor runs, so no binding object exists with a null field
        // despite the non-null annotations.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
