/*
 * Binds the quick return row layout's button, divider, two texts and top guideline to typed
 * fields. Both inflate methods create the root without attaching it during inflation and then call
 * bind. bind finds each child by id in a fixed order and stops at the first one that is absent.
 * Only a complete set of views produces a binding; otherwise bind throws with the resource name of
 * the missing id. The root is cast to ConstraintLayout and returned by getRoot.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowArtisanQuickReturnViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView returnConditionText;

  @NonNull
  public final TextView returnDescText;

  @NonNull
  public final Guideline topMarginGuideline;

  /**
   * Takes views that were already found and performs no checks; bind calls it only after all five
   * lookups succeed.
   */
  public RowArtisanQuickReturnViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button returnButton, @NonNull View divider, @NonNull TextView returnConditionText,
      @NonNull TextView returnDescText, @NonNull Guideline topMarginGuideline) {
    this.rootView = rootView;
    this.returnButton = returnButton;
    this.divider = divider;
    this.returnConditionText = returnConditionText;
    this.returnDescText = returnDescText;
    this.topMarginGuideline = topMarginGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanQuickReturnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanQuickReturnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root itself. When asked, the root is
    // added to the parent afterwards, so a true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.row_artisan_quick_return_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanQuickReturnViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order button, divider, condition text, description text, guideline. id
    // holds the last one tried, so when several views are missing, the error names the earliest in
    // this order.
    missingId: {
      id = R.id.btn_return;
      Button returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvReturnCondition;
      TextView returnConditionText = ViewBindings.findChildViewById(rootView, id);
      if (returnConditionText == null) {
        break missingId;
      }

      id = R.id.tvReturnDesc;
      TextView returnDescText = ViewBindings.findChildViewById(rootView, id);
      if (returnDescText == null) {
        break missingId;
      }

      id = R.id.viewTopMargin;
      // Guideline is a ConstraintLayout helper view, so it is found by id like the other children
      // and fails the same way when absent.
      Guideline topMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topMarginGuideline == null) {
        break missingId;
      }

      return new RowArtisanQuickReturnViewBinding((ConstraintLayout) rootView, returnButton,
          divider, returnConditionText, returnDescText, topMarginGuideline);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
