/*
 * Binds the review loading row, a LinearLayout root containing one GAMiniProgressView. inflate
 * creates the row and bind resolves the progress view by id, throwing if it is absent.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;
import com.zaltario.view.GAMiniProgressView;

public final class RowRestaurantReviewLoadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GAMiniProgressView progressBar;

  public RowRestaurantReviewLoadBinding(@NonNull LinearLayout rootView,
      @NonNull GAMiniProgressView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantReviewLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantReviewLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so inflate returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.row_restaurant_review_load, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantReviewLoadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restaurant_reviewProgressBar;
      GAMiniProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after the progress
      // view is found.
      return new RowRestaurantReviewLoadBinding((LinearLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
