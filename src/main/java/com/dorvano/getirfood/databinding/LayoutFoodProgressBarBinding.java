/*
 * Holds references to five views of layout_food_progress_bar, among them the progress bar and its
 * card, icon and info text. inflate attaches the layout to a required parent and binds against
 * that parent, so the parent doubles as the root. bind alone works on any view that already
 * contains the five ids. Either way, a missing id ends in a NullPointerException that names it.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutFoodProgressBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout animatedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarInfo;

  @NonNull
  public final ImageView progressBarIcon;

  @NonNull
  public final CardView progressBarCardView;

  /**
   * rootView is stored as given, without a cast, so any View can serve as the root.
   */
  public LayoutFoodProgressBarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout animatedLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarInfo, @NonNull ImageView progressBarIcon,
      @NonNull CardView progressBarCardView) {
    this.rootView = rootView;
    this.animatedLayout = animatedLayout;
    this.progressBar = progressBar;
    this.progressBarInfo = progressBarInfo;
    this.progressBarIcon = progressBarIcon;
    this.progressBarCardView = progressBarCardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the views would have nowhere to be attached and
    // bind would have no view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views to it, so bind below finds
    // them by searching parent.
    inflater.inflate(R.layout.layout_food_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves the failing id in place. The
    // ids differ from the field names; for example, progressBar comes from food_progress_bar and
    // progressBarCardView from progressbar_cardView.
    missingId: {
      id = R.id.animatedLayout;
      ConstraintLayout animatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (animatedLayout == null) {
        break missingId;
      }

      id = R.id.food_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.food_progress_bar_info;
      TextView progressBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar_icon;
      ImageView progressBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIcon == null) {
        break missingId;
      }

      id = R.id.progressbar_cardView;
      CardView progressBarCardView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCardView == null) {
        break missingId;
      }

      return new LayoutFoodProgressBarBinding(rootView, animatedLayout, progressBar, progressBarInfo, progressBarIcon, progressBarCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
