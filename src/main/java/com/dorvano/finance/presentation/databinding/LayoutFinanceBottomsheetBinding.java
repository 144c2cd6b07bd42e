/*
 * Binds the finance bottom-sheet layout to one object that holds its root ConstraintLayout and
 * eight child views, so callers reach each view through a typed field instead of repeated lookups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds every child by
 * id and throws if any one is absent, and getRoot hands back the root for use as the sheet's
 * content.
 */
package com.dorvano.finance.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.presentation.R;

public final class LayoutFinanceBottomsheetBinding implements ViewBinding {
  /**
   * Every view field is non-null when the object comes from bind, because bind returns only after
   * all eight lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomButtonsView;

  @NonNull
  public final Button donateButton;

  @NonNull
  public final TextView financeContent;

  @NonNull
  public final ImageView financeLogo;

  @NonNull
  public final TextView financeSubtitle;

  @NonNull
  public final TextView financeTitle;

  @NonNull
  public final Button skipTextView;

  @NonNull
  public final ImageView stickView;

  /**
   * Stores the given references without checking them, so callers that skip bind must supply the
   * non-null views themselves.
   */
  public LayoutFinanceBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomButtonsView, @NonNull Button donateButton,
      @NonNull TextView financeContent, @NonNull ImageView financeLogo,
      @NonNull TextView financeSubtitle, @NonNull TextView financeTitle,
      @NonNull Button skipTextView, @NonNull ImageView stickView) {
    this.rootView = rootView;
    this.bottomButtonsView = bottomButtonsView;
    this.donateButton = donateButton;
    this.financeContent = financeContent;
    this.financeLogo = financeLogo;
    this.financeSubtitle = financeSubtitle;
    this.financeTitle = financeTitle;
    this.skipTextView = skipTextView;
    this.stickView = stickView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinanceBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs. With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_finance_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinanceBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the failing view's
    // id. A full success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.bottomButtonsView;
      // Searches the descendants of rootView for the id and yields null when none matches, which
      // triggers the break.
      View bottomButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsView == null) {
        break missingId;
      }

      id = R.id.donateButton;
      Button donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.finance_content;
      TextView financeContent = ViewBindings.findChildViewById(rootView, id);
      if (financeContent == null) {
        break missingId;
      }

      id = R.id.finance_logo;
      ImageView financeLogo = ViewBindings.findChildViewById(rootView, id);
      if (financeLogo == null) {
        break missingId;
      }

      id = R.id.finance_subtitle;
      TextView financeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (financeSubtitle == null) {
        break missingId;
      }

      id = R.id.finance_title;
      TextView financeTitle = ViewBindings.findChildViewById(rootView, id);
      if (financeTitle == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      Button skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.stick_view;
      ImageView stickView = ViewBindings.findChildViewById(rootView, id);
      if (stickView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException before any
      // binding is returned.
      return new LayoutFinanceBottomsheetBinding((ConstraintLayout) rootView, bottomButtonsView,
          donateButton, financeContent, financeLogo, financeSubtitle, financeTitle, skipTextView,
          stickView);
    }
    // Turns the numeric id into its full resource name for the message. If stick_view is missing,
    // for example, the exception names R.id.stick_view's resource entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
