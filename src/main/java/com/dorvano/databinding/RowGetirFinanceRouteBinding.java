/*
 * Binds a card row whose root is itself a CardView containing an ImageView, a RelativeLayout and a
 * text view. inflate builds the row's layout and passes the root to bind. bind casts the root
 * first and then finds the three children in turn. A missing child stops the build with an error
 * naming its id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowGetirFinanceRouteBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same CardView as rootView, because bind assigns both from a single cast of the root.
   */
  @NonNull
  public final CardView getirFinanceCardView;

  @NonNull
  public final ImageView getirFinanceImageView;

  @NonNull
  public final RelativeLayout getirFinanceRouteRelativeLayout;

  @NonNull
  public final TextView routeTextView;

  /**
   * Takes the root twice, once as rootView and once as the card view, and stores both without
   * checks.
   */
  public RowGetirFinanceRouteBinding(@NonNull CardView rootView,
      @NonNull CardView getirFinanceCardView, @NonNull ImageView getirFinanceImageView,
      @NonNull RelativeLayout getirFinanceRouteRelativeLayout, @NonNull TextView routeTextView) {
    this.rootView = rootView;
    this.getirFinanceCardView = getirFinanceCardView;
    this.getirFinanceImageView = getirFinanceImageView;
    this.getirFinanceRouteRelativeLayout = getirFinanceRouteRelativeLayout;
    this.routeTextView = routeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGetirFinanceRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGetirFinanceRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_getir_finance_route, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise the root is left unattached
    // for the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGetirFinanceRouteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException. No break can happen before id is first set, so id always holds a value
      // when the error path reads it.
      CardView getirFinanceCardView = (CardView) rootView;

      id = R.id.getirFinanceImageView;
      ImageView getirFinanceImageView = ViewBindings.findChildViewById(rootView, id);
      if (getirFinanceImageView == null) {
        break missingId;
      }

      id = R.id.getirFinanceRouteRelativeLayout;
      RelativeLayout getirFinanceRouteRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (getirFinanceRouteRelativeLayout == null) {
        break missingId;
      }

      // Checked last, so it is named only when the image view and the RelativeLayout were both
      // found.
      id = R.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      return new RowGetirFinanceRouteBinding((CardView) rootView, getirFinanceCardView,
          getirFinanceImageView, getirFinanceRouteRelativeLayout, routeTextView);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
