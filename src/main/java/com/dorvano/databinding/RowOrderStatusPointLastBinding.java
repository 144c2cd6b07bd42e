/*
 * Binds row_order_status_point_last, which keeps the dot, the left line and the status text but
 * has no pulse image and no right line. inflate and bind follow the same path as the other status
 * rows: inflate detached, optionally attach, then look up children. bind throws a
 * NullPointerException naming the first missing ID.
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

public final class RowOrderStatusPointLastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final TextView statusText;

  public RowOrderStatusPointLastBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView dotImage, @NonNull View lineLeft, @NonNull TextView statusText) {
    this.root = root;
    this.dotImage = dotImage;
    this.lineLeft = lineLeft;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowOrderStatusPointLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderStatusPointLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's own root, which
    // bind requires for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.row_order_status_point_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderStatusPointLastBinding bind(@NonNull View rootView) {
    int id;
    // Three IDs are checked in order. If roworderstatus_lineLeft is absent, the block breaks after
    // the dot lookup succeeds, and the message reports the lineLeft resource name.
    missingId: {
      id = R.id.roworderstatus_imageDot;
      ImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.roworderstatus_lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.roworderstatus_statusTextview;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // No pulse image is passed, so callers animating a pulse must not expect one on the last
      // point.
      return new RowOrderStatusPointLastBinding((ConstraintLayout) rootView, dotImage, lineLeft,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
