/*
 * Supplies one BannerFragment per banner to a fragment pager, passing each fragment the shared
 * swipe listener and its position. updateBanners swaps the list synchronously, refreshes the pager
 * and posts a list-updated event on the application's main-thread bus.
 */
package com.dorvano.common.feature.banner.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.feature.banner.BannerFragment;
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.event.BannerListUpdatedEvent;

import java.util.ArrayList;

public class BannerStatePagerAdapter extends FragmentStatePagerAdapter
{
	public ArrayList banners;

	/**
	 * Static and read directly by BannerFragment's click handlers, so while it is null, banner and
	 * button clicks are ignored.
	 */
	public static BannerActionListener actionListener;
	public OnPagerSwipeListener swipeListener;

	public BannerStatePagerAdapter ( FragmentManager fm, ArrayList< BannerBO > banners )
	{
		// Only the fragment currently shown is moved to the resumed state; the others stay at most
		// started.
		super( fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT );
		this.banners = banners;
	}

	public static void clearActionListener ( )
	{
		actionListener = null;
	}

	public static void setActionListener ( BannerActionListener actionListener )
	{
		BannerStatePagerAdapter.actionListener = actionListener;
	}

	public void updateBanners ( final ArrayList< BannerBO > banners )
	{
		this.banners = banners;
		notifyDataSetChanged( );

		GetirApplicationTemp.getInstance( ).getMainThreadBus( ).post( new BannerListUpdatedEvent( ) );
	}

	public void setSwipeListener ( OnPagerSwipeListener swipeListener )
	{
		this.swipeListener = swipeListener;
	}

	@Override
	public int getCount ( )
	{
		return banners.size( );
	}

	@Override
	public int getItemPosition ( @NonNull Object object )
	{
		// Returning POSITION_NONE for every page makes each notifyDataSetChanged rebuild all
		// fragments from the current list.
		return POSITION_NONE;
	}

	@Override
	public Fragment getItem ( int position )
	{
		return BannerFragment.newInstance( ( BannerBO ) banners.get( position ), swipeListener, position );
	}

	public BannerBO getBanner ( int position )
	{
		return ( BannerBO ) banners.get( position );
	}

	public interface BannerActionListener
	{
		void onActionSelected ( DeeplinkActionBO actionBO );

		void onBannerActionClicked ( DeeplinkActionBO deeplinkAction, int position );

		void onButtonActionClicked ( DeeplinkActionBO deeplinkAction, int position );
	}

}
