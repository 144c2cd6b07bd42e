/*
 * Feeds an endless banner pager. It reports Integer.MAX_VALUE positions and maps each one onto the
 * item list with position modulo the list size, so the list repeats without end. BannerBO items
 * get view type 2 and are bound to a BannerViewHolder together with the shared click listener.
 * replaceItems swaps the list contents in place and lets DiffUtil dispatch the changes to the
 * adapter.
 */
package com.dorvano.common.feature.banner.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.common.feature.banner.viewholder.BannerViewHolder;
import com.dorvano.common.feature.home.viewholder.SectionViewHolder;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.databinding.RowBannerBinding;
import com.dorvano.databinding.RowSectiontitleBinding;

import java.util.ArrayList;

public class BannerPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * The raw list is stored by reference from the constructor, so replaceItems also changes the
	 * caller's list.
	 */
	public ArrayList items;
	public OnBannerClickListener clickListener;

	public < T > BannerPagerAdapter ( ArrayList< T > items )
	{
		this.items = items;
	}

	public Object getItem ( int position )
	{
		// With 3 items, for example, position 7 maps to index 1; a negative position returns null.
		return position < 0 ? null : items.get( position % items.size( ) );
	}

	// Endless paging: positions wrap around the item list
	@Override
	public int getItemCount ( )
	{
		return Integer.MAX_VALUE;
	}

	@Override
	public int getItemViewType ( int position )
	{
		// Items that are not BannerBO get -1, which the default branch of onCreateViewHolder turns
		// into a banner holder.
		int returnValue = -1;
		Object object = items.get( position % items.size( ) );
		if ( object instanceof BannerBO )
		{
			returnValue = 2;
		}
		return returnValue;
	}

	@Override
	public void onBindViewHolder ( @NonNull RecyclerView.ViewHolder holder, int position )
	{
		int correctPosition = position % items.size( );
		Object object = items.get( correctPosition );
		// Items that are not BannerBO leave the holder unbound.
		if ( object instanceof BannerBO )
		{
			BannerBO banner = ( BannerBO ) items.get( correctPosition );
			BannerViewHolder bannerViewHolder = ( BannerViewHolder ) holder;
			bannerViewHolder.bind( banner, clickListener );
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder ( @NonNull ViewGroup parent, int viewType )
	{
		RecyclerView.ViewHolder holder = null;
		// Type 1 builds a section-title holder; type 2 and every other type build a banner holder.
		switch ( viewType )
		{
			case 1:
			{
				RowSectiontitleBinding sectiontitleBinding = RowSectiontitleBinding.inflate( LayoutInflater.from( parent.getContext( ) ), parent, false );
				holder = new SectionViewHolder( sectiontitleBinding );
				break;
			}
			case 2:
			{
				RowBannerBinding rowBannerBinding = RowBannerBinding.inflate( LayoutInflater.from( parent.getContext( ) ), parent, false );
				holder = new BannerViewHolder( rowBannerBinding );
				break;
			}
			default:
			{
				RowBannerBinding rowBannerBinding = RowBannerBinding.inflate( LayoutInflater.from( parent.getContext( ) ), parent, false );
				holder = new BannerViewHolder( rowBannerBinding );
			}
		}
		return holder;
	}

	public ArrayList getItems ( )
	{
		return items;
	}

	public OnBannerClickListener getClickListener ( )
	{
		return clickListener;
	}

	public void setClickListener ( OnBannerClickListener clickListener )
	{
		this.clickListener = clickListener;
	}

	public < T > void replaceItems ( ArrayList< T > newItems )
	{
		// The old contents are copied first because items is cleared and refilled in place, and
		// the diff needs both snapshots; the true argument turns on move detection.
		ArrayList oldItems = new ArrayList( );
		oldItems.addAll( items );
		items.clear( );
		items.addAll( newItems );
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff( new DiffUtilCallback( items, oldItems ), true );
		diffResult.dispatchUpdatesTo( this );
	}

	/**
	 * Handed to every BannerViewHolder in onBindViewHolder; that holder decides when each callback
	 * fires.
	 */
	public interface OnBannerClickListener
	{
		void onPagerIdle ( );

		void onBannerSwipe ( DeeplinkActionBO deeplinkAction );

		void onBannerButtonClick ( DeeplinkActionBO deeplinkAction );

		void onBannerAction ( DeeplinkActionBO deeplinkAction );
	}
}
