/*
 * Binds the view_profile_info layout's twenty-one views: name and email fields, a gsm text view,
 * profile and wallet images, edit, save, activate and resend buttons, and the layouts that group
 * the sign-in, personal info and wallet sections. The layout is inflated into a required parent,
 * and that parent becomes the root. bind resolves every ID in a fixed order and fails on the first
 * missing one, so a binding it returns has all twenty-two fields set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for view_profile_info.
 */
public final class ViewProfileInfoBinding implements ViewBinding {
  /**
   * Typed as View because, when created by inflate, it is the caller's parent rather than a view
   * from this layout. findChildViewById never returns the root itself, so it is not among the
   * looked-up views.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView gsm;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final ImageView profileCreateWalletBannerView;

  @NonNull
  public final FrameLayout profileEditSaveButtonFramelayout;

  /**
   * Plain View fields such as this one and profileSignInBelowShadow carry no widget type, so only
   * View methods apply without a cast.
   */
  @NonNull
  public final View profileFullNameDivider;

  @NonNull
  public final ConstraintLayout profilePersonalInfoSectionConstraintLayout;

  @NonNull
  public final Button profileResendButton;

  @NonNull
  public final ImageButton profileResendIconImageButton;

  @NonNull
  public final View profileSignInBelowShadow;

  @NonNull
  public final ConstraintLayout profileSignInConstraintLayout;

  @NonNull
  public final ConstraintLayout profileWalletConstraintLayout;

  @NonNull
  public final FrameLayout profileWalletFrameLayout;

  @NonNull
  public final ConstraintLayout profileWalletLayout;

  @NonNull
  public final TextView tvWalletId;

  @NonNull
  public final TextView tvWalletName;

