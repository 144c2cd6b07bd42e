/*
 * Binds the layout_visits layout, a ConstraintLayout row with a visits icon, a title, a visit
 * count and a right-arrow image. FragmentProfileBinding binds it through its included visitsLayout
 * view, and both inflate overloads also end in bind. bind returns an object only when all four
 * children are found, and otherwise it throws a NullPointerException that names the first missing
 * one.
 */
package com.dorvano.table.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.profile.R;

public final class LayoutVisitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final TextView tvVisitsTitle;

  @NonNull
  public final ImageView visitsIcon;

  /**
   * Stores the views as given without checking them; bind is the path that finds them all under
   * one root.
   */
  public LayoutVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageRightArrow, @NonNull TextView tvVisitCount,
      @NonNull TextView tvVisitsTitle, @NonNull ImageView visitsIcon) {
    this.rootView = rootView;
    this.imageRightArrow = imageRightArrow;
    this.tvVisitCount = tvVisitCount;
    this.tvVisitsTitle = tvVisitsTitle;
    this.visitsIcon = visitsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets this layout's own root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageRightArrow;
      ImageView imageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRightArrow == null) {
        break missingId;
      }

      id = R.id.tvVisitCount;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      id = R.id.tvVisitsTitle;
      TextView tvVisitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitsTitle == null) {
        break missingId;
      }

      id = R.id.visitsIcon;
      ImageView visitsIcon = ViewBindings.findChildViewById(rootView, id);
      if (visitsIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and for an include that is the included root
      // view.
      return new LayoutVisitsBinding((ConstraintLayout) rootView, imageRightArrow, tvVisitCount,
          tvVisitsTitle, visitsIcon);
    }
    // For example, if visitsIcon is the only absent view, the three earlier lookups succeed and
    // the message names visitsIcon, even when bind was reached from FragmentProfileBinding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
