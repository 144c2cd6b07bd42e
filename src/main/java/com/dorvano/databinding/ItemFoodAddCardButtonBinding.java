/*
 * Wraps item_food_add_card_button, whose root is a ForegroundConstraintLayout, with typed
 * references to two ImageViews, a Button, a name TextView and a CardView. The inflate overloads
 * inflate that layout and pass the root to bind. bind resolves each child by id and throws
 * NullPointerException naming the first one missing, so a returned binding never has a null field.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class ItemFoodAddCardButtonBinding implements ViewBinding {
  public final ForegroundConstraintLayout rootView;

  /**
   * Found through the id icon_forward, whose spelling differs from the field name.
   */
  @NonNull
  public final ImageView iconForward;

  /**
   * Looked up by itemfoodaddcard_changeButton; renaming that id in the layout breaks bind at this
   * lookup.
   */
  @NonNull
  public final Button changeButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Resolved from itemfoodonline_iconCardView, which has a different prefix from the
   * itemfoodaddcard ids used for the other children; the layout must carry that exact id.
   */
  @NonNull
  public final CardView iconCardView;

  public ItemFoodAddCardButtonBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageView iconForward, @NonNull Button changeButton,
      @NonNull ImageView iconImageView, @NonNull TextView nameTextView,
      @NonNull CardView iconCardView) {
    this.rootView = rootView;
    this.iconForward = iconForward;
    this.changeButton = changeButton;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.iconCardView = iconCardView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodAddCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodAddCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_food_add_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodAddCardButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Children are searched in field order, stopping at the first null. If both the change button
    // and the name text are absent, only itemfoodaddcard_changeButton is named.
    missingId: {
      id = R.id.icon_forward;
      ImageView iconForward = ViewBindings.findChildViewById(rootView, id);
      if (iconForward == null) {
        break missingId;
      }

      id = R.id.itemfoodaddcard_changeButton;
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.itemfoodaddcard_iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.itemfoodaddcard_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.itemfoodonline_iconCardView;
      CardView iconCardView = ViewBindings.findChildViewById(rootView, id);
      if (iconCardView == null) {
        break missingId;
      }

      // The cast requires the root to be a ForegroundConstraintLayout, or ClassCastException is
      // thrown after every lookup succeeded.
      return new ItemFoodAddCardButtonBinding((ForegroundConstraintLayout) rootView, iconForward,
          changeButton, iconImageView, nameTextView, iconCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
