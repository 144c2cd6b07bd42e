/*
 * Assigns the main activity's view fields from its inflated layout. The constructor looks up each
 * resource id under source and passes a.d the field's name text and expected class. This covers
 * the toolbar, its title, the service-change layout, the logo images, the basket button, the view
 * pager and the bottom navigation view. unbind has an empty body, so calling it never clears the
 * assigned fields.
 */
package com.dorvano.core.feature.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.b.a;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GABasketButton;
import com.dorvano.common.ui.customview.GAViewPager;
import com.dorvano.core.ui.customview.GABottomNavigationView;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Thirteen fields on target are set here, one per resource id. Each call passes a description
   * string that repeats the field's name as declared on MainActivity.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.mToolbar = a.d(source, R.id.ga_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarConstraintLayout = a.d(source, R.id.include_toolbar, "field 'mToolbarConstraintLayout'", ConstraintLayout.class);
    target.mToolbarTitleTextView = a.d(source, R.id.ga_toolbar_titleTextView, "field 'mToolbarTitleTextView'", TextView.class);
    target.mGAServiceChangeLayout = a.d(source, R.id.serviceOptions, "field 'mGAServiceChangeLayout'", GAServiceChangeLayout.class);
    target.mGetirIconImageView = a.d(source, R.id.ga_toolbar_getir10IconImageView, "field 'mGetirIconImageView'", ImageView.class);
    target.mToolbarGetirTitleTextView = a.d(source, R.id.ga_toolbar_getir10TitleTextView, "field 'mToolbarGetirTitleTextView'", TextView.class);
    target.mGAViewPager = a.d(source, R.id.main_GAViewPager, "field 'mGAViewPager'", GAViewPager.class);
    target.mGABottomNavigationView = a.d(source, R.id.main_gaBottomNavigationView, "field 'mGABottomNavigationView'", GABottomNavigationView.class);
    target.mToolbarGetirLogoImageView = a.d(source, R.id.ga_toolbar_getirLogoImageView, "field 'mToolbarGetirLogoImageView'", ImageView.class);
    target.mGetirHomeGABasketButton = a.d(source, R.id.ga_toolbar_getir10GABasketButton, "field 'mGetirHomeGABasketButton'", GABasketButton.class);
    target.mToolbarGetirFoodLogoImageView = a.d(source, R.id.ga_toolbar_getirFoodLogoImageView, "field 'mToolbarGetirFoodLogoImageView'", ImageView.class);
    target.mToolbarGetirMarketLogoImageView = a.d(source, R.id.ga_toolbar_getirMarketLogoImageView, "field 'mToolbarGetirMarketLogoImageView'", ImageView.class);
    target.mToolbarGetirSuLogoImageView = a.d(source, R.id.ga_toolbar_getirSuLogoImageView, "field 'mToolbarGetirSuLogoImageView'", ImageView.class);
  }

  /**
   * The body is empty, so all thirteen fields stay assigned after this call.
   */
  @Override
  public void unbind() {
  }
}
