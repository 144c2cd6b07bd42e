/*
 * Feeds global banner fragments to a pager from a raw list of BannerBO items, creating a
 * GlobalBannerFragment for each position with the shared swipe listener. Replacement lists arrive
 * through updateBanners, which defers the swap to the main thread. After the swap the pager is
 * refreshed, a list-updated event goes out on the application's main-thread bus, and the optional
 * update listener is told.
 */
package com.dorvano.common.feature.banner.adapter;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.feature.banner.GlobalBannerFragment;
import com.dorvano.common.ui.customview.banner.GAGlobalBannerView;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.event.BannerListUpdatedEvent;

import java.util.ArrayList;

public class BannerGlobalStatePagerAdapter extends FragmentStatePagerAdapter
{
	public ArrayList banners;

	/**
	 * Static, so one listener serves every instance of this adapter and stays set until
	 * clearActionListener is called.
	 */
	public static BannerActionListener actionListener;
	public GAGlobalBannerView.OnPagerSwipeListener swipeListener;
	public BannerListUpdateListener updateListener;

	public BannerGlobalStatePagerAdapter ( FragmentManager fm, ArrayList< BannerBO > banners )
	{
		super( fm );
		this.banners = banners;
	}

	public static void clearActionListener ( )
	{
		actionListener = null;
	}

	public static void setActionListener ( BannerActionListener actionListener )
	{
		BannerGlobalStatePagerAdapter.actionListener = actionListener;
	}

	public void updateBanners ( final ArrayList< BannerBO > banners )
	{
		// The new list is applied 200 ms later on the main looper, so getCount keeps reporting the
		// old size until then. Two calls within that gap are applied in the order they were
		// posted.
		new Handler( Looper.getMainLooper( ) ).postDelayed( ( ) -> applyBannersAndNotify( banners ), 200 );
	}

	public void setUpdateListener ( BannerListUpdateListener updateListener )
	{
		this.updateListener = updateListener;
	}

	public void setSwipeListener ( GAGlobalBannerView.OnPagerSwipeListener swipeListener )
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
		// Reporting every page as gone makes the pager destroy and recreate all fragments on each
		// notifyDataSetChanged, so pages are rebuilt from the new list.
		return POSITION_NONE;
	}

	@Override
	public Fragment getItem ( int position )
	{
		return GlobalBannerFragment.newInstance( ( BannerBO ) banners.get( position ), swipeListener, position );
	}

	public BannerBO getBanner ( int position )
	{
		return ( BannerBO ) banners.get( position );
	}

	public final void applyBannersAndNotify ( ArrayList banners )
	{
		BannerGlobalStatePagerAdapter.this.banners = banners;
		notifyDataSetChanged( );
		GetirApplicationTemp.getInstance( ).getMainThreadBus( ).post( new BannerListUpdatedEvent( ) );
		if ( null != updateListener )
		{
			updateListener.onBannerListUpdated( );
		}
	}

	public interface BannerActionListener
	{
		void onActionSelected ( DeeplinkActionBO actionBO );

		void onBannerIdSelected ( String bannerId, int position );

		void onBannerActionClicked ( DeeplinkActionBO deeplinkAction, int position );

		void onButtonActionClicked ( DeeplinkActionBO deeplinkAction, int position );
	}

	public interface BannerListUpdateListener
	{
		void onBannerListUpdated ( );
	}
}
