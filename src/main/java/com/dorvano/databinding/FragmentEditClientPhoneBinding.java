/*
 * Turns the fragment_edit_client_phone layout into an object with one typed field per required
 * view. Control runs from inflate to bind to the constructor. inflate builds the view tree. bind
 * looks up fifteen children by id in a fixed order and casts the root to ConstraintLayout. The
 * constructor only stores what bind found, and the instance holds no state besides these view
 * references. A missing child makes bind throw instead of returning a partly filled binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GATextInputLayout;

/**
 * Every field is final and set once in the constructor. When the object is built through bind,
 * none of them is null, because bind throws before construction if any lookup fails.
 */
public final class FragmentEditClientPhoneBinding implements ViewBinding {

    /**
     * The layout's top-level view. bind gets it by casting the view passed in, not by an id
     * lookup, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View aboveShadowView;

    @NonNull
    public final ImageView countryArrow;

    @NonNull
    public final ImageView countryCodeFlagImage;

    @NonNull
    public final ConstraintLayout countryCodeLayout;

    @NonNull
    public final TextView countryCodeText;

    @NonNull
    public final TextView countryCodeTitleText;

    @NonNull
    public final View editClientBelowShadowView;

    @NonNull
    public final View editClientSaveAboveShadowView;

    @NonNull
    public final View editClientSaveButtonBackground;

    @NonNull
    public final ConstraintLayout editPhoneLayout;

    @NonNull
    public final ImageView emailInfoImage;

    /**
     * A ConstraintLayout Group draws nothing itself and applies visibility changes to the views it
     * references, so hiding it hides every view it references.
     */
    @NonNull
    public final Group emailVerifyCaption;

    @NonNull
    public final TextView emailVerifyDesc;

    @NonNull
    public final GATextInputLayout phoneTextInputLayout;

    @NonNull
    public final Button saveNewPhoneButton;

