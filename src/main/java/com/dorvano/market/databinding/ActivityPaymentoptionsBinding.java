/*
 * Binds the activity_paymentoptions layout to typed fields, so the payment options screen reaches
 * its list, debit card warning row and toolbar without its own lookups. Both inflate methods end
 * in bind. bind finds each required id under the root in order and hands the views to the
 * constructor, or stops at the first missing id and throws a NullPointerException naming it. The
 * root is cast to ConstraintLayout and kept as rootView for getRoot.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityPaymentoptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentoptions3DSecureImageView;

  @NonNull
  public final LinearLayout paymentoptionsDebitCardWarningLinearLayout;

  @NonNull
  public final TextView paymentoptionsDebitCardWarningTextView;

  @NonNull
  public final RecyclerView paymentoptionsRecyclerView;

  /**
   * Typed as plain View, so the layout may use any view class under this id; bind checks only that
   * the id is present.
   */
  @NonNull
  public final View paymentoptionsRecyclerViewBelowShadow;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityPaymentoptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentoptions3DSecureImageView,
      @NonNull LinearLayout paymentoptionsDebitCardWarningLinearLayout,
      @NonNull TextView paymentoptionsDebitCardWarningTextView,
      @NonNull RecyclerView paymentoptionsRecyclerView,
      @NonNull View paymentoptionsRecyclerViewBelowShadow,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.paymentoptions3DSecureImageView = paymentoptions3DSecureImageView;
    this.paymentoptionsDebitCardWarningLinearLayout = paymentoptionsDebitCardWarningLinearLayout;
    this.paymentoptionsDebitCardWarningTextView = paymentoptionsDebitCardWarningTextView;
    this.paymentoptionsRecyclerView = paymentoptionsRecyclerView;
    this.paymentoptionsRecyclerViewBelowShadow = paymentoptionsRecyclerViewBelowShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is always the inflated layout; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_paymentoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentoptionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // A failed lookup breaks to the throw with id naming that view; for example a missing
    // paymentoptions_recyclerView leaves id at R.id.paymentoptions_recyclerView, and the shadow
    // view and toolbar are never looked up.
    missingId: {
      id = R.id.paymentoptions_3DSecureImageView;
      ImageView paymentoptions3DSecureImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptions3DSecureImageView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debitCardWarningLinearLayout;
      LinearLayout paymentoptionsDebitCardWarningLinearLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsDebitCardWarningLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debitCardWarningTextView;
      TextView paymentoptionsDebitCardWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsDebitCardWarningTextView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_recyclerView;
      RecyclerView paymentoptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_recyclerViewBelowShadow;
      View paymentoptionsRecyclerViewBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsRecyclerViewBelowShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout but has every id fails here with ClassCastException.
      return new ActivityPaymentoptionsBinding((ConstraintLayout) rootView,
          paymentoptions3DSecureImageView, paymentoptionsDebitCardWarningLinearLayout,
          paymentoptionsDebitCardWarningTextView, paymentoptionsRecyclerView,
          paymentoptionsRecyclerViewBelowShadow, toolbar);
    }
    // Resolves the numeric id to its resource name so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
