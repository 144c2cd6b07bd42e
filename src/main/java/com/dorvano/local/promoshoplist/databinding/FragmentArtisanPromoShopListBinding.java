/*
 * Binds the fragment_artisan_promo_shop_list layout, whose root ConstraintLayout holds one
 * RecyclerView. Both inflate overloads end in bind, which looks up that list by id and either
 * returns a complete binding or throws a NullPointerException naming the id.
 */
package com.dorvano.local.promoshoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.promoshoplist.R;

public final class FragmentArtisanPromoShopListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView promoShopList;

  public FragmentArtisanPromoShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView promoShopList) {
    this.rootView = rootView;
    this.promoShopList = promoShopList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtisanPromoShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanPromoShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_artisan_promo_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtisanPromoShopListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // This single lookup decides the outcome: the id promoShopList is the only one a layout must
      // contain for bind to succeed.
      id = R.id.promoShopList;
      RecyclerView promoShopList = ViewBindings.findChildViewById(rootView, id);
      if (promoShopList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentArtisanPromoShopListBinding((ConstraintLayout) rootView, promoShopList);
    }
    // id still holds promoShopList here, the only lookup made, so any failure names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