    public FragmentEditClientPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View aboveShadowView,
            @NonNull ImageView countryArrow, @NonNull ImageView countryCodeFlagImage,
            @NonNull ConstraintLayout countryCodeLayout, @NonNull TextView countryCodeText,
            @NonNull TextView countryCodeTitleText, @NonNull View editClientBelowShadowView,
            @NonNull View editClientSaveAboveShadowView, @NonNull View editClientSaveButtonBackground,
            @NonNull ConstraintLayout editPhoneLayout, @NonNull ImageView emailInfoImage,
            @NonNull Group emailVerifyCaption, @NonNull TextView emailVerifyDesc,
            @NonNull GATextInputLayout phoneTextInputLayout, @NonNull Button saveNewPhoneButton) {
        this.rootView = rootView;
        this.aboveShadowView = aboveShadowView;
        this.countryArrow = countryArrow;
        this.countryCodeFlagImage = countryCodeFlagImage;
        this.countryCodeLayout = countryCodeLayout;
        this.countryCodeText = countryCodeText;
        this.countryCodeTitleText = countryCodeTitleText;
        this.editClientBelowShadowView = editClientBelowShadowView;
        this.editClientSaveAboveShadowView = editClientSaveAboveShadowView;
        this.editClientSaveButtonBackground = editClientSaveButtonBackground;
        this.editPhoneLayout = editPhoneLayout;
        this.emailInfoImage = emailInfoImage;
        this.emailVerifyCaption = emailVerifyCaption;
        this.emailVerifyDesc = emailVerifyDesc;
        this.phoneTextInputLayout = phoneTextInputLayout;
        this.saveNewPhoneButton = saveNewPhoneButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the same object bind received, so adding this view to a hierarchy brings every
        // bound child with it.
        return this.rootView;
    }

    @NonNull
    public static FragmentEditClientPhoneBinding bind(@NonNull View rootView) {
        // Declared outside the lookup chain and overwritten just before each lookup, so when a
        // lookup fails it still holds the missing id. The throw at the end relies on this.
        int id;
        // Lookups run in a fixed order and stop at the first null. If country_arrow and
        // edit_phone_layout were both absent, id would stop at R.id.country_arrow and the error
        // would name only that one.
        id = R.id.above_shadow_view;
        // findChildViewById searches below rootView, not rootView itself. Its generic result is
        // cast to the variable's type on assignment, so a view that has the id but a different
        // class throws ClassCastException here instead of reaching the null check.
        View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
        if (aboveShadowView != null) {
            id = R.id.country_arrow;
            ImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
            if (countryArrow != null) {
                id = R.id.country_code_flag_imageview;
                ImageView countryCodeFlagImage = ViewBindings.findChildViewById(rootView, id);
                if (countryCodeFlagImage != null) {
                    id = R.id.country_code_layout;
                    ConstraintLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
                    if (countryCodeLayout != null) {
                        id = R.id.country_code_textview;
                        TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
                        if (countryCodeText != null) {
                            id = R.id.country_code_title_textView;
                            TextView countryCodeTitleText = ViewBindings.findChildViewById(rootView, id);
                            if (countryCodeTitleText != null) {
                                id = R.id.edit_client_belowShadowView;
                                View editClientBelowShadowView = ViewBindings.findChildViewById(rootView, id);
                                if (editClientBelowShadowView != null) {
                                    id = R.id.edit_client_save_aboveShadowView;
                                    View editClientSaveAboveShadowView = ViewBindings.findChildViewById(rootView, id);
                                    if (editClientSaveAboveShadowView != null) {
                                        id = R.id.edit_client_saveButtonBackground;
                                        View editClientSaveButtonBackground = ViewBindings.findChildViewById(rootView, id);
                                        if (editClientSaveButtonBackground != null) {
                                            id = R.id.edit_phone_layout;
                                            ConstraintLayout editPhoneLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (editPhoneLayout != null) {
                                                id = R.id.email_info_imageview;
                                                ImageView emailInfoImage = ViewBindings.findChildViewById(rootView, id);
                                                if (emailInfoImage != null) {
                                                    id = R.id.email_verify_caption;
                                                    Group emailVerifyCaption = ViewBindings.findChildViewById(rootView, id);
                                                    if (emailVerifyCaption != null) {
                                                        id = R.id.email_verify_desc;
                                                        TextView emailVerifyDesc = ViewBindings.findChildViewById(rootView, id);
                                                        if (emailVerifyDesc != null) {
                                                            id = R.id.phone_text_input_layout;
                                                            GATextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (phoneTextInputLayout != null) {
                                                                id = R.id.save_new_phone_button;
                                                                Button saveNewPhoneButton = ViewBindings.findChildViewById(rootView, id);
                                                                if (saveNewPhoneButton != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The cast requires the layout's top element to be a
                                                                    // ConstraintLayout; any other root type fails with
                                                                    // ClassCastException.
                                                                    return new FragmentEditClientPhoneBinding((ConstraintLayout) rootView,
                                                                            aboveShadowView, countryArrow, countryCodeFlagImage,
                                                                            countryCodeLayout, countryCodeText, countryCodeTitleText,
                                                                            editClientBelowShadowView, editClientSaveAboveShadowView,
                                                                            editClientSaveButtonBackground, editPhoneLayout,
                                                                            emailInfoImage, emailVerifyCaption, emailVerifyDesc,
                                                                            phoneTextInputLayout, saveNewPhoneButton);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null, with id still set to that lookup's id.
        // getResourceName turns it into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentEditClientPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and stays unattached,
        // ready to be added elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditClientPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false. The parent, if given, only supplies layout
        // params, and inflate returns the layout's own root rather than the parent, which is the
        // view bind must receive.
        View root = inflater.inflate(R.layout.fragment_edit_client_phone, parent, false);
        // Attaching is a separate step. A true flag with a null parent fails with
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the root is already in the parent before bind runs, so a
        // missing-view exception from bind leaves it added.
        return bind(root);
    }
}
