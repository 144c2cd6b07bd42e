/*
 * Binds the layout_progress_bar layout by inflating its views straight into a caller-supplied
 * parent and then treating that parent as the root. There is no standalone inflate and no
 * attachToParent flag. bind looks up six child views and throws naming the first one it cannot
 * find. Because the root is the parent itself, rootView and getRoot return that parent, not a view
 * created by this layout.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zaltario.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout animatedLayout;

  @NonNull
  public final ImageView courierIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ImageView progressBarEndIcon;

  @NonNull
  public final ImageView progressBarStartIcon;

  public LayoutProgressBarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout animatedLayout, @NonNull ImageView courierIcon,
      @NonNull Guideline guideline, @NonNull LinearProgressIndicator progressBar,
      @NonNull ImageView progressBarEndIcon, @NonNull ImageView progressBarStartIcon) {
    this.rootView = rootView;
    this.animatedLayout = animatedLayout;
    this.courierIcon = courierIcon;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.progressBarEndIcon = progressBarEndIcon;
    this.progressBarStartIcon = progressBarStartIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. This check makes a null parent fail at once with the
    // message parent, instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate adds the inflated views to parent.
    // bind(parent) has to follow, because the inflater's return value is discarded and parent is
    // the only handle left to the new views.
    inflater.inflate(R.layout.layout_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The Guideline is looked up like any visible view. Removing it from the layout breaks binding
    // with a missing-view error just as removing an icon would.
    missingId: {
      id = R.id.animatedLayout;
      ConstraintLayout animatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (animatedLayout == null) {
        break missingId;
      }

      id = R.id.courierIcon;
      ImageView courierIcon = ViewBindings.findChildViewById(rootView, id);
      if (courierIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_end_icon;
      ImageView progressBarEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEndIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar_start_icon;
      ImageView progressBarStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStartIcon == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind accepts whatever View the parent is, unlike
      // bindings whose root must be a ConstraintLayout.
      return new LayoutProgressBarBinding(rootView, animatedLayout, courierIcon, guideline,
          progressBar, progressBarEndIcon, progressBarStartIcon);
    }
    // The message names only the first id missing in lookup order. For example, with both
    // progress_bar and courierIcon absent it names courierIcon, because courierIcon is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
