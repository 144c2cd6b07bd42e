/*
 * Binds the artisan_rate_content layout to eight typed children: a comment EditText, an ImageView,
 * a LinearLayout, a RecyclerView, a GARateBar, a GACourierTipView, a title TextView and an inner
 * ConstraintLayout. It can be inflated on its own, and ArtisanRateBinding also reaches it by
 * calling bind on its included view. bind requires every child and a ConstraintLayout root, and it
 * reports the first missing id in lookup order.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.tip.GACourierTipView;
import com.zaltario.view.GARateBar;

/**
 * Binding for artisan_rate_content.
 */
public final class ArtisanRateContentBinding implements ViewBinding {
  /**
   * When reached through ArtisanRateBinding, this is the included view found under R.id.content,
   * not a tree this class inflated.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ImageView courierImage;

  @NonNull
  public final LinearLayout improvementLayout;

  @NonNull
  public final RecyclerView improvementList;

  @NonNull
  public final GARateBar rateBar;

  @NonNull
  public final GACourierTipView tipView;

  @NonNull
  public final TextView titleText;

  /**
   * A second ConstraintLayout, looked up by its own id among the root's descendants and so a
   * separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout transitionRoot;

  public ArtisanRateContentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText comment,
      @NonNull ImageView courierImage, @NonNull LinearLayout improvementLayout,
      @NonNull RecyclerView improvementList, @NonNull GARateBar rateBar,
      @NonNull GACourierTipView tipView, @NonNull TextView titleText,
      @NonNull ConstraintLayout transitionRoot) {
    this.rootView = rootView;
    this.comment = comment;
    this.courierImage = courierImage;
    this.improvementLayout = improvementLayout;
    this.improvementList = improvementList;
    this.rateBar = rateBar;
    this.tipView = tipView;
    this.titleText = titleText;
    this.transitionRoot = transitionRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanRateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params, which matters if it is later
    // added to a view by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisanRateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.artisan_rate_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisanRateContentBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup so the failure path below can name the exact view
    // that was absent.
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.courier_image;
      ImageView courierImage = ViewBindings.findChildViewById(rootView, id);
      if (courierImage == null) {
        break missingId;
      }

      id = R.id.improvement_layout;
      LinearLayout improvementLayout = ViewBindings.findChildViewById(rootView, id);
      if (improvementLayout == null) {
        break missingId;
      }

      id = R.id.improvement_list;
      RecyclerView improvementList = ViewBindings.findChildViewById(rootView, id);
      if (improvementList == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      // Custom view types are matched like platform ones. A different class under this id would
      // fail the implicit cast instead of giving null.
      GARateBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.tip_view;
      GACourierTipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.transition_root;
      ConstraintLayout transitionRoot = ViewBindings.findChildViewById(rootView, id);
      if (transitionRoot == null) {
        break missingId;
      }

      // Only the root is cast explicitly, because the children were already typed by their
      // lookups.
      return new ArtisanRateContentBinding((ConstraintLayout) rootView, comment, courierImage,
          improvementLayout, improvementList, rateBar, tipView, titleText, transitionRoot);
    }
    // For example, if comment and tip_view are both missing, id still holds R.id.comment here
    // because the block was left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