  /**
   * Public constructor whose twenty-two parameters are matched only by position. Several
   * neighbours share a type, such as imgProfile and imgWallet or profileSignInConstraintLayout and
   * profileWalletConstraintLayout, so swapped arguments still compile. Only bind checks that the
   * views exist.
   */
  public ViewProfileInfoBinding(@NonNull View rootView, @NonNull Button btnActivate,
      @NonNull ImageButton btnEdit, @NonNull Button btnSave, @NonNull EditText emailField,
      @NonNull TextView gsm, @NonNull ImageView imgProfile, @NonNull ImageView imgWallet,
      @NonNull EditText nameField, @NonNull ImageView profileCreateWalletBannerView,
      @NonNull FrameLayout profileEditSaveButtonFramelayout, @NonNull View profileFullNameDivider,
      @NonNull ConstraintLayout profilePersonalInfoSectionConstraintLayout,
      @NonNull Button profileResendButton, @NonNull ImageButton profileResendIconImageButton,
      @NonNull View profileSignInBelowShadow,
      @NonNull ConstraintLayout profileSignInConstraintLayout,
      @NonNull ConstraintLayout profileWalletConstraintLayout,
      @NonNull FrameLayout profileWalletFrameLayout, @NonNull ConstraintLayout profileWalletLayout,
      @NonNull TextView tvWalletId, @NonNull TextView tvWalletName) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.emailField = emailField;
    this.gsm = gsm;
    this.imgProfile = imgProfile;
    this.imgWallet = imgWallet;
    this.nameField = nameField;
    this.profileCreateWalletBannerView = profileCreateWalletBannerView;
    this.profileEditSaveButtonFramelayout = profileEditSaveButtonFramelayout;
    this.profileFullNameDivider = profileFullNameDivider;
    this.profilePersonalInfoSectionConstraintLayout = profilePersonalInfoSectionConstraintLayout;
    this.profileResendButton = profileResendButton;
    this.profileResendIconImageButton = profileResendIconImageButton;
    this.profileSignInBelowShadow = profileSignInBelowShadow;
    this.profileSignInConstraintLayout = profileSignInConstraintLayout;
    this.profileWalletConstraintLayout = profileWalletConstraintLayout;
    this.profileWalletFrameLayout = profileWalletFrameLayout;
    this.profileWalletLayout = profileWalletLayout;
    this.tvWalletId = tvWalletId;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check backs the annotation because the layout is inflated into parent and parent is then
    // the root. With no parent there is nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so every ID below must be found
    // inside parent's subtree.
    inflater.inflate(R.layout.view_profile_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileInfoBinding bind(@NonNull View rootView) {
    // Carries the ID under lookup out of the labelled block so the error path can name it.
    int id;
    // Each failed lookup breaks out here and skips the constructor. Lookups run in ID name order,
    // so with btn_save and tv_wallet_id both absent the message names btn_save, the third check,
    // and later views are never searched.
    missingId: {
      id = R.id.btn_activate;
      // The result type comes from the assignment target. If the view with this ID is not a
      // Button, the implicit cast throws ClassCastException rather than reaching the missing-ID
      // path.
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.gsm;
      TextView gsm = ViewBindings.findChildViewById(rootView, id);
      if (gsm == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_wallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.name_field;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.profile_create_wallet_banner_view;
      ImageView profileCreateWalletBannerView = ViewBindings.findChildViewById(rootView, id);
      if (profileCreateWalletBannerView == null) {
        break missingId;
      }

      id = R.id.profile_edit_save_button_framelayout;
      // This FrameLayout is separate from the root. A root of any type is accepted, since rootView
      // is never cast in this class.
      FrameLayout profileEditSaveButtonFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (profileEditSaveButtonFramelayout == null) {
        break missingId;
      }

      id = R.id.profile_full_name_divider;
      View profileFullNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileFullNameDivider == null) {
        break missingId;
      }

      id = R.id.profile_personal_info_section_constraint_layout;
      ConstraintLayout profilePersonalInfoSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalInfoSectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.profile_resend_button;
      Button profileResendButton = ViewBindings.findChildViewById(rootView, id);
      if (profileResendButton == null) {
        break missingId;
      }

      id = R.id.profile_resend_icon_image_button;
      ImageButton profileResendIconImageButton = ViewBindings.findChildViewById(rootView, id);
      if (profileResendIconImageButton == null) {
        break missingId;
      }

      id = R.id.profile_sign_in_below_shadow;
      View profileSignInBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (profileSignInBelowShadow == null) {
        break missingId;
      }

      id = R.id.profile_sign_in_constraint_layout;
      ConstraintLayout profileSignInConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSignInConstraintLayout == null) {
        break missingId;
      }

      id = R.id.profile_wallet_constraint_layout;
      ConstraintLayout profileWalletConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileWalletConstraintLayout == null) {
        break missingId;
      }

      // profileWalletConstraintLayout, profileWalletFrameLayout and profileWalletLayout are three
      // distinct containers, each found by its own ID.
      id = R.id.profile_wallet_frame_layout;
      FrameLayout profileWalletFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileWalletFrameLayout == null) {
        break missingId;
      }

      id = R.id.profile_wallet_layout;
      ConstraintLayout profileWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileWalletLayout == null) {
        break missingId;
      }

      id = R.id.tv_wallet_id;
      TextView tvWalletId = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletId == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The argument order must match the
      // constructor's parameter order exactly.
      return new ViewProfileInfoBinding(rootView, btnActivate, btnEdit, btnSave, emailField, gsm,
          imgProfile, imgWallet, nameField, profileCreateWalletBannerView,
          profileEditSaveButtonFramelayout, profileFullNameDivider,
          profilePersonalInfoSectionConstraintLayout, profileResendButton,
          profileResendIconImageButton, profileSignInBelowShadow, profileSignInConstraintLayout,
          profileWalletConstraintLayout, profileWalletFrameLayout, profileWalletLayout, tvWalletId,
          tvWalletName);
    }
    // Resolves the failing numeric ID to its resource name for the message. A layout that lacks a
    // view therefore surfaces to callers as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
