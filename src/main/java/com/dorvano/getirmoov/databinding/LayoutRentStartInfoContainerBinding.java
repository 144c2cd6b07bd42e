/*
 * Binds a container layout whose only named child is an included info view. That child is exposed
 * not as a raw View but as a nested LayoutRentStartButtonInfoViewBinding. bind first finds the
 * include by id, then delegates to the nested binding's bind. A missing image or text inside the
 * include therefore surfaces as the nested method's exception, naming the inner id rather than
 * info_view.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutRentStartInfoContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the nested binding, whose own fields reach the image and text of the included view.
   */
  @NonNull
  public final LayoutRentStartButtonInfoViewBinding infoView;

  public LayoutRentStartInfoContainerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LayoutRentStartButtonInfoViewBinding infoView) {
    this.rootLayout = rootLayout;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutRentStartInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentStartInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rent_start_info_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentStartInfoContainerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.info_view;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }
      // This call can throw with info_img or info_text in the message, or fail its
      // ConstraintLayout cast, before the outer constructor runs.
      LayoutRentStartButtonInfoViewBinding binding_infoView = LayoutRentStartButtonInfoViewBinding.bind(infoView);

      return new LayoutRentStartInfoContainerBinding((ConstraintLayout) rootView, binding_infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
