/*
 * Holds typed references to the views of the activity_account_management layout, so callers avoid
 * repeated lookups by ID. inflate() inflates the layout and passes its root to bind(). bind()
 * finds each required child by ID in a fixed order and builds the binding only when all are
 * present. The first missing ID aborts with a NullPointerException that names that resource. The
 * root ConstraintLayout is exposed both as rootView through getRoot() and as rootLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityAccountManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ScrollView deleteAccountScrollView;

  @NonNull
  public final ImageView logoView;

  /**
   * Same object as rootView; bind() casts the root to fill it instead of looking up an ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textDetailFirst;

  @NonNull
  public final TextView textDetailSecond;

  @NonNull
  public final TextView textDetailThird;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textOtherApplications;

  @NonNull
  public final TextView textTermsOfUse;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityAccountManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button deleteButton,
      @NonNull ScrollView deleteAccountScrollView, @NonNull ImageView logoView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textDetailFirst,
      @NonNull TextView textDetailSecond, @NonNull TextView textDetailThird,
      @NonNull TextView textHeader, @NonNull TextView textInfo,
      @NonNull TextView textOtherApplications, @NonNull TextView textTermsOfUse,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.deleteAccountScrollView = deleteAccountScrollView;
    this.logoView = logoView;
    this.rootLayout = rootLayout;
    this.textDetailFirst = textDetailFirst;
    this.textDetailSecond = textDetailSecond;
    this.textDetailThird = textDetailThird;
    this.textHeader = textHeader;
    this.textInfo = textInfo;
    this.textOtherApplications = textOtherApplications;
    this.textTermsOfUse = textTermsOfUse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params here, and
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break in this labelled block skips the return and lands on the error path below; the
    // block cannot end normally because it finishes with a return.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest one in this
      // sequence is reported.
      id = R.id.button_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_account_scrollView;
      ScrollView deleteAccountScrollView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountScrollView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, and this cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text_detail_first;
      TextView textDetailFirst = ViewBindings.findChildViewById(rootView, id);
      if (textDetailFirst == null) {
        break missingId;
      }

      id = R.id.text_detail_second;
      TextView textDetailSecond = ViewBindings.findChildViewById(rootView, id);
      if (textDetailSecond == null) {
        break missingId;
      }

      id = R.id.text_detail_third;
      TextView textDetailThird = ViewBindings.findChildViewById(rootView, id);
      if (textDetailThird == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_other_applications;
      TextView textOtherApplications = ViewBindings.findChildViewById(rootView, id);
      if (textOtherApplications == null) {
        break missingId;
      }

      id = R.id.text_terms_of_use;
      TextView textTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (textTermsOfUse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups above found a view.
      return new ActivityAccountManagementBinding((ConstraintLayout) rootView, cancelButton,
          deleteButton, deleteAccountScrollView, logoView, rootLayout, textDetailFirst,
          textDetailSecond, textDetailThird, textHeader, textInfo, textOtherApplications,
          textTermsOfUse, toolbar);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
