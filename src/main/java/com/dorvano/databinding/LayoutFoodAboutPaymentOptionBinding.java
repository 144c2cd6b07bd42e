/*
 * Binds a payment-option section whose views are inflated directly into a caller's parent, which
 * then acts as the binding's root. inflate attaches the layout to that parent and calls bind on
 * it. bind looks up five child IDs in turn: a list, a title text, two shadow views and a title
 * container. It either builds the binding or throws with the first ID it could not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutFoodAboutPaymentOptionBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind. No cast is applied,
   * so any View type is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView paymentOptionRecyclerView;

  @NonNull
  public final TextView sectionTitleTextView;

  @NonNull
  public final View sectionBelowShadowView;

  @NonNull
  public final View sectionTitleBelowShadowView;

  @NonNull
  public final ConstraintLayout sectionTitleConstraintLayout;

  public LayoutFoodAboutPaymentOptionBinding(@NonNull View rootView,
      @NonNull RecyclerView paymentOptionRecyclerView, @NonNull TextView sectionTitleTextView,
      @NonNull View sectionBelowShadowView, @NonNull View sectionTitleBelowShadowView,
      @NonNull ConstraintLayout sectionTitleConstraintLayout) {
    this.rootView = rootView;
    this.paymentOptionRecyclerView = paymentOptionRecyclerView;
    this.sectionTitleTextView = sectionTitleTextView;
    this.sectionBelowShadowView = sectionBelowShadowView;
    this.sectionTitleBelowShadowView = sectionTitleBelowShadowView;
    this.sectionTitleConstraintLayout = sectionTitleConstraintLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodAboutPaymentOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.paymentOptionRecyclerView;
      RecyclerView paymentOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionRecyclerView == null) {
        break missingId;
      }

      // The ID's name differs from the field name. The lookup goes by the ID, so renaming the
      // field leaves it unaffected, while renaming the ID means changing this line.
      id = R.id.rowsectiontitle_textView;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.sectionBelowShadowView;
      View sectionBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (sectionBelowShadowView == null) {
        break missingId;
      }

      id = R.id.sectionTitleBelowShadowView;
      View sectionTitleBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleBelowShadowView == null) {
        break missingId;
      }

      id = R.id.sectionTitleConstraintLayout;
      ConstraintLayout sectionTitleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleConstraintLayout == null) {
        break missingId;
      }

      return new LayoutFoodAboutPaymentOptionBinding(rootView, paymentOptionRecyclerView,
          sectionTitleTextView, sectionBelowShadowView, sectionTitleBelowShadowView,
          sectionTitleConstraintLayout);
    }
    // Reached only through a break, with id still holding the failed lookup's ID. For example, if
    // the recycler and title are present but sectionBelowShadowView is missing, the message names
    // sectionBelowShadowView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFoodAboutPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent fails here with a named exception
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent and ignores the return value. bind then searches
    // the whole parent, not only the views just added.
    inflater.inflate(R.layout.layout_food_about_payment_option, parent);
    return bind(parent);
  }
}
