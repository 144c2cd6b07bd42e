/*
 * Wraps the row_recipe_list layout: a FrameLayout root around one ComposeView. The inflate
 * overloads build the tree and hand it to bind. bind finds the ComposeView by id and returns the
 * holder, or throws a NullPointerException naming that id if it is absent.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class RowRecipeListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A ComposeView embedded in this view-based row; this class only finds it and sets no content on
   * it.
   */
  @NonNull
  public final ComposeView recipeListView;

  public RowRecipeListBinding(@NonNull FrameLayout rootView, @NonNull ComposeView recipeListView) {
    this.rootView = rootView;
    this.recipeListView = recipeListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent supplies layout params, and the add happens below if
    // requested.
    View root = inflater.inflate(R.layout.row_recipe_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecipeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so a break here always means the ComposeView is missing.
    missingId: {
      id = R.id.recipe_list_view;
      ComposeView recipeListView = ViewBindings.findChildViewById(rootView, id);
      if (recipeListView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout and throws ClassCastException if the layout's root is some
      // other type.
      return new RowRecipeListBinding((FrameLayout) rootView, recipeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
