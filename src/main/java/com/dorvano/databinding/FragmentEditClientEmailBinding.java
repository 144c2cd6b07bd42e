/*
 * Inflates one layout and binds 12 of its views by id into public final fields, every id carrying
 * an edit_client_ prefix that the field names drop. The static inflate methods build the tree and
 * hand it to bind, and bind alone decides whether construction happens. bind checks each view in a
 * fixed order, constructs only when none is missing and otherwise throws with the resource name of
 * the first absent id.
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

public final class FragmentEditClientEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final ConstraintLayout emailConstraintLayout;

  @NonNull
  public final ImageView emailInfoImageView;

  @NonNull
  public final GATextInputLayout emailTextInputLayout;

  @NonNull
  public final ImageView emailVerifiedIcon;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to every view it
   * references, so this field is used to show or hide several views at once.
   */
  @NonNull
  public final Group emailVerifyCaption;

  @NonNull
  public final TextView emailVerifyDesc;

  @NonNull
  public final View saveAboveShadowView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View saveButtonBackground;

  @NonNull
  public final Button verifyEmailButton;

  /**
   * Four parameters are plain Views (aboveShadowView, belowShadowView, saveAboveShadowView,
   * saveButtonBackground), so putting them in the wrong order compiles and silently binds the
   * wrong view.
   */
  public FragmentEditClientEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aboveShadowView, @NonNull View belowShadowView,
      @NonNull ConstraintLayout emailConstraintLayout, @NonNull ImageView emailInfoImageView,
      @NonNull GATextInputLayout emailTextInputLayout, @NonNull ImageView emailVerifiedIcon,
      @NonNull Group emailVerifyCaption, @NonNull TextView emailVerifyDesc,
      @NonNull View saveAboveShadowView, @NonNull Button saveButton,
      @NonNull View saveButtonBackground, @NonNull Button verifyEmailButton) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.belowShadowView = belowShadowView;
    this.emailConstraintLayout = emailConstraintLayout;
    this.emailInfoImageView = emailInfoImageView;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailVerifiedIcon = emailVerifiedIcon;
    this.emailVerifyCaption = emailVerifyCaption;
    this.emailVerifyDesc = emailVerifyDesc;
    this.saveAboveShadowView = saveAboveShadowView;
    this.saveButton = saveButton;
    this.saveButtonBackground = saveButtonBackground;
    this.verifyEmailButton = verifyEmailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditClientEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach: the root comes back detached, and its layout_ attributes are
    // not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditClientEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_client_email, parent, false);
    // attachToParent true requires parent to be non-null, since this calls addView on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditClientEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each field maps to its id by dropping the edit_client_ prefix, so a field named in code
      // can be traced to its id in the layout by adding that prefix back.
      id = R.id.edit_client_aboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.edit_client_belowShadowView;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      // Case matters in ids: this one is EmailConstraintLayout with a capital E, while the field
      // is emailConstraintLayout.
      id = R.id.edit_client_EmailConstraintLayout;
      ConstraintLayout emailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.edit_client_emailInfoImageView;
      ImageView emailInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailInfoImageView == null) {
        break missingId;
      }

      id = R.id.edit_client_emailTextInputLayout;
      GATextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_client_emailVerifiedIcon;
      ImageView emailVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedIcon == null) {
        break missingId;
      }

      id = R.id.edit_client_emailVerifyCaption;
      // A Group is a View subclass, so this lookup works like the others and fails the same way
      // when the id is absent.
      Group emailVerifyCaption = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyCaption == null) {
        break missingId;
      }

      id = R.id.edit_client_emailVerifyDesc;
      TextView emailVerifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyDesc == null) {
        break missingId;
      }

      id = R.id.edit_client_save_aboveShadowView;
      View saveAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (saveAboveShadowView == null) {
        break missingId;
      }

      id = R.id.edit_client_saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.edit_client_saveButtonBackground;
      View saveButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonBackground == null) {
        break missingId;
      }

      id = R.id.edit_client_verifyEmailButton;
      Button verifyEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailButton == null) {
        break missingId;
      }

      // Runs only after all 12 lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new FragmentEditClientEmailBinding((ConstraintLayout) rootView, aboveShadowView,
          belowShadowView, emailConstraintLayout, emailInfoImageView, emailTextInputLayout,
          emailVerifiedIcon, emailVerifyCaption, emailVerifyDesc, saveAboveShadowView, saveButton,
          saveButtonBackground, verifyEmailButton);
    }
    // Turns the failing numeric id into its package:type/entry name for the message; id holds the
    // last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
