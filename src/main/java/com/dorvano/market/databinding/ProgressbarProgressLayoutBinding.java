/*
 * Holds typed references into progressbar_progress_layout: the root ConstraintLayout, a
 * MixAndMatchProgressBarView and a text view. Inflation inflates unattached, optionally adds the
 * root to parent, then binds. bind looks up both children in a fixed order and reports the first
 * one missing.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.dorvano.market.ui.customview.mixandmatch.MixAndMatchProgressBarView;

public final class ProgressbarProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MixAndMatchProgressBarView progressHorizontal;

  /**
   * Same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final ConstraintLayout progressbarProgressLayout;

  @NonNull
  public final TextView progressbarProgressText;

  public ProgressbarProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MixAndMatchProgressBarView progressHorizontal,
      @NonNull ConstraintLayout progressbarProgressLayout,
      @NonNull TextView progressbarProgressText) {
    this.rootView = rootView;
    this.progressHorizontal = progressHorizontal;
    this.progressbarProgressLayout = progressbarProgressLayout;
    this.progressbarProgressText = progressbarProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root returned by inflate is bound whether or not it was attached, so the holder works in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ProgressbarProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the single throw below names the right view. For example, if progress_horizontal is found
    // but progressbar_progress_text is not, id equals R.id.progressbar_progress_text at the break.
    missingId: {
      id = R.id.progress_horizontal;
      MixAndMatchProgressBarView progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      // This cast runs only after progress_horizontal was found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      ConstraintLayout progressbarProgressLayout = (ConstraintLayout) rootView;

      id = R.id.progressbar_progress_text;
      TextView progressbarProgressText = ViewBindings.findChildViewById(rootView, id);
      if (progressbarProgressText == null) {
        break missingId;
      }

      return new ProgressbarProgressLayoutBinding((ConstraintLayout) rootView, progressHorizontal,
          progressbarProgressLayout, progressbarProgressText);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
