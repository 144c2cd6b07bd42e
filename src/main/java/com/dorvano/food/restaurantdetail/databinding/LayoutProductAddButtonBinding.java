/*
 * Binds the layout_product_add_button layout by inflating it directly into a caller-supplied
 * parent, then locating an ImageView and a ConstraintLayout beneath that parent. The parent also
 * serves as the root returned by getRoot. If a child is missing, bind throws with that child's
 * resource name.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class LayoutProductAddButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView addButtonIcon;

  @NonNull
  public final ConstraintLayout productAddButton;

  public LayoutProductAddButtonBinding(@NonNull View rootView, @NonNull ImageView addButtonIcon,
      @NonNull ConstraintLayout productAddButton) {
    this.rootView = rootView;
    this.addButtonIcon = addButtonIcon;
    this.productAddButton = productAddButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejects a null parent with a NullPointerException naming it, because the content has nowhere
   * else to go.
   */
  @NonNull
  public static LayoutProductAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.layout_product_add_button, parent);
    // Binds the parent rather than the inflater's return value, so the lookups below search the
    // parent's whole subtree, including any children it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutProductAddButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks add_button_icon first, then product_add_button. If both are absent, the error names
    // add_button_icon only.
    missingId: {
      id = R.id.add_button_icon;
      ImageView addButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (addButtonIcon == null) {
        break missingId;
      }

      id = R.id.product_add_button;
      ConstraintLayout productAddButton = ViewBindings.findChildViewById(rootView, id);
      if (productAddButton == null) {
        break missingId;
      }

      return new LayoutProductAddButtonBinding(rootView, addButtonIcon, productAddButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
