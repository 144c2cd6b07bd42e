/*
 * Holds references to the thirteen views of layout_food_review_card. Among them are the comment
 * and reply texts with their read-more links, a GAFoodRatingBar, a date, a restaurant card block
 * and a RecyclerView of comment chips. inflate adds the layout into a parent that must not be null
 * and binds against that parent, which then serves as getRoot. bind checks the thirteen ids one
 * after another and either returns a complete binding or throws; it never returns a partly filled
 * one.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.ui.customview.GAFoodRatingBar;
import com.dorvano.getirfood.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the views
 * found at bind time. Re-inflating the layout needs a new binding.
 */
public final class LayoutFoodReviewCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView commentReplyTextView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final GAFoodRatingBar ratingBar;

  @NonNull
  public final TextView readMoreReplyTextView;

  @NonNull
  public final TextView readMoreTextView;

  @NonNull
  public final LinearLayout restaurantCardContainer;

  @NonNull
  public final TextView restaurantCardTextView;

  @NonNull
  public final ImageView restaurantUserImageView;

  /**
   * Typed as plain View, and bound from the id spelled comment_seperator, so searches in the
   * layout must use that spelling rather than the field name.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout textContainer;

  @NonNull
  public final LinearLayout textReplyContainer;

  /**
   * The only field whose id lacks the comment_ prefix; it is bound from
   * foodCommentChipsRecyclerView.
   */
  @NonNull
  public final RecyclerView commentChipsRecyclerView;

  /**
   * Arguments follow the field order, which is alphabetical by field name except that
   * commentChipsRecyclerView comes last. Several neighbouring arguments share the TextView type,
   * so a swapped order still compiles.
   */
  public LayoutFoodReviewCardBinding(@NonNull View rootView,
      @NonNull TextView commentReplyTextView, @NonNull TextView commentTextView,
      @NonNull TextView dateTextView, @NonNull GAFoodRatingBar ratingBar,
      @NonNull TextView readMoreReplyTextView, @NonNull TextView readMoreTextView,
      @NonNull LinearLayout restaurantCardContainer, @NonNull TextView restaurantCardTextView,
      @NonNull ImageView restaurantUserImageView, @NonNull View separator,
      @NonNull FrameLayout textContainer, @NonNull LinearLayout textReplyContainer,
      @NonNull RecyclerView commentChipsRecyclerView) {
    this.rootView = rootView;
    this.commentReplyTextView = commentReplyTextView;
    this.commentTextView = commentTextView;
    this.dateTextView = dateTextView;
    this.ratingBar = ratingBar;
    this.readMoreReplyTextView = readMoreReplyTextView;
    this.readMoreTextView = readMoreTextView;
    this.restaurantCardContainer = restaurantCardContainer;
    this.restaurantCardTextView = restaurantCardTextView;
    this.restaurantUserImageView = restaurantUserImageView;
    this.separator = separator;
    this.textContainer = textContainer;
    this.textReplyContainer = textReplyContainer;
    this.commentChipsRecyclerView = commentChipsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before any inflation; without this
    // check, bind would be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the card's views to parent, and bind below looks them up under parent.
    inflater.inflate(R.layout.layout_food_review_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodReviewCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order, and the first null breaks out of the block with id still set to
    // that lookup. Only one missing id is reported even when several are absent. For example, if
    // both the date and the separator are missing, only comment_dateTextView appears in the
    // message.
    missingId: {
      id = R.id.comment_commentReplyTextView;
      TextView commentReplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyTextView == null) {
        break missingId;
      }

      id = R.id.comment_commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.comment_dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.comment_ratingBar;
      GAFoodRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.comment_readMoreReplyTextView;
      TextView readMoreReplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreReplyTextView == null) {
        break missingId;
      }

      id = R.id.comment_readMoreTextView;
      TextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      id = R.id.comment_restaurantCardContainer;
      LinearLayout restaurantCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer == null) {
        break missingId;
      }

      id = R.id.comment_restaurantCardTextView;
      TextView restaurantCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardTextView == null) {
        break missingId;
      }

      id = R.id.comment_restaurantUserImageView;
      ImageView restaurantUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantUserImageView == null) {
        break missingId;
      }

      id = R.id.comment_seperator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.comment_textContainer;
      FrameLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.comment_textReplyContainer;
      LinearLayout textReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (textReplyContainer == null) {
        break missingId;
      }

      id = R.id.foodCommentChipsRecyclerView;
      RecyclerView commentChipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentChipsRecyclerView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new LayoutFoodReviewCardBinding(rootView, commentReplyTextView, commentTextView,
          dateTextView, ratingBar, readMoreReplyTextView, readMoreTextView, restaurantCardContainer,
          restaurantCardTextView, restaurantUserImageView, separator, textContainer,
          textReplyContainer, commentChipsRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
