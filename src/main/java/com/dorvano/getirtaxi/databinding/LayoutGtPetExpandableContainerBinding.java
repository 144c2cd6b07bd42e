/*
 * Binds an expandable card layout. inflate builds the tree from the layout resource, and bind
 * wraps its CardView root together with a linear layout, an icon and a text found by id.
 * cardContainer is not looked up but is the root cast to CardView, so it and rootView are the same
 * object. Any missing child ends binding with an exception naming it.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class LayoutGtPetExpandableContainerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearLayout fabLayout;

  @NonNull
  public final ImageView fabIcon;

  @NonNull
  public final TextView fabContent;

  public LayoutGtPetExpandableContainerBinding(@NonNull CardView rootView,
      @NonNull CardView cardContainer, @NonNull LinearLayout fabLayout,
      @NonNull ImageView fabIcon, @NonNull TextView fabContent) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.fabLayout = fabLayout;
    this.fabIcon = fabIcon;
    this.fabContent = fabContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGtPetExpandableContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGtPetExpandableContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching happens next, so bind always
    // gets the card root.
    View root = inflater.inflate(R.layout.layout_gt_pet_expandable_container, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGtPetExpandableContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException even if all children exist.
      CardView cardContainer = (CardView) rootView;

      id = R.id.gtFabLayout;
      LinearLayout fabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout == null) {
        break missingId;
      }

      id = R.id.img_gt_fab_icon;
      ImageView fabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabIcon == null) {
        break missingId;
      }

      id = R.id.txt_gt_fab_content;
      TextView fabContent = ViewBindings.findChildViewById(rootView, id);
      if (fabContent == null) {
        break missingId;
      }

      return new LayoutGtPetExpandableContainerBinding((CardView) rootView, cardContainer,
          fabLayout, fabIcon, fabContent);
    }
    // id holds whichever of the three lookups first returned null; for example
    // R.id.img_gt_fab_icon when gtFabLayout was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
