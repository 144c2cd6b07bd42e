/*
 * Compares two lists for DiffUtil, using equals for both item identity and content. An element
 * either matches unchanged or is treated as removed and inserted.
 */
package com.dorvano.common.feature.banner.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffUtilCallback extends DiffUtil.Callback
{
	public List newList;
	public List oldList;

	public DiffUtilCallback ( List newList, List oldList )
	{
		this.newList = newList;
		this.oldList = oldList;
	}


	@Override
	public int getOldListSize ( )
	{
		return oldList.size( );
	}

	@Override
	public int getNewListSize ( )
	{
		return newList.size( );
	}

	@Override
	public boolean areItemsTheSame ( int oldItemPosition, int newItemPosition )
	{
		// Calls equals on the old element, so the old list must hold no null entries.
		return oldList.get( oldItemPosition ).equals( newList.get( newItemPosition ) );
	}

	@Override
	public boolean areContentsTheSame ( int oldItemPosition, int newItemPosition )
	{
		return oldList.get( oldItemPosition ).equals( newList.get( newItemPosition ) );
	}

	@Nullable
	@Override
	public Object getChangePayload ( int oldItemPosition, int newItemPosition )
	{
		// Returns the default payload, which is null.
		return super.getChangePayload( oldItemPosition, newItemPosition );
	}
}
