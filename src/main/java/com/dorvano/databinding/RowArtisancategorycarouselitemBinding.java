/*
 * Binds the category carousel item row, a LinearLayout root holding a rounded image and a title
 * text, to typed fields. inflate creates the root without attaching it during inflation,
 * optionally adds it to the parent, then calls bind. bind finds the image and the title beneath
 * the root, throws on the first one absent, and exposes the root twice, as rootView and
 * rootContainer.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowArtisancategorycarouselitemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView titleText;

  /**
   * rootView and rootContainer receive the same LinearLayout from bind; no view is checked here.
   */
  public RowArtisancategorycarouselitemBinding(@NonNull LinearLayout rootView,
      @NonNull GARoundedImageView imageView, @NonNull LinearLayout rootContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisancategorycarouselitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisancategorycarouselitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only afterwards, so bind always
    // receives the row's LinearLayout.
    View root = inflater.inflate(R.layout.row_artisancategorycarouselitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisancategorycarouselitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The two ids carry different prefixes, filtercategoryoption and filtersortoption. bind uses
    // them as written, so the layout must define exactly these ids, or the message names whichever
    // is missing first.
    missingId: {
      id = R.id.filtercategoryoption_imageView;
      GARoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout fails here
      // only after the image was found.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.filtersortoption_titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowArtisancategorycarouselitemBinding((LinearLayout) rootView, imageView,
          rootContainer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
