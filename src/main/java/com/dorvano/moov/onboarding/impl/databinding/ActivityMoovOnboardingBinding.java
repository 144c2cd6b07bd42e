/*
 * Holds typed references to the views of the activity_moov_onboarding layout, whose root is a
 * ConstraintLayout. inflate() turns the layout into views and hands the root to bind(). bind()
 * looks up eleven child views by id and builds the binding only if every one is found. The first
 * missing child stops the lookups and raises a NullPointerException naming that view's resource.
 */
package com.dorvano.moov.onboarding.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.onboarding.impl.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityMoovOnboardingBinding implements ViewBinding {
  /**
   * Set from the view passed to bind(), which casts it to ConstraintLayout only after all children
   * are found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button approveButton;

  @NonNull
  public final FrameLayout checkboxHolderView;

  @NonNull
  public final CheckBox consentCheckbox;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references; it is not
   * their parent.
   */
  @NonNull
  public final Group consentGroup;

  @NonNull
  public final ImageView consentInfoImageView;

  @NonNull
  public final TextView consentTextView;

  @NonNull
  public final Button denyButton;

  @NonNull
  public final View dividerCheckboxBottomView;

  @NonNull
  public final View dividerCheckboxTopView;

  @NonNull
  public final RecyclerView onboardingRecyclerView;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores the views as given without checking them; only bind() guarantees each one is non-null.
   */
  public ActivityMoovOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button approveButton, @NonNull FrameLayout checkboxHolderView,
      @NonNull CheckBox consentCheckbox, @NonNull Group consentGroup,
      @NonNull ImageView consentInfoImageView, @NonNull TextView consentTextView,
      @NonNull Button denyButton, @NonNull View dividerCheckboxBottomView,
      @NonNull View dividerCheckboxTopView, @NonNull RecyclerView onboardingRecyclerView,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.checkboxHolderView = checkboxHolderView;
    this.consentCheckbox = consentCheckbox;
    this.consentGroup = consentGroup;
    this.consentInfoImageView = consentInfoImageView;
    this.consentTextView = consentTextView;
    this.denyButton = denyButton;
    this.dividerCheckboxBottomView = dividerCheckboxBottomView;
    this.dividerCheckboxTopView = dividerCheckboxTopView;
    this.onboardingRecyclerView = onboardingRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoovOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoovOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // addView below does the attaching. A true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_moov_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoovOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed; reaching the return means all eleven lookups succeeded.
    missingId: {
      // Lookups run in this fixed order. If both approve_button and toolbar are absent, the error
      // names approve_button because it is checked first.
      id = R.id.approve_button;
      Button approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.checkbox_holder_view;
      FrameLayout checkboxHolderView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHolderView == null) {
        break missingId;
      }

      id = R.id.consent_checkbox;
      CheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consent_group;
      Group consentGroup = ViewBindings.findChildViewById(rootView, id);
      if (consentGroup == null) {
        break missingId;
      }

      id = R.id.consent_info_image_view;
      ImageView consentInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (consentInfoImageView == null) {
        break missingId;
      }

      id = R.id.consent_text_view;
      TextView consentTextView = ViewBindings.findChildViewById(rootView, id);
      if (consentTextView == null) {
        break missingId;
      }

      id = R.id.deny_button;
      Button denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.divider_checkbox_bottom_view;
      View dividerCheckboxBottomView = ViewBindings.findChildViewById(rootView, id);
      if (dividerCheckboxBottomView == null) {
        break missingId;
      }

      id = R.id.divider_checkbox_top_view;
      View dividerCheckboxTopView = ViewBindings.findChildViewById(rootView, id);
      if (dividerCheckboxTopView == null) {
        break missingId;
      }

      id = R.id.onboarding_recycler_view;
      RecyclerView onboardingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new ActivityMoovOnboardingBinding((ConstraintLayout) rootView, approveButton,
          checkboxHolderView, consentCheckbox, consentGroup, consentInfoImageView, consentTextView,
          denyButton, dividerCheckboxBottomView, dividerCheckboxTopView, onboardingRecyclerView,
          toolbar);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/deny_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
