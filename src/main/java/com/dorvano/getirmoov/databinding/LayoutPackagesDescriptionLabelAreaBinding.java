/*
 * Binds a description label area made of an info icon and a text under a ConstraintLayout root.
 * Inflation through either inflate overload funnels into bind, which resolves the icon first and
 * then the text. On failure it throws a NullPointerException naming the first id it could not
 * find; otherwise it returns an instance whose fields all point into the given view tree.
 */
package com.dorvano.getirmoov.databinding;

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

import com.dorvano.getirmoov.R;

public final class LayoutPackagesDescriptionLabelAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView labelDescriptionInfoIcon;

  @NonNull
  public final TextView labelDescriptionText;

  public LayoutPackagesDescriptionLabelAreaBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView labelDescriptionInfoIcon, @NonNull TextView labelDescriptionText) {
    this.rootLayout = rootLayout;
    this.labelDescriptionInfoIcon = labelDescriptionInfoIcon;
    this.labelDescriptionText = labelDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutPackagesDescriptionLabelAreaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackagesDescriptionLabelAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater never adds the view itself. The explicit
    // addView below does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_packages_description_label_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackagesDescriptionLabelAreaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.label_description_info_icon;
      ImageView labelDescriptionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelDescriptionInfoIcon == null) {
        // Breaking out here leaves id at R.id.label_description_info_icon, so the message names
        // that id even if the text view is missing too.
        break missingId;
      }

      id = R.id.label_description_text;
      TextView labelDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (labelDescriptionText == null) {
        break missingId;
      }

      return new LayoutPackagesDescriptionLabelAreaBinding((ConstraintLayout) rootView,
          labelDescriptionInfoIcon, labelDescriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
