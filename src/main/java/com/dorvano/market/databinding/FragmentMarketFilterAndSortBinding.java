/*
 * Holds typed references to the views of the market filter-and-sort layout. Both inflate methods
 * end in bind, which looks up eight required child views by id. It returns a holder whose fields
 * never change, or throws for the first view the layout lacks.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class FragmentMarketFilterAndSortBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the passed root to
   * ConstraintLayout, so the layout must use one there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final View belowSeparatorView;

  @NonNull
  public final View chipsView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topTitleDivider;

  public FragmentMarketFilterAndSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull View belowSeparatorView, @NonNull View chipsView,
      @NonNull ImageView closeImageView, @NonNull RecyclerView recyclerView,
      @NonNull Button resetButton, @NonNull TextView titleTextView, @NonNull View topTitleDivider) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.belowSeparatorView = belowSeparatorView;
    this.chipsView = chipsView;
    this.closeImageView = closeImageView;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.titleTextView = titleTextView;
    this.topTitleDivider = topTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentMarketFilterAndSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketFilterAndSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps bind working on the layout's own root,
    // because inflating with attach set returns the parent instead. A non-null parent still
    // supplies layout params. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_market_filter_and_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketFilterAndSortBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // labeled block, id still holds the failing id for the message below; since the checks run in
    // this order, only the first absent view is reported.
    missingId: {
      id = R.id.marketFilter_applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.marketFilter_belowSeperatorView;
      View belowSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (belowSeparatorView == null) {
        break missingId;
      }

      id = R.id.marketFilter_ChipsView;
      View chipsView = ViewBindings.findChildViewById(rootView, id);
      if (chipsView == null) {
        break missingId;
      }

      id = R.id.marketFilter_CloseImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.marketFilter_RecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.marketFilter_resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.marketFilter_TitleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.marketFilter_TopTitleDivider;
      View topTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (topTitleDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentMarketFilterAndSortBinding((ConstraintLayout) rootView, applyButton,
          belowSeparatorView, chipsView, closeImageView, recyclerView, resetButton, titleTextView,
          topTitleDivider);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
