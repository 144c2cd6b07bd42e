/*
 * Wraps dynamic_card_view_holder_layout: a LinearLayout root that holds one DynamicCardView found
 * by id. Both inflate overloads build the tree and pass it to bind, so a binding exists only when
 * that card view is found under the root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.feature.dynamiccard.DynamicCardView;

public final class DynamicCardViewHolderLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final DynamicCardView dynamicCardView;

  public DynamicCardViewHolderLayoutBinding(LinearLayout rootView,
      DynamicCardView dynamicCardView) {
    this.rootView = rootView;
    this.dynamicCardView = dynamicCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCardViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and is attached
    // to nothing; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCardViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_card_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCardViewHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the views inside rootView; on a null result id still equals
      // dynamicCardView, so the exception gives that resource's full name.
      id = R.id.dynamicCardView;
      DynamicCardView dynamicCardView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCardView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DynamicCardViewHolderLayoutBinding((LinearLayout) rootView, dynamicCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
