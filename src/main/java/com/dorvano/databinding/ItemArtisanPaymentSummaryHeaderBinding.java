/*
 * Binds the item_artisan_payment_summary_header layout. Its ConstraintLayout root holds amount
 * image and text, an expand icon, an expandable layout with a RecyclerView inside it, and a title
 * area with its own image and text. Inflation always ends in bind, which resolves eight children
 * by id in a fixed order. bind throws with the first missing id's name, or builds a holder whose
 * fields are all non-null. The root is stored twice, as rootView and headerFrameLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAExpandableLayout;

public final class ItemArtisanPaymentSummaryHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView amountImageView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView expandImageView;

  /**
   * This is the root view itself, not a separate child, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout headerFrameLayout;

  @NonNull
  public final GAExpandableLayout sublistExpandableLayout;

  /**
   * The RecyclerView's adapter and layout manager are not set anywhere in this holder.
   */
  @NonNull
  public final RecyclerView sublistRecyclerView;

  @NonNull
  public final ConstraintLayout titleConstraintLayout;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final TextView titleTextView;

  public ItemArtisanPaymentSummaryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView amountImageView, @NonNull TextView amountTextView,
      @NonNull ImageView expandImageView, @NonNull ConstraintLayout headerFrameLayout,
      @NonNull GAExpandableLayout sublistExpandableLayout,
      @NonNull RecyclerView sublistRecyclerView,
      @NonNull ConstraintLayout titleConstraintLayout, @NonNull ImageView titleImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountImageView = amountImageView;
    this.amountTextView = amountTextView;
    this.expandImageView = expandImageView;
    this.headerFrameLayout = headerFrameLayout;
    this.sublistExpandableLayout = sublistExpandableLayout;
    this.sublistRecyclerView = sublistRecyclerView;
    this.titleConstraintLayout = titleConstraintLayout;
    this.titleImageView = titleImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanPaymentSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanPaymentSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it without attaching it. attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_artisan_payment_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanPaymentSummaryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns its id first, so a break leaves id at the child that was not found. The
    // first missing view in this order wins.
    missingId: {
      id = R.id.amountImageView;
      ImageView amountImageView = ViewBindings.findChildViewById(rootView, id);
      if (amountImageView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.expandImageView;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      // No lookup is done for the header, because it is the root itself. id is left unchanged, and
      // a later failure is still reported under that later child's id.
      ConstraintLayout headerFrameLayout = (ConstraintLayout) rootView;

      id = R.id.sublistExpandableLayout;
      // The generic lookup casts to GAExpandableLayout on assignment. A view with this id of
      // another class throws a ClassCastException.
      GAExpandableLayout sublistExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (sublistExpandableLayout == null) {
        break missingId;
      }

      id = R.id.sublistRecyclerView;
      RecyclerView sublistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sublistRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleConstraintLayout;
      ConstraintLayout titleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      ImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // headerFrameLayout and the first argument both come from casting the same root, so they are
      // one object.
      return new ItemArtisanPaymentSummaryHeaderBinding((ConstraintLayout) rootView, amountImageView,
          amountTextView, expandImageView, headerFrameLayout, sublistExpandableLayout,
          sublistRecyclerView, titleConstraintLayout, titleImageView, titleTextView);
    }
    // For example, if sublistRecyclerView is missing but every child before it exists, the message
    // names sublistRecyclerView, and the title views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
