/*
 * Gives typed access to the views of layout_gabottomnavigationview: four GANavButton entries, a
 * center view and an indicator image. Unlike bindings that create their own root, inflate adds the
 * layout's children directly into the given parent. bind then treats that parent as the root and
 * searches it for the six ids. A binding is returned only once all six are found, so none of its
 * fields is null.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;
import com.zaltario.view.bottomnavbar.GANavButton;

public final class LayoutGabottomnavigationviewBinding implements ViewBinding {
  /**
   * For a binding made by inflate, this is the parent passed in, not a view created from the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final GANavButton firstNavButton;

  @NonNull
  public final GANavButton lastNavButton;

  @NonNull
  public final GANavButton secondNavButton;

  @NonNull
  public final GANavButton thirdNavButton;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView indicatorImageView;

  public LayoutGabottomnavigationviewBinding(@NonNull View rootView,
      @NonNull GANavButton firstNavButton, @NonNull GANavButton lastNavButton,
      @NonNull GANavButton secondNavButton, @NonNull GANavButton thirdNavButton,
      @NonNull View centerView, @NonNull ImageView indicatorImageView) {
    this.rootView = rootView;
    this.firstNavButton = firstNavButton;
    this.lastNavButton = lastNavButton;
    this.secondNavButton = secondNavButton;
    this.thirdNavButton = thirdNavButton;
    this.centerView = centerView;
    this.indicatorImageView = indicatorImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGabottomnavigationviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. This check therefore throws early with
    // the message "parent" before the inflater or bind would use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent and returns
    // parent, so binding parent covers them.
    inflater.inflate(R.layout.layout_gabottomnavigationview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGabottomnavigationviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // Ids are checked in this order: first, last, second, third, center, indicator. With several
    // missing, the error names the earliest one in that order.
    missingId: {
      id = R.id.ga_navbutton_first;
      GANavButton firstNavButton = ViewBindings.findChildViewById(rootView, id);
      if (firstNavButton == null) {
        break missingId;
      }

      id = R.id.ga_navbutton_last;
      GANavButton lastNavButton = ViewBindings.findChildViewById(rootView, id);
      if (lastNavButton == null) {
        break missingId;
      }

      id = R.id.ga_navbutton_second;
      GANavButton secondNavButton = ViewBindings.findChildViewById(rootView, id);
      if (secondNavButton == null) {
        break missingId;
      }

      id = R.id.ga_navbutton_third;
      GANavButton thirdNavButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdNavButton == null) {
        break missingId;
      }

      id = R.id.gabottomnavigationview_center;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.gabottomnavigationview_indicator;
      ImageView indicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImageView == null) {
        break missingId;
      }

      return new LayoutGabottomnavigationviewBinding(rootView, firstNavButton, lastNavButton,
          secondNavButton, thirdNavButton, centerView, indicatorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
