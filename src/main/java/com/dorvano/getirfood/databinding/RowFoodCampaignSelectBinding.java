/*
 * Holds direct references to the views of the campaign-select row so callers need not look them up
 * again. Both inflate overloads build the row_food_campaign_select layout and pass its new root to
 * bind, which can also be called on a view inflated elsewhere. bind finds each required child by
 * id and then builds the instance. All fields are final and set once in the constructor, so a
 * binding stays tied to the view tree it was built from.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.R;

public final class RowFoodCampaignSelectBinding implements ViewBinding {
  /**
   * The root is the view handed to bind, not a child found by id, so the layout's top element must
   * itself be a CardView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final CardView addCampaignImageViewContainer;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final ImageView imageViewChevron;

  @NonNull
  public final TextView textviewApplianceStatus;

  @NonNull
  public final GARoundedImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  public RowFoodCampaignSelectBinding(@NonNull CardView root,
      @NonNull CardView addCampaignImageViewContainer, @NonNull Button buttonApply,
      @NonNull Barrier imageBarrier, @NonNull ImageView imageViewChevron,
      @NonNull TextView textviewApplianceStatus, @NonNull GARoundedImageView thumbnailImageView,
      @NonNull TextView titleTextView) {
    this.root = root;
    this.addCampaignImageViewContainer = addCampaignImageViewContainer;
    this.buttonApply = buttonApply;
    this.imageBarrier = imageBarrier;
    this.imageViewChevron = imageViewChevron;
    this.textviewApplianceStatus = textviewApplianceStatus;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static RowFoodCampaignSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the layout file are dropped, and
    // whatever container later adds the view gives it default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodCampaignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the inflater returns the new root
    // rather than the parent. The parent still lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.row_food_campaign_select, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodCampaignSelectBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Each step sets id before its lookup and leaves the block on the first null, so the lookup
    // order decides which id is reported. If both buttonApply and titleTextView are absent, the
    // message names buttonApply.
    missingId: {
      id = R.id.addCampaignImageViewContainer;
      CardView addCampaignImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCampaignImageViewContainer == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.imageBarrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.imageViewChevron;
      ImageView imageViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevron == null) {
        break missingId;
      }

      id = R.id.textview_appliance_status;
      TextView textviewApplianceStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewApplianceStatus == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      GARoundedImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This is reached only when all seven children were found. The cast throws
      // ClassCastException if the root is not a CardView.
      return new RowFoodCampaignSelectBinding((CardView) rootView, addCampaignImageViewContainer,
          buttonApply, imageBarrier, imageViewChevron, textviewApplianceStatus, thumbnailImageView,
          titleTextView);
    }
    // getResourceName turns the int id into its full resource name, so a missing buttonApply gives
    // a message ending in id/buttonApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
