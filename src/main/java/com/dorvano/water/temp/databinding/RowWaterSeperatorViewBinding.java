/*
 * Wraps the row_water_seperator_view layout, a LinearLayout root with two shadow Views. inflate
 * builds the tree and hands it to bind, which finds both shadows and casts the root.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class RowWaterSeperatorViewBinding implements ViewBinding {
  /**
   * Not looked up; bind takes it by casting the inflated root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View sectiontitleAboveShadowView;

  @NonNull
  public final View sectiontitleBelowShadowView;

  public RowWaterSeperatorViewBinding(@NonNull LinearLayout rootView,
      @NonNull View sectiontitleAboveShadowView, @NonNull View sectiontitleBelowShadowView) {
    this.rootView = rootView;
    this.sectiontitleAboveShadowView = sectiontitleAboveShadowView;
    this.sectiontitleBelowShadowView = sectiontitleBelowShadowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterSeperatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterSeperatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; addView attaches it when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_water_seperator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowWaterSeperatorViewBinding.bind(root);
  }

  @NonNull
  public static RowWaterSeperatorViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The above shadow is checked first, so if both are missing the message names
      // sectiontitle_aboveShadowView.
      id = R.id.sectiontitle_aboveShadowView;
      View sectiontitleAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (sectiontitleAboveShadowView == null) {
        break missingId;
      }

      id = R.id.sectiontitle_belowShadowView;
      View sectiontitleBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (sectiontitleBelowShadowView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both shadows were found, so a wrong root type
      // shows up as ClassCastException here.
      return new RowWaterSeperatorViewBinding((LinearLayout) rootView,
          sectiontitleAboveShadowView, sectiontitleBelowShadowView);
    }
    // id is the shadow whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
