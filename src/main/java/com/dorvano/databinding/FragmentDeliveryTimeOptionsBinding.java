/*
 * Inflates one layout resource and resolves 17 of its views by id into public final fields, so
 * callers reach each view from one typed object. Callers either use inflate, which builds the view
 * tree and then passes it to bind, or call bind on a tree they already hold. bind looks the views
 * up one at a time in a fixed order and calls the constructor only after every lookup has
 * succeeded, so an instance built that way has no null field. The root has to be a
 * ConstraintLayout, because bind casts it before constructing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.CustomTabView;

/**
 * Every field is final and set only in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating again yields a new binding rather than updating this one.
 */
public final class FragmentDeliveryTimeOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView currentTimeDesc;

  @NonNull
  public final TextView currentTimePrice;

  @NonNull
  public final TextView currentTimeTitle;

  @NonNull
  public final CustomTabView customTabView;

  @NonNull
  public final RecyclerView deliveryTimeOptions;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final RelativeLayout preferredLinearLayout;

  @NonNull
  public final TextView prefferedPriceTextView;

  @NonNull
  public final TextView prefferedTimeSlotTextView;

  @NonNull
  public final FrameLayout shimmerFrameLayout;

  @NonNull
  public final LinearLayout slotInfo;

  @NonNull
  public final LinearLayout slotTimeLl;

  @NonNull
  public final TextView struckPriceTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views as given without checking them; the non-null guarantee comes from bind.
   * Eleven of the parameters share a type with a neighbour, such as the run of TextViews, so
   * passing them in the wrong order still compiles.
   */
  public FragmentDeliveryTimeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView currentTimeDesc,
      @NonNull TextView currentTimePrice, @NonNull TextView currentTimeTitle,
      @NonNull CustomTabView customTabView, @NonNull RecyclerView deliveryTimeOptions,
      @NonNull TextView descriptionTextView, @NonNull View divider2, @NonNull ImageView drag,
      @NonNull RelativeLayout preferredLinearLayout, @NonNull TextView prefferedPriceTextView,
      @NonNull TextView prefferedTimeSlotTextView, @NonNull FrameLayout shimmerFrameLayout,
      @NonNull LinearLayout slotInfo, @NonNull LinearLayout slotTimeLl,
      @NonNull TextView struckPriceTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.currentTimeDesc = currentTimeDesc;
    this.currentTimePrice = currentTimePrice;
    this.currentTimeTitle = currentTimeTitle;
    this.customTabView = customTabView;
    this.deliveryTimeOptions = deliveryTimeOptions;
    this.descriptionTextView = descriptionTextView;
    this.divider2 = divider2;
    this.drag = drag;
    this.preferredLinearLayout = preferredLinearLayout;
    this.prefferedPriceTextView = prefferedPriceTextView;
    this.prefferedTimeSlotTextView = prefferedTimeSlotTextView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.slotInfo = slotInfo;
    this.slotTimeLl = slotTimeLl;
    this.struckPriceTextView = struckPriceTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Narrows the View declared by ViewBinding to ConstraintLayout, so callers can use the root as
   * that type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes take effect only once the caller adds it to a container.
   */
  @NonNull
  public static FragmentDeliveryTimeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryTimeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, but parent is still passed so the root gets layout
    // params of that parent's type.
    View root = inflater.inflate(R.layout.fragment_delivery_time_options, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * The first lookup that returns null ends the search, so if both drag and titleTextView are
   * absent, the exception names drag and the later views are never looked up.
   */
  @NonNull
  public static FragmentDeliveryTimeOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      // A view found under the id but of another class fails at this assignment with a
      // ClassCastException instead of reaching the break.
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.currentTimeDesc;
      TextView currentTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeDesc == null) {
        break missingId;
      }

      id = R.id.currentTimePrice;
      TextView currentTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (currentTimePrice == null) {
        break missingId;
      }

      id = R.id.currentTimeTitle;
      TextView currentTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeTitle == null) {
        break missingId;
      }

      id = R.id.customTabView;
      CustomTabView customTabView = ViewBindings.findChildViewById(rootView, id);
      if (customTabView == null) {
        break missingId;
      }

      id = R.id.deliveryTimeOptions;
      RecyclerView deliveryTimeOptions = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeOptions == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.preferredLinearLayout;
      RelativeLayout preferredLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferredLinearLayout == null) {
        break missingId;
      }

      id = R.id.prefferedPriceTextView;
      TextView prefferedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (prefferedPriceTextView == null) {
        break missingId;
      }

      id = R.id.prefferedTimeSlotTextView;
      TextView prefferedTimeSlotTextView = ViewBindings.findChildViewById(rootView, id);
      if (prefferedTimeSlotTextView == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      FrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.slotInfo;
      LinearLayout slotInfo = ViewBindings.findChildViewById(rootView, id);
      if (slotInfo == null) {
        break missingId;
      }

      id = R.id.slot_time_Ll;
      // The field slotTimeLl is filled from the id slot_time_Ll, so renaming that id in the layout
      // breaks this R.id reference at compile time.
      LinearLayout slotTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (slotTimeLl == null) {
        break missingId;
      }

      id = R.id.struckPriceTextView;
      TextView struckPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (struckPriceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new FragmentDeliveryTimeOptionsBinding((ConstraintLayout) rootView, closeImageView,
          currentTimeDesc, currentTimePrice, currentTimeTitle, customTabView, deliveryTimeOptions,
          descriptionTextView, divider2, drag, preferredLinearLayout, prefferedPriceTextView,
          prefferedTimeSlotTextView, shimmerFrameLayout, slotInfo, slotTimeLl, struckPriceTextView,
          titleTextView);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
