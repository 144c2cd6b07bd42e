/*
 * Binds the loyalty-information layout to its GALoyaltyProgressView. inflateInto attaches the
 * layout's content to a parent the caller supplies and binds against that parent. The caller's
 * container therefore becomes the binding root, and a missing progress view ends in an exception
 * naming its id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;
import com.dorvano.getirfood.ui.customview.GALoyaltyProgressView;

public final class LayoutLoyaltyInformationViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GALoyaltyProgressView progressView;

  public LayoutLoyaltyInformationViewBinding(@NonNull View rootView,
      @NonNull GALoyaltyProgressView progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is stored as given, with no cast, so any view type is accepted as the root.
   */
  @NonNull
  public static LayoutLoyaltyInformationViewBinding bind(@NonNull View rootView) {
    // With a single lookup, the labelled block only separates the success path from the exception
    // path.
    int id;
    missingId: {
      id = R.id.loyaltyinfo_progressView;
      GALoyaltyProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new LayoutLoyaltyInformationViewBinding(rootView, progressView);
    }
    // If the progress view is absent, the message ends in id/loyaltyinfo_progressView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLoyaltyInformationViewBinding inflateInto(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup outerViewGroup) {
    if (outerViewGroup == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to outerViewGroup, so the progress view ends up
    // below that parent, which is where bind searches.
    layoutInflater.inflate(R.layout.layout_loyalty_information_view, outerViewGroup);
    return LayoutLoyaltyInformationViewBinding.bind(outerViewGroup);
  }
}
