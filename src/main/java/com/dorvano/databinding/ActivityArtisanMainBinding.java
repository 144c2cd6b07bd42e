/*
 * Gives typed access to the activity_artisan_main layout. inflate loads
 * R.layout.activity_artisan_main, optionally attaches it to a parent, and passes the root to bind,
 * which looks up four descendants by id and builds the binding. root and constraintLayout are the
 * same ConstraintLayout, taken by casting rootView, so a root of another type ends bind with
 * ClassCastException before any lookup runs. A missing descendant stops bind with a
 * NullPointerException naming the first absent id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAViewPager;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;
import com.zaltario.view.bottomnavbar.GABottomNavBar;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Alias of root: bind fills both from one cast of rootView, so they are never different objects.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GAViewPager main_GAViewPager;

  @NonNull
  public final GABottomNavBar main_gaBottomNavigationView;

  @NonNull
  public final GAServiceChangeLayout serviceOptions;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityArtisanMainBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull GAViewPager main_GAViewPager, @NonNull GABottomNavBar main_gaBottomNavigationView,
      @NonNull GAServiceChangeLayout serviceOptions, @NonNull GetirToolBar toolbar) {
    this.root = root;
    this.constraintLayout = constraintLayout;
    this.main_GAViewPager = main_GAViewPager;
    this.main_gaBottomNavigationView = main_gaBottomNavigationView;
    this.serviceOptions = serviceOptions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityArtisanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than parent; attachment, if
    // requested, happens on the next lines. attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_artisan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanMainBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first here, so the root's type is checked before any lookup. The lookups
      // run in declaration order, and the first null one decides the reported id.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.main_GAViewPager;
      GAViewPager main_GAViewPager = ViewBindings.findChildViewById(rootView, id);
      if (main_GAViewPager == null) {
        break missingId;
      }

      id = R.id.main_gaBottomNavigationView;
      GABottomNavBar main_gaBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (main_gaBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.serviceOptions;
      GAServiceChangeLayout serviceOptions = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityArtisanMainBinding((ConstraintLayout) rootView, constraintLayout,
          main_GAViewPager, main_gaBottomNavigationView, serviceOptions, toolbar);
    }
    // For example, if serviceOptions is absent, id still holds R.id.serviceOptions, and that
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
