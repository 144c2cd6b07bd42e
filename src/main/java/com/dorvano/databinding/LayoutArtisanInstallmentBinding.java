/*
 * Binds an installment payment layout rooted at a ForegroundConstraintLayout. It holds two
 * GARadioButtons, a GAExpandableLayout with an expand image view, a RecyclerView and five text
 * views. inflate creates the root apart from any parent and attaches it only when asked; bind then
 * resolves the ten child views by ID in field order. Any absent child stops binding with a
 * NullPointerException naming it, so a binding returned by bind has every reference set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;
import com.zaltario.view.ForegroundConstraintLayout;
import com.zaltario.view.GAExpandableLayout;

public final class LayoutArtisanInstallmentBinding implements ViewBinding {
  /**
   * Typed as ForegroundConstraintLayout, and getRoot returns that type, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView advancePaymentTitleTextView;

  @NonNull
  public final ImageView expandImageView;

  /**
   * Looked up by ID like the rest; this class only holds the reference and does not toggle or
   * observe it.
   */
  @NonNull
  public final GAExpandableLayout expandableLayout;

  @NonNull
  public final TextView installmentCountTextView;

  @NonNull
  public final TextView installmentOptionTextView;

  @NonNull
  public final TextView installmentPaymentDescriptionTextView;

  /**
   * The two GARadioButton fields are separate views, and this class does nothing to keep them
   * mutually exclusive.
   */
  @NonNull
  public final GARadioButton installmentPaymentRadioButton;

  /**
   * No adapter is set here; any setup is left to the caller.
   */
  @NonNull
  public final RecyclerView installmentRecyclerView;

  @NonNull
  public final GARadioButton payNowRadioButton;

  @NonNull
  public final TextView payNowTextView;

  public LayoutArtisanInstallmentBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView advancePaymentTitleTextView, @NonNull ImageView expandImageView,
      @NonNull GAExpandableLayout expandableLayout, @NonNull TextView installmentCountTextView,
      @NonNull TextView installmentOptionTextView,
      @NonNull TextView installmentPaymentDescriptionTextView,
      @NonNull GARadioButton installmentPaymentRadioButton,
      @NonNull RecyclerView installmentRecyclerView, @NonNull GARadioButton payNowRadioButton,
      @NonNull TextView payNowTextView) {
    this.rootView = rootView;
    this.advancePaymentTitleTextView = advancePaymentTitleTextView;
    this.expandImageView = expandImageView;
    this.expandableLayout = expandableLayout;
    this.installmentCountTextView = installmentCountTextView;
    this.installmentOptionTextView = installmentOptionTextView;
    this.installmentPaymentDescriptionTextView = installmentPaymentDescriptionTextView;
    this.installmentPaymentRadioButton = installmentPaymentRadioButton;
    this.installmentRecyclerView = installmentRecyclerView;
    this.payNowRadioButton = payNowRadioButton;
    this.payNowTextView = payNowTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater gets parent only for layout params. addView
    // below attaches when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_artisan_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding against the new root, not parent, keeps lookups inside this layout even when parent
    // holds other views with the same IDs.
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanInstallmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ten lookups run in field order. If both radio buttons are absent, the exception names
      // installmentPaymentRadioButton, since it is searched before payNowRadioButton.
      id = R.id.advancePaymentTitleTextView;
      TextView advancePaymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (advancePaymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.expandImageView;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      GAExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.installmentCountTextView;
      TextView installmentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentCountTextView == null) {
        break missingId;
      }

      id = R.id.installmentOptionTextView;
      TextView installmentOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentOptionTextView == null) {
        break missingId;
      }

      id = R.id.installmentPaymentDescriptionTextView;
      TextView installmentPaymentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentPaymentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.installmentPaymentRadioButton;
      GARadioButton installmentPaymentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (installmentPaymentRadioButton == null) {
        break missingId;
      }

      id = R.id.installmentRecyclerView;
      RecyclerView installmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (installmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.payNowRadioButton;
      GARadioButton payNowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowRadioButton == null) {
        break missingId;
      }

      id = R.id.payNowTextView;
      TextView payNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (payNowTextView == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A root of another type throws
      // ClassCastException instead of the missing-ID error.
      return new LayoutArtisanInstallmentBinding((ForegroundConstraintLayout) rootView,
          advancePaymentTitleTextView, expandImageView, expandableLayout, installmentCountTextView,
          installmentOptionTextView, installmentPaymentDescriptionTextView,
          installmentPaymentRadioButton, installmentRecyclerView, payNowRadioButton, payNowTextView);
    }
    // Reached only through a break, when id still holds the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
