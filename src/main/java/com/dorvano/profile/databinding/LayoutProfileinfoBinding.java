/*
 * Collects typed references to the twenty-one child views of the profile info layout: the avatar,
 * the full name, email and gsm rows with their icons, dividers and arrows, the sign-in views, a
 * guideline and a barrier. inflate places the layout's content directly into the required parent
 * and then binds that parent, so the root is the caller's view rather than a new one. bind
 * resolves every child id in a fixed order and throws with the first id it cannot find. Any
 * binding bind returns therefore holds all twenty-one views.
 */
package com.dorvano.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.profile.R;
import com.dorvano.profile.view.ProfileMenuItem;
import com.zaltario.view.Divider;
import com.zaltario.view.ForegroundConstraintLayout;

public final class LayoutProfileinfoBinding implements ViewBinding {
  /**
   * Set from the parent after inflate, so it is the caller's container and not a view from this
   * layout; getRoot returns it unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Guideline is a ConstraintLayout helper rather than visible content, yet bind still fails if
   * the layout lacks this id.
   */
  @NonNull
  public final Guideline editGuideline;

  @NonNull
  public final ForegroundConstraintLayout emailLayout;

  @NonNull
  public final Divider emailDivider;

  @NonNull
  public final ImageView emailIconImage;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ForegroundConstraintLayout fullNameLayout;

  @NonNull
  public final Divider fullNameDivider;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final ForegroundConstraintLayout gsmLayout;

  @NonNull
  public final ImageView gsmIconImage;

  @NonNull
  public final TextView gsmText;

  @NonNull
  public final ImageView emailVerifiedImage;

  @NonNull
  public final ImageView emailArrowImage;

  @NonNull
  public final ImageView profileImageMenuArrowGsm;

  @NonNull
  public final ImageView nameArrowImage;

  @NonNull
  public final LinearLayoutCompat personalInfoHolder;

  @NonNull
  public final View signInShadow;

  @NonNull
  public final LinearLayoutCompat signInLayout;

  /**
   * If the layout declares another class under profile_signInMenuItem, the implicit cast at the
   * lookup throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ProfileMenuItem signInMenuItem;

  /**
   * Barrier is another ConstraintLayout helper that is bound and required like the visible views.
   */
  @NonNull
  public final Barrier resendBarrier;

  public LayoutProfileinfoBinding(@NonNull View rootView, @NonNull ImageView avatarImage,
      @NonNull Guideline editGuideline, @NonNull ForegroundConstraintLayout emailLayout,
      @NonNull Divider emailDivider, @NonNull ImageView emailIconImage,
      @NonNull TextView emailText, @NonNull ForegroundConstraintLayout fullNameLayout,
      @NonNull Divider fullNameDivider, @NonNull TextView fullNameText,
      @NonNull ForegroundConstraintLayout gsmLayout, @NonNull ImageView gsmIconImage,
      @NonNull TextView gsmText, @NonNull ImageView emailVerifiedImage,
      @NonNull ImageView emailArrowImage, @NonNull ImageView profileImageMenuArrowGsm,
      @NonNull ImageView nameArrowImage, @NonNull LinearLayoutCompat personalInfoHolder,
      @NonNull View signInShadow, @NonNull LinearLayoutCompat signInLayout,
      @NonNull ProfileMenuItem signInMenuItem, @NonNull Barrier resendBarrier) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.editGuideline = editGuideline;
    this.emailLayout = emailLayout;
    this.emailDivider = emailDivider;
    this.emailIconImage = emailIconImage;
    this.emailText = emailText;
    this.fullNameLayout = fullNameLayout;
    this.fullNameDivider = fullNameDivider;
    this.fullNameText = fullNameText;
    this.gsmLayout = gsmLayout;
    this.gsmIconImage = gsmIconImage;
    this.gsmText = gsmText;
    this.emailVerifiedImage = emailVerifiedImage;
    this.emailArrowImage = emailArrowImage;
    this.profileImageMenuArrowGsm = profileImageMenuArrowGsm;
    this.nameArrowImage = nameArrowImage;
    this.personalInfoHolder = personalInfoHolder;
    this.signInShadow = signInShadow;
    this.signInLayout = signInLayout;
    this.signInMenuItem = signInMenuItem;
    this.resendBarrier = resendBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileinfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here
    // explicitly. No overload inflates this layout without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the content at once. The return value is not needed, since
    // every child is found again under parent.
    inflater.inflate(R.layout.layout_profileinfo, parent);
    // Binding parent rather than an inflated view is what makes rootView the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LayoutProfileinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup searches the whole tree under rootView, so if an id occurs twice, the first
    // match in that search is bound. A failed lookup breaks out with id left at the failing value.
    missingId: {
      id = R.id.profile_avatarImageView;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.profile_editGuideline;
      // As with every lookup here, a view of a different class under this id throws
      // ClassCastException at the assignment.
      Guideline editGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editGuideline == null) {
        break missingId;
      }

