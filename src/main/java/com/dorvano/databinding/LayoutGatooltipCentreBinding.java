/*
 * Binds the centred tooltip layout to the same three typed fields as the plain tooltip binding: a
 * text view plus top and bottom pointer images under a LinearLayout root. The lookups use the same
 * ids as that binding and differ only in the layout resource that inflate loads. Either bind will
 * therefore accept a root holding those three ids. inflate always hands its result to bind, which
 * throws naming the first id it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutGatooltipCentreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bottomPointerImageView;

  @NonNull
  public final TextView tooltipTextView;

  @NonNull
  public final ImageView topPointerImageView;

  public LayoutGatooltipCentreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomPointerImageView, @NonNull TextView tooltipTextView,
      @NonNull ImageView topPointerImageView) {
    this.rootView = rootView;
    this.bottomPointerImageView = bottomPointerImageView;
    this.tooltipTextView = tooltipTextView;
    this.topPointerImageView = topPointerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGatooltipCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatooltipCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the attach step under the explicit check below.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_gatooltip_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatooltipCentreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the missing view. Lookups
    // run bottom pointer, text, then top pointer, and that order decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.tooltipBottomPointerImageView;
      ImageView bottomPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPointerImageView == null) {
        break missingId;
      }

      id = R.id.tooltipTextView;
      TextView tooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextView == null) {
        break missingId;
      }

      id = R.id.tooltipTopPointerImageView;
      ImageView topPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (topPointerImageView == null) {
        break missingId;
      }

      // Casting only after the three lookups means a wrong root type surfaces as
      // ClassCastException only once all children were found.
      return new LayoutGatooltipCentreBinding((LinearLayout) rootView, bottomPointerImageView,
          tooltipTextView, topPointerImageView);
    }
    // The message carries the resource name of the failing id, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
