/*
 * Binds row_order_status_point_first, the status point with no left line: it requires the dot, the
 * pulse image, the right line and the status text. It uses the same IDs and field names as the
 * middle variant, so code that updates a point can read those four fields alike, but this class
 * has no lineLeft. inflate creates the tree detached, and bind resolves the children in order,
 * throwing for the first one absent.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class RowOrderStatusPointFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final ImageView dotPulseImage;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView statusText;

  public RowOrderStatusPointFirstBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView dotImage, @NonNull ImageView dotPulseImage, @NonNull View lineRight,
      @NonNull TextView statusText) {
    this.root = root;
    this.dotImage = dotImage;
    this.dotPulseImage = dotPulseImage;
    this.lineRight = lineRight;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowOrderStatusPointFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderStatusPointFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.row_order_status_point_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderStatusPointFirstBinding bind(@NonNull View rootView) {
    int id;
    // Only four lookups are made. A layout without roworderstatus_lineLeft still binds here
    // because that ID is never searched.
    missingId: {
      id = R.id.roworderstatus_imageDot;
      ImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.roworderstatus_imageDotPulseAnim;
      ImageView dotPulseImage = ViewBindings.findChildViewById(rootView, id);
      if (dotPulseImage == null) {
        break missingId;
      }

      id = R.id.roworderstatus_lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.roworderstatus_statusTextview;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout. Any other root type fails with
      // ClassCastException, and only after all four children were found.
      return new RowOrderStatusPointFirstBinding((ConstraintLayout) rootView, dotImage,
          dotPulseImage, lineRight, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
