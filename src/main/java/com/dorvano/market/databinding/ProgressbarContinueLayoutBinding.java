/*
 * Holds typed references into the progressbar_continue_layout view tree: the root ConstraintLayout
 * and its text view. Both inflate overloads inflate the layout unattached and add it to parent
 * only on request. They then pass the root to bind, which looks up the text view, fails fast if it
 * is absent, and builds the holder.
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

public final class ProgressbarContinueLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind gets it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout progressbarContinueLayout;

  @NonNull
  public final TextView progressbarContinueText;

  public ProgressbarContinueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressbarContinueLayout,
      @NonNull TextView progressbarContinueText) {
    this.rootView = rootView;
    this.progressbarContinueLayout = progressbarContinueLayout;
    this.progressbarContinueText = progressbarContinueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarContinueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarContinueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of parent, which is
    // what bind needs; attaching, if wanted, is then done by addView.
    View root = inflater.inflate(R.layout.progressbar_continue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarContinueLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout progressbarContinueLayout = (ConstraintLayout) rootView;

    int id = R.id.progressbar_continue_text;
    TextView progressbarContinueText = ViewBindings.findChildViewById(rootView, id);
    if (progressbarContinueText == null) {
      // getResourceName turns the numeric id into its package:type/entry name so the exception
      // names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProgressbarContinueLayoutBinding((ConstraintLayout) rootView,
        progressbarContinueLayout, progressbarContinueText);
  }
}
