/*
 * Binds the restaurant score card row: a ConstraintLayout root with a GAScoreBoardView and top and
 * bottom Views. inflate builds the row and bind resolves the three children in a fixed order,
 * throwing at the first absent one. The top and bottom ids are the same review_topView and
 * review_bottomView that the no-review binding looks up.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.ui.customview.GAScoreBoardView;
import com.dorvano.getirfood.R;

public final class RowRestaurantScoreCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAScoreBoardView scoreBoardView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View topView;

  public RowRestaurantScoreCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAScoreBoardView scoreBoardView, @NonNull View bottomView, @NonNull View topView) {
    this.rootView = rootView;
    this.scoreBoardView = scoreBoardView;
    this.bottomView = bottomView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the card root; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.row_restaurant_score_card, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantScoreCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing child; for
    // example, a null bottomView leaves review_bottomView, and topView is never looked up.
    missingId: {
      id = R.id.restaurant_scoreBoardView;
      GAScoreBoardView scoreBoardView = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardView == null) {
        break missingId;
      }

      id = R.id.review_bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.review_topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new RowRestaurantScoreCardBinding((ConstraintLayout) rootView, scoreBoardView,
          bottomView, topView);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
