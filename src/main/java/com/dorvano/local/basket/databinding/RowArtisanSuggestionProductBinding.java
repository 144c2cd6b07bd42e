/*
 * Turns the product suggestion row layout into typed view references so callers can use its views
 * without looking them up by ID. Both inflate overloads build the row_artisan_suggestion_product
 * layout and hand its root to bind. bind looks up six required child views in a fixed order and
 * either returns a binding holding all of them or throws, naming the first ID it could not find.
 * The root view is stored twice, as root and rootAlias, and both fields hold the same object cast
 * to GAProductView.
 */
package com.dorvano.local.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GAProductView;
import com.dorvano.getirartisan.ui.customview.GAArtisanProductButtonLayout;
import com.dorvano.local.basket.R;

public final class RowArtisanSuggestionProductBinding implements ViewBinding {
  @NonNull
  public final GAProductView root;

  @NonNull
  public final View boundsContainer;

  @NonNull
  public final GAArtisanProductButtonLayout productButtonLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LinearLayout pricesContainer;

  /**
   * Holds the same object as root, because bind casts rootView twice; writing through either field
   * affects the same view.
   */
  @NonNull
  public final GAProductView rootAlias;

  public RowArtisanSuggestionProductBinding(@NonNull GAProductView root,
      @NonNull View boundsContainer, @NonNull GAArtisanProductButtonLayout productButtonLayout,
      @NonNull TextView nameTextView, @NonNull TextView oldPriceTextView,
      @NonNull TextView priceTextView, @NonNull LinearLayout pricesContainer,
      @NonNull GAProductView rootAlias) {
    this.root = root;
    this.boundsContainer = boundsContainer;
    this.productButtonLayout = productButtonLayout;
    this.nameTextView = nameTextView;
    this.oldPriceTextView = oldPriceTextView;
    this.priceTextView = priceTextView;
    this.pricesContainer = pricesContainer;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public GAProductView getRoot() {
    return root;
  }

  @NonNull
  public static RowArtisanSuggestionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent, and the
    // row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanSuggestionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the row root itself rather
    // than parent. Parent is still passed so the root's layout params can be built from it;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.row_artisan_suggestion_product, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or addView
      // fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanSuggestionProductBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below can report
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw; the only normal exit is
    // the return at the end.
    missingId: {
      id = R.id.boundsContainer;
      // Searches the children of rootView for the ID, so every view below must exist in the
      // inflated layout.
      View boundsContainer = ViewBindings.findChildViewById(rootView, id);
      if (boundsContainer == null) {
        break missingId;
      }

      id = R.id.suggestionproduct_GAProductButtonLayout;
      GAArtisanProductButtonLayout productButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (productButtonLayout == null) {
        break missingId;
      }

      id = R.id.suggestionproduct_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.suggestionproduct_oldPriceTextView;
      TextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.suggestionproduct_priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.suggestionproduct_pricesContainer;
      LinearLayout pricesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricesContainer == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the layout root is not a
      // GAProductView.
      GAProductView rootAlias = (GAProductView) rootView;

      return new RowArtisanSuggestionProductBinding((GAProductView) rootView, boundsContainer,
          productButtonLayout, nameTextView, oldPriceTextView, priceTextView, pricesContainer,
          rootAlias);
    }
    // getResourceName gives the full "package:type/entry" name. For example, if the prices
    // container lookup fails, the message names suggestionproduct_pricesContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
