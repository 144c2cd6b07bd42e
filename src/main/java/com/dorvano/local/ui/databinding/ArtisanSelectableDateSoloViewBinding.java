/*
 * Binds a layout whose root must be a ConstraintLayout that holds a TextView with the soloDateText
 * id. Both inflate overloads make a fresh root and pass it to bind, which finds the text view and
 * wraps the two views in the binding.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class ArtisanSelectableDateSoloViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView soloDateText;

  public ArtisanSelectableDateSoloViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView soloDateText) {
    this.rootView = rootView;
    this.soloDateText = soloDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanSelectableDateSoloViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisanSelectableDateSoloViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets parent supply layout params without adding
    // the view. The view is added by hand only when asked, and a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.artisan_selectable_date_solo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisanSelectableDateSoloViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.soloDateText;
      TextView soloDateText = ViewBindings.findChildViewById(rootView, id);
      if (soloDateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ArtisanSelectableDateSoloViewBinding((ConstraintLayout) rootView, soloDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
