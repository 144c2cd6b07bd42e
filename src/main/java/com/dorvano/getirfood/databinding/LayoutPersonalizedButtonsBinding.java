/*
 * Binds the personalized-buttons layout: a LinearLayout root holding one
 * GAPersonalizedButtonContainerView. inflate creates the layout detached and adds it to a parent
 * only when asked, then passes the new view to bind. bind finds the container by id, casts the
 * root, and throws naming the id if the container is absent.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.ui.customview.GAPersonalizedButtonContainerView;
import com.dorvano.getirfood.R;

public final class LayoutPersonalizedButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GAPersonalizedButtonContainerView buttonContainerView;

  public LayoutPersonalizedButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull GAPersonalizedButtonContainerView buttonContainerView) {
    this.rootView = rootView;
    this.buttonContainerView = buttonContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The container lookup runs before the root cast. A missing container therefore reports its id
   * even when the root type is also wrong.
   */
  @NonNull
  public static LayoutPersonalizedButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPersonalizedButtonContainerView;
      GAPersonalizedButtonContainerView buttonContainerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerView == null) {
        break missingId;
      }

      // Reached only after the container is found. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new LayoutPersonalizedButtonsBinding((LinearLayout) rootView, buttonContainerView);
    }
    // With one lookup, the message always names layoutPersonalizedButtonContainerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPersonalizedButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a layout with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalizedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout parameters without adding the
    // view. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_personalized_buttons, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
