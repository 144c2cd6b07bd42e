/*
 * Binds the where-to-go layout: a ConstraintLayout root holding one FragmentContainerView. inflate
 * builds the tree from R.layout.activity_moov_where_to_go. bind resolves the container by id and
 * throws with its resource name if it is absent.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class ActivityMoovWhereToGoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView whereToGoFragment;

  public ActivityMoovWhereToGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView whereToGoFragment) {
    this.rootView = rootView;
    this.whereToGoFragment = whereToGoFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoovWhereToGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoovWhereToGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; attaching then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_moov_where_to_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoovWhereToGoBinding bind(@NonNull View rootView) {
    int id;
    // Single lookup, so a break can only mean where_to_go_fragment was not found.
    missingId: {
      id = R.id.where_to_go_fragment;
      FragmentContainerView whereToGoFragment = ViewBindings.findChildViewById(rootView, id);
      if (whereToGoFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityMoovWhereToGoBinding((ConstraintLayout) rootView, whereToGoFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
