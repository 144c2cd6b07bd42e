/*
 * Binds the user agreement screen: approve and cancel buttons, title, description and terms text,
 * an image, two guidelines and a scroll view. The inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind looks up nine children one after another and returns an
 * instance only when all nine are found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentTaxiUserAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgUserAgreement;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the views unchecked in the order given. Both buttons share a type, so swapped arguments
   * would still compile; bind is the call that puts each view on its own field.
   */
  public FragmentTaxiUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApprove, @NonNull Button btnCancel, @NonNull TextView description,
      @NonNull ImageView imgUserAgreement, @NonNull Guideline leftGuideLine,
      @NonNull Guideline rightGuideLine, @NonNull ScrollView scrollView,
      @NonNull TextView termsAndConditionsTextView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.description = description;
    this.imgUserAgreement = imgUserAgreement;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.scrollView = scrollView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root for bind, with the parent used only
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_taxi_user_agreement, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup writes id before searching, so a break leaves id on the failed view. For example,
   * with the scroll view absent, six lookups succeed and the error names the scroll view id.
   */
  @NonNull
  public static FragmentTaxiUserAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_approve;
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img_user_agreement;
      ImageView imgUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAgreement == null) {
        break missingId;
      }

      id = R.id.left_guide_line;
      // Guidelines are views in the tree too, so a layout without this id fails the whole bind
      // even though a guideline draws nothing.
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The field type is android.widget.ScrollView, so a view of another scrolling type under
      // this id throws ClassCastException.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text_view;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentTaxiUserAgreementBinding((ConstraintLayout) rootView, btnApprove,
          btnCancel, description, imgUserAgreement, leftGuideLine, rightGuideLine, scrollView,
          termsAndConditionsTextView, textTitle);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
