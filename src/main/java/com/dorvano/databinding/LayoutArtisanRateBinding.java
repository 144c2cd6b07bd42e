/*
 * Holds typed references to the views of the rate layout so callers don't need repeated ID
 * lookups. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * finds each required child by ID and hands them all to the constructor. bind can also be called
 * on a tree inflated elsewhere. Once built, the binding keeps no state beyond its final view
 * references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.tip.GACourierTipView;
import com.zaltario.view.GARateBar;

/**
 * Each field is set once by the constructor and never reassigned; when built through bind, root
 * and rootContainer are the same ConstraintLayout object.
 */
public final class LayoutArtisanRateBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is also the view whose children bind
   * searches.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView orderInfoImage;

  @NonNull
  public final View bottomShadowBelow;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final GARateBar rateBar;

  @NonNull
  public final CardView imageHoldingCardView;

  @NonNull
  public final LinearLayout improvementLayoutHolder;

  @NonNull
  public final RecyclerView improvementRecyclerView;

  @NonNull
  public final ConstraintLayout rateSection;

  @NonNull
  public final TextView rateSectionTitleTextView;

  /**
   * Not looked up by ID: bind fills it with a cast of the root view, so it is the same object as
   * root.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View shadowAbove;

  @NonNull
  public final GACourierTipView tipView;

  /**
   * Stores the given views as they are, with no null or type checks of its own, so the non-null
   * contract depends on bind or on whoever calls this directly.
   */
  public LayoutArtisanRateBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView orderInfoImage, @NonNull View bottomShadowBelow,
      @NonNull EditText commentEditText, @NonNull GARateBar rateBar,
      @NonNull CardView imageHoldingCardView, @NonNull LinearLayout improvementLayoutHolder,
      @NonNull RecyclerView improvementRecyclerView, @NonNull ConstraintLayout rateSection,
      @NonNull TextView rateSectionTitleTextView, @NonNull ConstraintLayout rootContainer,
      @NonNull View shadowAbove, @NonNull GACourierTipView tipView) {
    this.root = root;
    this.orderInfoImage = orderInfoImage;
    this.bottomShadowBelow = bottomShadowBelow;
    this.commentEditText = commentEditText;
    this.rateBar = rateBar;
    this.imageHoldingCardView = imageHoldingCardView;
    this.improvementLayoutHolder = improvementLayoutHolder;
    this.improvementRecyclerView = improvementRecyclerView;
    this.rateSection = rateSection;
    this.rateSectionTitleTextView = rateSectionTitleTextView;
    this.rootContainer = rootContainer;
    this.shadowAbove = shadowAbove;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
    // without a cast.
    return root;
  }

  @NonNull
  public static LayoutArtisanRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is not attached to anything
    // and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.layout_artisan_rate, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent because addView is
      // called on it; with false, the caller adds getRoot() to a container itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanRateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup leave with break while id still holds the ID that
    // failed; reaching the return inside the block means every lookup succeeded. For example, if
    // the rate bar is absent, id is R.id.rateorder_gaRateBar when control reaches the throw.
    missingId: {
      id = R.id.order_infoImageView;
      ImageView orderInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoImage == null) {
        break missingId;
      }

      id = R.id.rateorder_bottom_shadow_below;
      View bottomShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowBelow == null) {
        break missingId;
      }

      id = R.id.rateorder_commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.rateorder_gaRateBar;
      GARateBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rateorder_imageHoldingCardView;
      CardView imageHoldingCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageHoldingCardView == null) {
        break missingId;
      }

      id = R.id.rateorder_improvementLayoutHolder;
      LinearLayout improvementLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (improvementLayoutHolder == null) {
        break missingId;
      }

      id = R.id.rateorder_improvementRecyclerView;
      RecyclerView improvementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (improvementRecyclerView == null) {
        break missingId;
      }

      id = R.id.rateorder_rateSection;
      ConstraintLayout rateSection = ViewBindings.findChildViewById(rootView, id);
      if (rateSection == null) {
        break missingId;
      }

      id = R.id.rateorder_rateSectionTitleTextView;
      TextView rateSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateSectionTitleTextView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error, and this step leaves id
      // unchanged.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rateorder_shadow_above;
      View shadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (shadowAbove == null) {
        break missingId;
      }

      id = R.id.rateorder_tipView;
      GACourierTipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The root is cast again for the root field, so root and rootContainer refer to one object.
      return new LayoutArtisanRateBinding((ConstraintLayout) rootView, orderInfoImage,
          bottomShadowBelow, commentEditText, rateBar, imageHoldingCardView,
          improvementLayoutHolder, improvementRecyclerView, rateSection, rateSectionTitleTextView,
          rootContainer, shadowAbove, tipView);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into its resource
    // name for the message, so the rate bar case names rateorder_gaRateBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
