/*
 * Inflates the rating layout, whose FrameLayout root contains a linear container and three text
 * views, and wraps them in an immutable holder. Both inflate forms inflate the layout detached,
 * optionally add the root to a parent and pass that root to bind. bind checks the four children in
 * order and reports the first missing id.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

/**
 * The FrameLayout root is exposed twice, as rootView and as frameRoot, and both fields always
 * reference the same object.
 */
public final class LayoutWaterHomeRateViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout linearRateView;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView textRateCount;

  @NonNull
  public final TextView textTitle;

  public LayoutWaterHomeRateViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameRoot, @NonNull LinearLayout linearRateView,
      @NonNull TextView rateText, @NonNull TextView textRateCount, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
    this.linearRateView = linearRateView;
    this.rateText = rateText;
    this.textRateCount = textRateCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterHomeRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attach, so getRoot returns a view that has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterHomeRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params
    // without adding the root to it; the addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_water_home_rate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterHomeRateViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can read the last id
    // tried.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of another class throws
      // ClassCastException even if children are also missing.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.linear_rate_view;
      LinearLayout linearRateView = ViewBindings.findChildViewById(rootView, id);
      if (linearRateView == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.text_rate_count;
      TextView textRateCount = ViewBindings.findChildViewById(rootView, id);
      if (textRateCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutWaterHomeRateViewBinding((FrameLayout) rootView, frameRoot, linearRateView,
          rateText, textRateCount, textTitle);
    }
    // getResourceName converts the stored int id into its resource name; a missing
    // text_rate_count, for example, gives a message ending in that name after linear_rate_view and
    // text_rate were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
