/*
 * Holds typed references to the views of the toolbar layout so callers reach them without repeated
 * id lookups. A caller either inflates the layout through one of the inflate methods, both of
 * which end in bind, or hands an already inflated root straight to bind. bind resolves each
 * required child by id in a fixed order. It then either builds the binding with every reference
 * set or throws an exception naming the first id it could not find. All fields are final and set
 * once in the constructor, so a binding keeps pointing at the view tree it was bound to.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.basketbutton.GABasketButton;

/**
 * Every field except containerLayout is a view found under rootView. containerLayout is never
 * looked up: bind uses the root itself for it, so containerLayout and rootView always refer to the
 * same object.
 */
public final class LayoutGatoolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View basketGradientView;

  @NonNull
  public final ImageView clearIconImageView;

  @NonNull
  public final TextView customButton;

  @NonNull
  public final ImageView deleteIconImageView;

  @NonNull
  public final ImageView favoriteIconImageView;

  @NonNull
  public final GABasketButton getir10BasketButton;

  @NonNull
  public final ImageView getir10IconImageView;

  @NonNull
  public final TextView getir10TitleTextView;

  @NonNull
  public final ImageView getirArtisanLogoImageView;

  @NonNull
  public final ImageView getirFoodLogoImageView;

  @NonNull
  public final ImageView getirLogoImageView;

  @NonNull
  public final ImageView getirMarketLogoImageView;

  @NonNull
  public final ImageView getirSuLogoImageView;

  @NonNull
  public final ImageView profileIconImageView;

  @NonNull
  public final TextView titleTextView;

  public LayoutGatoolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerLayout,
      @NonNull Toolbar toolbar, @NonNull View basketGradientView, @NonNull ImageView clearIconImageView,
      @NonNull TextView customButton, @NonNull ImageView deleteIconImageView,
      @NonNull ImageView favoriteIconImageView, @NonNull GABasketButton getir10BasketButton,
      @NonNull ImageView getir10IconImageView, @NonNull TextView getir10TitleTextView,
      @NonNull ImageView getirArtisanLogoImageView, @NonNull ImageView getirFoodLogoImageView,
      @NonNull ImageView getirLogoImageView, @NonNull ImageView getirMarketLogoImageView,
      @NonNull ImageView getirSuLogoImageView, @NonNull ImageView profileIconImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
    this.basketGradientView = basketGradientView;
    this.clearIconImageView = clearIconImageView;
    this.customButton = customButton;
    this.deleteIconImageView = deleteIconImageView;
    this.favoriteIconImageView = favoriteIconImageView;
    this.getir10BasketButton = getir10BasketButton;
    this.getir10IconImageView = getir10IconImageView;
    this.getir10TitleTextView = getir10TitleTextView;
    this.getirArtisanLogoImageView = getirArtisanLogoImageView;
    this.getirFoodLogoImageView = getirFoodLogoImageView;
    this.getirLogoImageView = getirLogoImageView;
    this.getirMarketLogoImageView = getirMarketLogoImageView;
    this.getirSuLogoImageView = getirSuLogoImageView;
    this.profileIconImageView = profileIconImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so code written against ViewBinding gets
   * the top view of this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The returned root sits in no
   * container until the caller adds it.
   */
  @NonNull
  public static LayoutGatoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.layout_gatoolbar, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatoolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before testing the result, so when a break leaves this block, id
    // holds the one that failed. For example, if the toolbar and gradient view exist but the clear
    // icon does not, the exception names the clear icon id and the later ids are never checked.
    missingId: {
      // If the view passed in is not a ConstraintLayout, this cast throws ClassCastException
      // before any lookup runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ga_toolbar;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Assigning the result to a Toolbar variable throws ClassCastException if the view found has
      // a different type.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_basketGradientVIew;
      View basketGradientView = ViewBindings.findChildViewById(rootView, id);
      if (basketGradientView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_clearIconImageView;
      ImageView clearIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearIconImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_customButton;
      TextView customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_deleteIconImageView;
      ImageView deleteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_favoriteIconImageView;
      ImageView favoriteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIconImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_getir10GABasketButton;
      // The view with this id must be the custom basket button type from the view library, not a
      // plain Button, or the assignment fails with ClassCastException.
      GABasketButton getir10BasketButton = ViewBindings.findChildViewById(rootView, id);
      if (getir10BasketButton == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_getir10IconImageView;
      ImageView getir10IconImageView = ViewBindings.findChildViewById(rootView, id);
      if (getir10IconImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_getir10TitleTextView;
      TextView getir10TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (getir10TitleTextView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_getirArtisanLogoImageView;
      ImageView getirArtisanLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (getirArtisanLogoImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_getirFoodLogoImageView;
      ImageView getirFoodLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (getirFoodLogoImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_getirLogoImageView;
      ImageView getirLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (getirLogoImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_getirMarketLogoImageView;
      ImageView getirMarketLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (getirMarketLogoImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_getirSuLogoImageView;
      ImageView getirSuLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (getirSuLogoImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_profileIconImageView;
      ImageView profileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileIconImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views, which is what lets every
      // constructor parameter be marked NonNull.
      return new LayoutGatoolbarBinding((ConstraintLayout) rootView, containerLayout, toolbar,
          basketGradientView, clearIconImageView, customButton, deleteIconImageView,
          favoriteIconImageView, getir10BasketButton, getir10IconImageView, getir10TitleTextView,
          getirArtisanLogoImageView, getirFoodLogoImageView, getirLogoImageView,
          getirMarketLogoImageView, getirSuLogoImageView, profileIconImageView, titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block. A layout change
    // that drops or renames any of these ids surfaces here at bind time rather than later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
