/*
 * Binds fragment_how_fees_work_bottomsheet, a ConstraintLayout with a handler view, a cancel
 * image, a FeeItemsView and a title text. inflate creates the tree from the layout, and bind
 * collects the four children by id into final fields so callers hold direct references. A child
 * that cannot be found makes bind throw a NullPointerException naming its id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.dorvano.market.feature.checkout.customview.FeeItemsView;

public final class FragmentHowFeesWorkBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The id behind this field, delivery_fee_handler_view, is the same id the delivery fee sheet
   * uses. Lookups are scoped to each root, so the two layouts do not clash.
   */
  @NonNull
  public final View deliveryFeeHandlerView;

  @NonNull
  public final ImageView feeCancelImageView;

  @NonNull
  public final FeeItemsView feeItems;

  @NonNull
  public final TextView feeTitle;

  public FragmentHowFeesWorkBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deliveryFeeHandlerView, @NonNull ImageView feeCancelImageView,
      @NonNull FeeItemsView feeItems, @NonNull TextView feeTitle) {
    this.rootView = rootView;
    this.deliveryFeeHandlerView = deliveryFeeHandlerView;
    this.feeCancelImageView = feeCancelImageView;
    this.feeItems = feeItems;
    this.feeTitle = feeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowFeesWorkBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowFeesWorkBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root. attachToParent then adds it
    // to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_how_fees_work_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowFeesWorkBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.delivery_fee_handler_view;
      View deliveryFeeHandlerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeHandlerView == null) {
        break missingId;
      }

      id = R.id.fee_cancel_image_view;
      ImageView feeCancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (feeCancelImageView == null) {
        break missingId;
      }

      id = R.id.fee_items;
      // The found view is cast to FeeItemsView on assignment, so the layout entry with this id
      // must be of that class.
      FeeItemsView feeItems = ViewBindings.findChildViewById(rootView, id);
      if (feeItems == null) {
        break missingId;
      }

      id = R.id.fee_title;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      return new FragmentHowFeesWorkBottomsheetBinding((ConstraintLayout) rootView,
          deliveryFeeHandlerView, feeCancelImageView, feeItems, feeTitle);
    }
    // The error is raised only after a failed lookup, when id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
