/*
 * Holds typed references to the views of the market order status layout, which is always inflated
 * into a caller-supplied parent. inflateInto inflates the layout into the parent, then hands the
 * result to bind. bind looks up ten child views by ID, in field order, and either builds the
 * binding or throws on the first one that is absent. The binding keeps no state beyond these
 * references.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public final class LayoutMarketOrderStatusViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; through inflateInto that is the parent group itself, so
   * getRoot does not return a view created for this layout alone.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button changeTimeButton;

  @NonNull
  public final Button changeTimeDisabledButton;

  @NonNull
  public final MaterialCardView changeTimeLayout;

  @NonNull
  public final TextView changeTimeTitleTextView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoMessageTextView;

  @NonNull
  public final TextView mainTitleTextView;

  /**
   * Stores the references without checking them, so any caller other than bind must pass views it
   * has already looked up.
   */
  public LayoutMarketOrderStatusViewBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull Button changeTimeButton, @NonNull Button changeTimeDisabledButton,
      @NonNull MaterialCardView changeTimeLayout, @NonNull TextView changeTimeTitleTextView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView infoIconImageView,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoMessageTextView,
      @NonNull TextView mainTitleTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.changeTimeButton = changeTimeButton;
    this.changeTimeDisabledButton = changeTimeDisabledButton;
    this.changeTimeLayout = changeTimeLayout;
    this.changeTimeTitleTextView = changeTimeTitleTextView;
    this.flexboxLayout = flexboxLayout;
    this.infoIconImageView = infoIconImageView;
    this.infoLayout = infoLayout;
    this.infoMessageTextView = infoMessageTextView;
    this.mainTitleTextView = mainTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketOrderStatusViewBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the ID of the first
    // missing view for the error message.
    int id;
    // A break leaves this labelled block and reaches the throw below; the only other way out is
    // the return at its end.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when nothing matches; the typed assignment casts the result, so a view of another class
      // under this ID throws ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.changeTimeButton;
      Button changeTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTimeButton == null) {
        break missingId;
      }

      id = R.id.changeTimeDisabledButton;
      Button changeTimeDisabledButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTimeDisabledButton == null) {
        break missingId;
      }

      id = R.id.changeTimeLayout;
      MaterialCardView changeTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeTimeLayout == null) {
        break missingId;
      }

      id = R.id.changeTimeTitleTextView;
      TextView changeTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTimeTitleTextView == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.infoIconImageView;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoMessageTextView;
      TextView infoMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageTextView == null) {
        break missingId;
      }

      id = R.id.mainTitleTextView;
      TextView mainTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTextView == null) {
        break missingId;
      }

      return new LayoutMarketOrderStatusViewBinding(rootView, barrier, changeTimeButton,
          changeTimeDisabledButton, changeTimeLayout, changeTimeTitleTextView, flexboxLayout,
          infoIconImageView, infoLayout, infoMessageTextView, mainTitleTextView);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMarketOrderStatusViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Fails with the message "parent" before inflation when root is null, despite the annotation.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // When given a non-null root, this inflate form attaches the layout's views to root and
    // returns root itself, so bind runs on the parent.
    View view = inflater.inflate(R.layout.layout_market_order_status_view, root);
    return LayoutMarketOrderStatusViewBinding.bind(view);
  }
}
