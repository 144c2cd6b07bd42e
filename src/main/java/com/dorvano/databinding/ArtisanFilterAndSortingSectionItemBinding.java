/*
 * Binds the artisan_filter_and_sorting_section_item layout to its icon, title and tooltip views
 * plus its ConstraintLayout root. bind checks the three children in order and throws, naming the
 * first one missing; the root is exposed both as rootView and as containerLayout.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class ArtisanFilterAndSortingSectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterIcon;

  /**
   * Same instance as rootView, assigned from the cast root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView filterItemTitleTextView;

  @NonNull
  public final ImageView tooltipIconView;

  public ArtisanFilterAndSortingSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIcon, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView filterItemTitleTextView, @NonNull ImageView tooltipIconView) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.containerLayout = containerLayout;
    this.filterItemTitleTextView = filterItemTitleTextView;
    this.tooltipIconView = tooltipIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanFilterAndSortingSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisanFilterAndSortingSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.artisan_filter_and_sorting_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisanFilterAndSortingSectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterIcon;
      ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      // No lookup for the root, so id keeps R.id.filterIcon until the next assignment; no break
      // can occur before id changes, so it is never reported wrongly.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.filterItem_titleTextView;
      TextView filterItemTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.tooltipIconView;
      ImageView tooltipIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipIconView == null) {
        break missingId;
      }

      return new ArtisanFilterAndSortingSectionItemBinding((ConstraintLayout) rootView, filterIcon,
          containerLayout, filterItemTitleTextView, tooltipIconView);
    }
    // For example, a missing tooltip icon leaves id at R.id.tooltipIconView, and getResourceName
    // turns it into the full package:type/entry string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
