/*
 * Binds the add-new-card row layout's views to typed final fields, so callers reach them without
 * their own lookups. Both inflate overloads inflate the row layout and pass its root to bind. bind
 * looks up five child views by id in a fixed order and builds the binding only when every one is
 * found. The first id that finds no view stops the lookup and is named in a NullPointerException,
 * so a layout that loses or renames a view fails at bind time rather than at first use.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowSubscriptionAddNewCardBinding implements ViewBinding {
  /**
   * The view the binding was built from, cast to ConstraintLayout in bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ForegroundConstraintLayout foregroundLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageviewAddCard;

  @NonNull
  public final TextView textviewTitle;

  public RowSubscriptionAddNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForegroundConstraintLayout foregroundLayout, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imageviewAddCard,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.foregroundLayout = foregroundLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageviewAddCard = imageviewAddCard;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides which id is reported: if both guideline_left and textview_title are
   * missing, only guideline_left appears in the message, because the lookup stops at the first
   * failure.
   */
  @NonNull
  public static RowSubscriptionAddNewCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.foreground_layout;
      ForegroundConstraintLayout foregroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (foregroundLayout == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imageview_add_card;
      ImageView imageviewAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddCard == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new RowSubscriptionAddNewCardBinding((ConstraintLayout) rootView, foregroundLayout,
          guidelineLeft, guidelineRight, imageviewAddCard, textviewTitle);
    }
    // Reached only through a break, with id still holding the failed id; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSubscriptionAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching happens
    // separately below, so both paths bind the same root, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_subscription_add_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
