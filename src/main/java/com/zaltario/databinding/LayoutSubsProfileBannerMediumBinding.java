/*
 * Binds the layout_subs_profile_banner_medium layout, an image button, an image view and three
 * text views under a ConstraintLayout root, to typed fields. inflate builds the tree and delegates
 * to bind. bind checks the five ids in order and throws on the first that is absent, so a binding
 * only exists with every field populated.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutSubsProfileBannerMediumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnForward;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView txtSubsDescription;

  @NonNull
  public final TextView txtSubsLogoEnd;

  @NonNull
  public final TextView txtSubsLogoHeader;

  public LayoutSubsProfileBannerMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnForward, @NonNull ImageView imgBanner,
      @NonNull TextView txtSubsDescription, @NonNull TextView txtSubsLogoEnd,
      @NonNull TextView txtSubsLogoHeader) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.imgBanner = imgBanner;
    this.txtSubsDescription = txtSubsDescription;
    this.txtSubsLogoEnd = txtSubsLogoEnd;
    this.txtSubsLogoHeader = txtSubsLogoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflated root gets no container layout params and stays detached.
   */
  @NonNull
  public static LayoutSubsProfileBannerMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubsProfileBannerMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false plus parent yields parent-derived layout params. The optional addView then
    // attaches the view, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_subs_profile_banner_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubsProfileBannerMediumBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The order is btn_forward, img_banner, txt_subs_description, txt_subs_logo_end,
    // txt_subs_logo_header. For example, a layout lacking only txt_subs_logo_end passes three
    // checks and then reports txt_subs_logo_end.
    missingId: {
      id = R.id.btn_forward;
      // The result is cast to ImageButton at this assignment, so a view with this id of another
      // class throws ClassCastException here.
      ImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.txt_subs_description;
      TextView txtSubsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsDescription == null) {
        break missingId;
      }

      id = R.id.txt_subs_logo_end;
      TextView txtSubsLogoEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsLogoEnd == null) {
        break missingId;
      }

      id = R.id.txt_subs_logo_header;
      TextView txtSubsLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsLogoHeader == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs only after all five children are found.
      return new LayoutSubsProfileBannerMediumBinding((ConstraintLayout) rootView, btnForward,
          imgBanner, txtSubsDescription, txtSubsLogoEnd, txtSubsLogoHeader);
    }
    // The thrown message carries the package:id/entry name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
