/*
 * Binds an expandable landing section, giving typed access to its button, two images and two texts
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which resolves each child
 * by id in a fixed order. A missing child stops the lookup and throws with that id's resource
 * name. Not every field name echoes its id, so the mapping between them exists only in bind.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class LayoutLandingExpandableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnExpand;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgLandingHeaderContent;

  @NonNull
  public final TextView txtLandingDescription;

  /**
   * Filled from the txt_landing_title id rather than an id named after this field, so renaming
   * either side needs the matching change in bind.
   */
  @NonNull
  public final TextView titleTextView;

  public LayoutLandingExpandableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExpand, @NonNull ImageView imgExpand,
      @NonNull ImageView imgLandingHeaderContent, @NonNull TextView txtLandingDescription,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.imgExpand = imgExpand;
    this.imgLandingHeaderContent = imgLandingHeaderContent;
    this.txtLandingDescription = txtLandingDescription;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandingExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandingExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching is done separately below so bind
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.layout_landing_expandable, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandingExpandableBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order sets which id the exception names: with btn_expand and img_expand both missing, only
      // btn_expand is reported.
      id = R.id.btn_expand;
      Button btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.img_landing_header_content;
      ImageView imgLandingHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (imgLandingHeaderContent == null) {
        break missingId;
      }

      id = R.id.txt_landing_description;
      TextView txtLandingDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtLandingDescription == null) {
        break missingId;
      }

      // The last lookup; reaching it means the four views before it were found.
      id = R.id.txt_landing_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All five children are present here; the cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutLandingExpandableBinding((ConstraintLayout) rootView, btnExpand,
          imgExpand, imgLandingHeaderContent, txtLandingDescription, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
