/*
 * Binds the removed-products dialog layout to typed fields. inflate() builds the view tree and
 * passes its root to bind(), which looks up the six required children in a fixed order and throws
 * with the resource name of the first one that is missing. A returned binding therefore always
 * holds non-null references to every field.
 */
package com.dorvano.local.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.basket.R;

/**
 * Its root is a LinearLayout, and bind() casts the passed view to that type.
 */
public final class ArtisanDialogRemovedProductsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Container for the two action buttons, looked up by the ctaButtonContainer id.
   */
  @NonNull
  public final LinearLayout ctaButtonContainer;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Looked up by the negativeButton id and cast to Button when assigned.
   */
  @NonNull
  public final Button negativeButton;

  /**
   * Looked up by the positiveButton id and cast to Button when assigned.
   */
  @NonNull
  public final Button positiveButton;

  /**
   * List of removed products, looked up by the removedProductsRecyclerView id.
   */
  @NonNull
  public final RecyclerView removedProductsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * bind() is the normal caller and guarantees all views are non-null.
   */
  public ArtisanDialogRemovedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctaButtonContainer, @NonNull TextView descriptionTextView,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull RecyclerView removedProductsRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ctaButtonContainer = ctaButtonContainer;
    this.descriptionTextView = descriptionTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.removedProductsRecyclerView = removedProductsRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type directly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ArtisanDialogRemovedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes stay unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisanDialogRemovedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching through the inflater would make it return the parent
    // instead of the layout root that bind() needs.
    View root = inflater.inflate(R.layout.artisan_dialog_removed_products, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisanDialogRemovedProductsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // id is updated before each lookup, so on a break it holds the first missing view's id.
    missingId: {
      // ctaButtonContainer is checked first, so if several views are absent the error names this
      // one.
      id = R.id.ctaButtonContainer;
      LinearLayout ctaButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonContainer == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.removedProductsRecyclerView;
      RecyclerView removedProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (removedProductsRecyclerView == null) {
        break missingId;
      }

      // Last check; passing it means all six views were found.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ArtisanDialogRemovedProductsBinding((LinearLayout) rootView, ctaButtonContainer,
          descriptionTextView, negativeButton, positiveButton, removedProductsRecyclerView,
          titleTextView);
    }
    // Reached only by a break; turns the numeric id into its full resource name, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of the six views fails at bind time instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
