/*
 * Wraps the promotion layout, whose root ConstraintLayout holds one required ComposeView. inflate
 * builds the tree from R.layout.fragment_promotion_compose and passes it to bind, which throws a
 * NullPointerException naming the id if the ComposeView is absent.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class FragmentPromotionComposeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeContainer;

  public FragmentPromotionComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionComposeBinding bind(@NonNull View rootView) {
    int id = R.id.composeContainer;
    ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
    if (composeContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentPromotionComposeBinding((ConstraintLayout) rootView, composeContainer);
  }

  @NonNull
  public static FragmentPromotionComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