      id = R.id.profile_emailConstraintLayout;
      ForegroundConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.profile_EmailDivider;
      Divider emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.profile_emailIconImageView;
      ImageView emailIconImage = ViewBindings.findChildViewById(rootView, id);
      if (emailIconImage == null) {
        break missingId;
      }

      id = R.id.profile_emailTextView;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.profile_fullNameConstraintLayout;
      ForegroundConstraintLayout fullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.profile_FullNameDivider;
      Divider fullNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (fullNameDivider == null) {
        break missingId;
      }

      id = R.id.profile_FullNameTextView;
      TextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.profile_gsmConstraintLayout;
      ForegroundConstraintLayout gsmLayout = ViewBindings.findChildViewById(rootView, id);
      if (gsmLayout == null) {
        break missingId;
      }

      id = R.id.profile_gsmIconImageView;
      ImageView gsmIconImage = ViewBindings.findChildViewById(rootView, id);
      if (gsmIconImage == null) {
        break missingId;
      }

      id = R.id.profile_gsmTextView;
      TextView gsmText = ViewBindings.findChildViewById(rootView, id);
      if (gsmText == null) {
        break missingId;
      }

      id = R.id.profile_imageEmailVerified;
      ImageView emailVerifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedImage == null) {
        break missingId;
      }

      id = R.id.profile_imageMenuArrowEmail;
      ImageView emailArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (emailArrowImage == null) {
        break missingId;
      }

      id = R.id.profile_imageMenuArrowGsm;
      ImageView profileImageMenuArrowGsm = ViewBindings.findChildViewById(rootView, id);
      if (profileImageMenuArrowGsm == null) {
        break missingId;
      }

      id = R.id.profile_imageMenuArrowName;
      ImageView nameArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (nameArrowImage == null) {
        break missingId;
      }

      id = R.id.profile_personalInfoHolderLinearLayout;
      LinearLayoutCompat personalInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoHolder == null) {
        break missingId;
      }

      id = R.id.profile_signInBelowShadow;
      // Declared as a plain View, so any view class under this id is accepted without a cast
      // failure.
      View signInShadow = ViewBindings.findChildViewById(rootView, id);
      if (signInShadow == null) {
        break missingId;
      }

      id = R.id.profile_signInLinearLayout;
      LinearLayoutCompat signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.profile_signInMenuItem;
      ProfileMenuItem signInMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (signInMenuItem == null) {
        break missingId;
      }

      // This is the last lookup. If only this id is absent, all twenty earlier views were found,
      // but the method still throws.
      id = R.id.resend_Button_Image_Barrier;
      Barrier resendBarrier = ViewBindings.findChildViewById(rootView, id);
      if (resendBarrier == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views, so no field of the result is
      // null.
      return new LayoutProfileinfoBinding(rootView, avatarImage, editGuideline, emailLayout,
          emailDivider, emailIconImage, emailText, fullNameLayout, fullNameDivider, fullNameText,
          gsmLayout, gsmIconImage, gsmText, emailVerifiedImage, emailArrowImage, profileImageMenuArrowGsm,
          nameArrowImage, personalInfoHolder, signInShadow, signInLayout, signInMenuItem,
          resendBarrier);
    }
    // getResourceName gives the full package:type/entry name for id. For example, a missing avatar
    // produces a message ending in id/profile_avatarImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
