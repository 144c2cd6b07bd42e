/*
 * Turns the order-list screen layout into a holder of typed view references. Each inflate overload
 * loads the layout and passes its root to bind, which looks up four child views by id and stores
 * them with the root in final fields. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so renaming or removing one of these ids in the layout fails as
 * soon as the screen is inflated.
 */
package com.dorvano.local.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.orderlist.R;
import com.zaltario.view.GAEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanOrderlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GAEmptyListInfoView orderlistGaEmptyListInfoView;

  @NonNull
  public final RecyclerView orderlistRecyclerView;

  @NonNull
  public final View orderlistRecyclerViewBelowShadow;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityArtisanOrderlistBinding(@NonNull LinearLayout rootView,
      @NonNull GAEmptyListInfoView orderlistGaEmptyListInfoView,
      @NonNull RecyclerView orderlistRecyclerView,
      @NonNull View orderlistRecyclerViewBelowShadow, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.orderlistGaEmptyListInfoView = orderlistGaEmptyListInfoView;
    this.orderlistRecyclerView = orderlistRecyclerView;
    this.orderlistRecyclerViewBelowShadow = orderlistRecyclerViewBelowShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself and parent only
    // supplies layout params; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_artisan_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanOrderlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this block with id still holding that lookup's id, which
    // skips the constructor call and reaches the error path.
    missingId: {
      id = R.id.orderlist_gaEmptyListInfoView;
      GAEmptyListInfoView orderlistGaEmptyListInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderlistGaEmptyListInfoView == null) {
        break missingId;
      }

      id = R.id.orderlist_recyclerView;
      RecyclerView orderlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderlist_recyclerViewBelowShadow;
      View orderlistRecyclerViewBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (orderlistRecyclerViewBelowShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even after
      // all four lookups succeed.
      return new ActivityArtisanOrderlistBinding((LinearLayout) rootView,
          orderlistGaEmptyListInfoView, orderlistRecyclerView, orderlistRecyclerViewBelowShadow,
          toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
