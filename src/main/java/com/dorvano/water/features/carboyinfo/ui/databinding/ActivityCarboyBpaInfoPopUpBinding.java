/*
 * Wraps the view tree of the activity_carboy_bpa_info_pop_up layout and exposes the root plus
 * twelve required child views as final fields. Both inflate overloads end in bind, and callers
 * that already hold an inflated view can call bind directly. bind looks each child up by id,
 * throws at the first one it cannot find, and otherwise passes every view to the constructor.
 * After that the object keeps no other state and never searches the tree again.
 */
package com.dorvano.water.features.carboyinfo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.features.carboyinfo.ui.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityCarboyBpaInfoPopUpBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind gets it by casting the view it was handed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView infoDescription1TextView;

  @NonNull
  public final TextView infoDescription2TextView;

  @NonNull
  public final TextView infoDescription3TextView;

  @NonNull
  public final LinearLayout infoListSectionLinearLayout;

  @NonNull
  public final View infoSeparator1View;

  @NonNull
  public final View infoSeparator2View;

  @NonNull
  public final TextView infoTitle1TextView;

  @NonNull
  public final TextView infoTitle2TextView;

  @NonNull
  public final TextView infoTitle3TextView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final FrameLayout mainSectionFrameLayout;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityCarboyBpaInfoPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoDescription1TextView, @NonNull TextView infoDescription2TextView,
      @NonNull TextView infoDescription3TextView, @NonNull LinearLayout infoListSectionLinearLayout,
      @NonNull View infoSeparator1View, @NonNull View infoSeparator2View,
      @NonNull TextView infoTitle1TextView, @NonNull TextView infoTitle2TextView,
      @NonNull TextView infoTitle3TextView, @NonNull ImageView mainImageView,
      @NonNull FrameLayout mainSectionFrameLayout, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.infoDescription1TextView = infoDescription1TextView;
    this.infoDescription2TextView = infoDescription2TextView;
    this.infoDescription3TextView = infoDescription3TextView;
    this.infoListSectionLinearLayout = infoListSectionLinearLayout;
    this.infoSeparator1View = infoSeparator1View;
    this.infoSeparator2View = infoSeparator2View;
    this.infoTitle1TextView = infoTitle1TextView;
    this.infoTitle2TextView = infoTitle2TextView;
    this.infoTitle3TextView = infoTitle3TextView;
    this.mainImageView = mainImageView;
    this.mainSectionFrameLayout = mainSectionFrameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes set on the root element in the layout file are not turned
   * into layout params here. Whoever later adds the root to a container decides its params.
   */
  @NonNull
  public static ActivityCarboyBpaInfoPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used during inflation only to build the root's layout params.
   * Attaching is done separately so that inflater.inflate returns the new root rather than the
   * parent, which is what bind must receive.
   */
  @NonNull
  public static ActivityCarboyBpaInfoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; with true the inflater would hand
    // back parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_carboy_bpa_info_pop_up, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run one id at a time in a fixed order, from infoDescription1TextView to toolbar. Only
   * the first missing view is reported: if both infoSeparator2View and toolbar are absent, the
   * message names infoSeparator2View and toolbar is never searched.
   */
  @NonNull
  public static ActivityCarboyBpaInfoPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.infoDescription1TextView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when the id is absent; that is why each result is tested before
      // moving on.
      TextView infoDescription1TextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription1TextView == null) {
        break missingId;
      }

      id = R.id.infoDescription2TextView;
      TextView infoDescription2TextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription2TextView == null) {
        break missingId;
      }

      id = R.id.infoDescription3TextView;
      TextView infoDescription3TextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription3TextView == null) {
        break missingId;
      }

      id = R.id.infoListSectionLinearLayout;
      LinearLayout infoListSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoListSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.infoSeparator1View;
      View infoSeparator1View = ViewBindings.findChildViewById(rootView, id);
      if (infoSeparator1View == null) {
        break missingId;
      }

      id = R.id.infoSeparator2View;
      View infoSeparator2View = ViewBindings.findChildViewById(rootView, id);
      if (infoSeparator2View == null) {
        break missingId;
      }

      id = R.id.infoTitle1TextView;
      TextView infoTitle1TextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle1TextView == null) {
        break missingId;
      }

      id = R.id.infoTitle2TextView;
      TextView infoTitle2TextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle2TextView == null) {
        break missingId;
      }

      id = R.id.infoTitle3TextView;
      TextView infoTitle3TextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle3TextView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.mainSectionFrameLayout;
      FrameLayout mainSectionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSectionFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout, matching getRoot's return type, and throws ClassCastException otherwise.
      return new ActivityCarboyBpaInfoPopUpBinding((ConstraintLayout) rootView, infoDescription1TextView,
          infoDescription2TextView, infoDescription3TextView, infoListSectionLinearLayout,
          infoSeparator1View, infoSeparator2View, infoTitle1TextView, infoTitle2TextView,
          infoTitle3TextView, mainImageView, mainSectionFrameLayout, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer. Because of this throw, bind never returns a binding
    // with a missing view, so the @NonNull promise of every field holds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
