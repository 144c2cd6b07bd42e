/*
 * Shows one banner page. newInstance packs a BannerBO's id, image URL, title, action and button,
 * plus the page position, into the fragment arguments. onCreateView reads them back to load the
 * image with Glide, show or hide the title, and wire up the clickable area and the button. A click
 * stamps a DeeplinkActionSource carrying the banner id onto the action and forwards it, with the
 * position, to the static listener held by BannerStatePagerAdapter. Touches on the clickable area
 * are passed to the swipe listener, so the pager knows while a finger is down on a page.
 */
package com.dorvano.common.feature.banner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dorvano.common.feature.banner.adapter.BannerStatePagerAdapter;
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.databinding.FragmentBannerBinding;

public class BannerFragment extends Fragment
{
	/**
	 * Held only in this field and not in the arguments; when it is null, onSwipeTouch reports
	 * nothing.
	 */
	public OnPagerSwipeListener swipeListener;

	public static BannerFragment newInstance ( BannerBO banner, OnPagerSwipeListener swipeListener, int position )
	{
		BannerFragment bannerFragment = new BannerFragment( );
		// The keys written here are the ones onCreateView and both click handlers read back, so
		// renaming a key means changing both sides.
		Bundle bundle = new Bundle( 5 );
		bundle.putString( "bannerId", banner.getId( ) );
		bundle.putString( "picUrl", banner.getPicUrl( ) );
		bundle.putString( "titleText", banner.getTitle( ) );
		bundle.putParcelable( "bannerAction", banner.getAction( ) );
		bundle.putParcelable( "bannerButton", banner.getButton( ) );
		bundle.putInt( "bannerPosition", position );
		bannerFragment.setArguments( bundle );
		bannerFragment.setSwipeListener( swipeListener );
		return bannerFragment;
	}

	@Nullable
	@Override
	public View onCreateView ( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
	{
		FragmentBannerBinding binding = FragmentBannerBinding.inflate( inflater, container, false );
		// Only the root is excluded from accessibility; its children still expose the image, title
		// and button.
		binding.getRoot( ).setImportantForAccessibility( View.IMPORTANT_FOR_ACCESSIBILITY_NO );

		if ( null != getArguments( ) )
		{
			String imageUrl = getArguments( ).getString( "picUrl" );
			String titleText = getArguments( ).getString( "titleText" );
			int position = getArguments( ).getInt( "bannerPosition" );
			final DeeplinkActionBO deeplinkAction = getArguments( ).getParcelable( "bannerAction" );
			DeeplinkActionButtonBO deeplinkActionButton = getArguments( ).getParcelable( "bannerButton" );

			// With an empty or missing URL no load is started, and the image view keeps its layout
			// default; Glide.with(this) ties the request to this fragment's lifecycle.
			if ( !TextUtils.isEmpty( imageUrl ) )
			{
				Glide.with( this ).load( imageUrl ).into( binding.banner_imageView );
			}

			if ( !TextUtils.isEmpty( titleText ) )
			{
				binding.banner_titleTextView.setText( titleText );
				binding.banner_titleTextView.setVisibility( View.VISIBLE );
			}
			else
			{
				// Without a title the gradient is hidden as well; with a title the gradient keeps
				// whatever visibility the layout gives it.
				binding.banner_titleTextView.setVisibility( View.GONE );
				binding.banner_gradientView.setVisibility( View.GONE );
			}

			// Action types 0 and 1 are not clickable
			if ( null != deeplinkAction && deeplinkAction.getType( ) != 0 && deeplinkAction.getType( ) != 1 )
			{
				binding.banner_clickableFrameLayout.setOnClickListener( v -> onBannerActionClick( deeplinkAction, position, v ) );
				// The touch listener returns false, so the click listener above still receives the
				// tap.
				binding.banner_clickableFrameLayout.setOnTouchListener( this::onSwipeTouch );
				binding.banner_clickableFrameLayout.setVisibility( View.VISIBLE );
			}
			else
			{
				binding.banner_clickableFrameLayout.setVisibility( View.GONE );
			}

			// The button appears only when it has an action of a clickable type and non-empty
			// text; if any of these is missing, the whole button container is hidden.
			if ( null != deeplinkActionButton && null != deeplinkActionButton.getAction( )
					&& deeplinkActionButton.getAction( ).getType( ) != 0 && deeplinkActionButton.getAction( ).getType( ) != 1
					&& !TextUtils.isEmpty( deeplinkActionButton.getText( ) ) )
			{
				binding.banner_buttonTextView.setText( deeplinkActionButton.getText( ) );
				binding.banner_buttonConstraintLayout.setOnClickListener( v -> onBannerButtonClick( deeplinkActionButton, position, v ) );
				binding.banner_buttonConstraintLayout.setVisibility( View.VISIBLE );
			}
			else
			{
				binding.banner_buttonConstraintLayout.setVisibility( View.GONE );
			}
		}

		return binding.getRoot( );
	}

	public final void onBannerActionClick ( DeeplinkActionBO deeplinkAction, int position, View view )
	{
		// With no static listener the click is dropped, and the action's source is left unchanged.
		if ( null != BannerStatePagerAdapter.actionListener )
		{
			// The source records the banner id, or an empty string when there are no arguments;
			// this handler passes a third label that the button handler leaves out.
			deeplinkAction.setSource( new DeeplinkActionSource( null != getArguments( ) ? getArguments( ).getString( "bannerId" ) : "",
					"banner", "Banner" ) );
			// In both handlers onActionSelected fires before the position-specific callback.
			BannerStatePagerAdapter.actionListener.onActionSelected( deeplinkAction );
			BannerStatePagerAdapter.actionListener.onBannerActionClicked( deeplinkAction, position );
		}
	}

	public final void onBannerButtonClick ( DeeplinkActionButtonBO deeplinkActionButton, int position, View view )
	{
		if ( null != BannerStatePagerAdapter.actionListener )
		{
			deeplinkActionButton.getAction( ).
					setSource( new DeeplinkActionSource( null != getArguments( ) ? getArguments( ).getString( "bannerId" ) : "",
							"banner" ) );
			BannerStatePagerAdapter.actionListener.onActionSelected( deeplinkActionButton.getAction( ) );
			BannerStatePagerAdapter.actionListener.onButtonActionClicked( deeplinkActionButton.getAction( ), position );
		}
	}

	public final boolean onSwipeTouch ( View view, MotionEvent event )
	{
		// Every event first reports false, so events not listed below, such as ACTION_CANCEL, end
		// at false; ACTION_DOWN, for example, reports false and then true.
		if ( null != swipeListener )
		{
			swipeListener.onPagerSwiped( false );
		}
		switch ( event.getAction( ) )
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_MOVE:
			{
				if ( null != swipeListener )
				{
					swipeListener.onPagerSwiped( true );
				}
				break;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			{
				if ( null != swipeListener )
				{
					swipeListener.onPagerSwiped( false );
				}
				break;
			}
		}
		// Returning false leaves the event unconsumed, so the view's own click handling and the
		// pager's scrolling still see it.
		return false;
	}

	public void setSwipeListener ( OnPagerSwipeListener listener )
	{
		this.swipeListener = listener;
	}
}
