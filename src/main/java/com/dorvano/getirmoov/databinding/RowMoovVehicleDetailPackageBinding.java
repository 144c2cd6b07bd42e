/*
 * Holds typed references to the views of one package-detail row layout, so callers reach them
 * without repeated lookups. Instances come from inflate, which builds the layout and then calls
 * bind, or from bind directly on an already inflated view. bind looks up each required child id in
 * a fixed order and fails on the first one it cannot find.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class RowMoovVehicleDetailPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final TextView textPackageDetailDescription;

  @NonNull
  public final TextView packageDetailTitle;

  @NonNull
  public final TextView textViewStrikeThroughPrice;

  public RowMoovVehicleDetailPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnInfo, @NonNull TextView textPackageDetailDescription,
      @NonNull TextView packageDetailTitle, @NonNull TextView textViewStrikeThroughPrice) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.textPackageDetailDescription = textPackageDetailDescription;
    this.packageDetailTitle = packageDetailTitle;
    this.textViewStrikeThroughPrice = textViewStrikeThroughPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoovVehicleDetailPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned row is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoovVehicleDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_moov_vehicle_detail_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoovVehicleDetailPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.text_package_detail_description;
      TextView textPackageDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPackageDetailDescription == null) {
        break missingId;
      }

      id = R.id.text_package_detail_title;
      TextView packageDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailTitle == null) {
        break missingId;
      }

      id = R.id.textViewStrikeThroughPrice;
      TextView textViewStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrikeThroughPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new RowMoovVehicleDetailPackageBinding((ConstraintLayout) rootView, btnInfo,
          textPackageDetailDescription, packageDetailTitle, textViewStrikeThroughPrice);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
