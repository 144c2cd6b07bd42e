/*
 * Binds the fragment_taxi_clickable_content_dialog layout, a root ConstraintLayout holding a
 * button, an icon, a text view and two Guideline views. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves the five children by id in a fixed order and builds the
 * binding only when all are found; otherwise it throws with the resource name of the first missing
 * id.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class FragmentTaxiClickableContentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button positiveButton;

  /**
   * Guidelines are looked up and required like any visible child, so removing one from the layout
   * makes bind fail even if nothing else reads the field.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView content;

  public FragmentTaxiClickableContentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button positiveButton, @NonNull Guideline endGuide, @NonNull ImageView icon,
      @NonNull Guideline startGuide, @NonNull TextView content) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.endGuide = endGuide;
    this.icon = icon;
    this.startGuide = startGuide;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiClickableContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiClickableContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens afterwards through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_taxi_clickable_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiClickableContentDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return. id still holds the id that
    // failed, and the code after the block reports it.
    missingId: {
      id = R.id.button_positive;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentTaxiClickableContentDialogBinding((ConstraintLayout) rootView,
          positiveButton, endGuide, icon, startGuide, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning a partly filled binding, so every field stays
    // non-null as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
