/*
 * Inflates or wraps the fragment_taxi_home_compose layout and exposes a ComposeView, header views,
 * a separator, an image and a nested bottom-sheet binding. bind first finds the bottom-sheet
 * container and binds it through its own binding class. It then checks the remaining five IDs in
 * order and stops at the first missing one. The instance is immutable once built.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentTaxiHomeComposeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the bottom sheet's own binding object, so its inner views are reached through this field
   * and not directly from this class.
   */
  @NonNull
  public final LayoutTaxiBottomSheetBinding bottomSheetContainer;

  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final ConstraintLayout headerInfoArea;

  @NonNull
  public final View infoAreaSeparator;

  @NonNull
  public final ImageView smallTaxiImage;

  @NonNull
  public final TextView textHeaderInfoArea;

  public FragmentTaxiHomeComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTaxiBottomSheetBinding bottomSheetContainer,
      @NonNull ComposeView composeContainer, @NonNull ConstraintLayout headerInfoArea,
      @NonNull View infoAreaSeparator, @NonNull ImageView smallTaxiImage,
      @NonNull TextView textHeaderInfoArea) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.composeContainer = composeContainer;
    this.headerInfoArea = headerInfoArea;
    this.infoAreaSeparator = infoAreaSeparator;
    this.smallTaxiImage = smallTaxiImage;
    this.textHeaderInfoArea = textHeaderInfoArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiHomeComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiHomeComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView does that below only when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_taxi_home_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiHomeComposeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every missing lookup share one throw. id always holds the ID being
    // searched when a break happens, so the message names exactly that view.
    missingId: {
      id = R.id.bottom_sheet_container;
      View bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }
      // The nested bind is called before composeContainer and the other IDs are checked. An
      // exception it raises leaves this method without going through the missingId path.
      LayoutTaxiBottomSheetBinding bottomSheetContainerBinding = LayoutTaxiBottomSheetBinding.bind(bottomSheetContainer);

      id = R.id.composeContainer;
      // Assigning to ComposeView fixes the expected type; a view of another class under this ID
      // throws ClassCastException at this line.
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.header_info_area;
      ConstraintLayout headerInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoArea == null) {
        break missingId;
      }

      id = R.id.info_area_separator;
      View infoAreaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoAreaSeparator == null) {
        break missingId;
      }

      id = R.id.small_taxi_image;
      ImageView smallTaxiImage = ViewBindings.findChildViewById(rootView, id);
      if (smallTaxiImage == null) {
        break missingId;
      }

      id = R.id.text_header_info_area;
      TextView textHeaderInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderInfoArea == null) {
        break missingId;
      }

      // Only reached when the container and all five direct children were found. The root is cast
      // to ConstraintLayout here, after those checks.
      return new FragmentTaxiHomeComposeBinding((ConstraintLayout) rootView,
          bottomSheetContainerBinding, composeContainer, headerInfoArea, infoAreaSeparator,
          smallTaxiImage, textHeaderInfoArea);
    }
    // Converts the stored ID to a name ending in, for example, id/text_header_info_area when that
    // view is absent, and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
