/*
 * Binds the row_order layout to typed fields. inflate builds the view tree without attaching it,
 * then bind finds the one required child and wraps it in its own LayoutOrderBinding. The root is
 * cast to ForegroundConstraintLayout, so the layout's top element must be that type or bind throws
 * ClassCastException.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowOrderBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout root;

  @NonNull
  public final LayoutOrderBinding layoutOrder;

  public RowOrderBinding(@NonNull ForegroundConstraintLayout root,
      @NonNull LayoutOrderBinding layoutOrder) {
    this.root = root;
    this.layoutOrder = layoutOrder;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_order, parent, false);
    // The view is inflated with attachToRoot false, so the parent only supplies layout params. It
    // is added here by hand, which means attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labelled block
    // therefore leaves id holding the ID that was not found, and the exception below reports it.
    missingId: {
      id = R.id.layout_order;
      View layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }
      // The nested binding is built before the root cast, so any exception from
      // LayoutOrderBinding.bind propagates out of this method first.
      LayoutOrderBinding binding_layoutOrder = LayoutOrderBinding.bind(layoutOrder);

      return new RowOrderBinding((ForegroundConstraintLayout) rootView, binding_layoutOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
