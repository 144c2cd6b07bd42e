/*
 * Inflates the payment choice section layout and wraps its ConstraintLayout root, arrow image and
 * title text in an immutable holder; inflate always ends in bind, which requires both children.
 */
package com.dorvano.water.temp.databinding;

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

import com.dorvano.water.temp.R;

public final class LayoutWaterPaymentChooseSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView textTitle;

  public LayoutWaterPaymentChooseSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterPaymentChooseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the section to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterPaymentChooseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately keeps the root passed to bind as this
    // layout's own view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_payment_choose_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterPaymentChooseSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_arrow is checked before text_title, so when both are missing only image_arrow
      // appears in the exception.
      id = R.id.image_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only once both children are found, so a missing child is reported ahead
      // of a wrong root type.
      return new LayoutWaterPaymentChooseSectionBinding((ConstraintLayout) rootView, arrowImage,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
