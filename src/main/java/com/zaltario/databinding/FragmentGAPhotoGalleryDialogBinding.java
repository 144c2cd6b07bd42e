/*
 * Holds typed references to the views of the photo gallery dialog layout. inflate builds the
 * layout and optionally attaches it to a parent. bind then looks up each required child by ID and
 * throws NullPointerException naming the first one it cannot find. The root ConstraintLayout is
 * exposed twice, as rootView and as container.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltario.R;
import com.zaltario.view.GAPagerIndicator;

public final class FragmentGAPhotoGalleryDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final GAPagerIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentGAPhotoGalleryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageButton imgClose,
      @NonNull GAPagerIndicator indicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.imgClose = imgClose;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGAPhotoGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached, and layout parameters declared on its
    // root element are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGAPhotoGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching is then done by hand. attachToParent true with a null
    // parent throws here.
    View root = inflater.inflate(R.layout.fragment_g_a_photo_gallery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGAPhotoGalleryDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so after a break, id names the view that was
    // missing. Lookups run in a fixed order, and only the first missing view is reported.
    missingId: {
      // The root itself serves as container; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_close;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.indicator;
      GAPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager_image_list;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGAPhotoGalleryDialogBinding((ConstraintLayout) rootView, container,
          imgClose, indicator, viewPager);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
