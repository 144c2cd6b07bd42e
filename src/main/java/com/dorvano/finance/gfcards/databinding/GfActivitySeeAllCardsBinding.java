/*
 * Binds the gf_activity_see_all_cards layout: a LinearLayout root containing a
 * FragmentContainerView with id seeAllCardsNavHost. inflate builds the tree and passes it to bind,
 * which looks up that child and builds the binding, or throws a NullPointerException naming the
 * id's resource when it is absent.
 */
package com.dorvano.finance.gfcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfcards.R;

public final class GfActivitySeeAllCardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  public GfActivitySeeAllCardsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivitySeeAllCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivitySeeAllCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent is joined only by the explicit add below.
    View root = inflater.inflate(R.layout.gf_activity_see_all_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivitySeeAllCardsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Assigning id inline keeps it available to the error path after the labeled block.
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id = R.id.seeAllCardsNavHost);
      if (navHost == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new GfActivitySeeAllCardsBinding((LinearLayout) rootView, navHost);
    }
    // Reached only by the break above, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
