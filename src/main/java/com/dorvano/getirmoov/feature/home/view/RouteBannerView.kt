/*
 * Shows a route-suggestion banner: it inflates its layout into itself, then setData fills the
 * title, loads the icon and hands the cards to one internal adapter. Taps on the banner container
 * go to the registered CustomListener. setCustomListener must run before the banner is tapped,
 * because the lateinit listener throws if it is read while unset.
 */
package com.dorvano.getirmoov.feature.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorvano.getirmoov.databinding.LayoutRouteBannerBinding
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionHeaderListItemUIModel
import com.dorvano.getirmoov.feature.home.wheretogo.adapter.MoovRouteSuggestionSubListAdapter
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.util.GlideSettings

class RouteBannerView(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * Inflated with attachToParent true, so the layout's views become children of this FrameLayout.
   */
  private val binding: LayoutRouteBannerBinding =
    LayoutRouteBannerBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * The same adapter is reused for every setData call, and each submitList replaces the cards
   * shown.
   */
  private val subListAdapter: MoovRouteSuggestionSubListAdapter =
    MoovRouteSuggestionSubListAdapter()

  private lateinit var listener: CustomListener

  /**
   * Custom Listeners
   */
  interface CustomListener {
    fun onClick()
  }

  fun setCustomListener(listener: CustomListener) {
    this.listener = listener
  }

  fun setData(data: Data) {
    binding.routeSuggestionTitle.text = data.title

    // The icon is loaded without center crop and with no placeholder drawable.
    binding.routeLocationImg.loadImageFromUrl(
      binding.routeLocationImg.context, data.iconUrl,
      GlideSettings.Builder()
        .setCenterCrop(false)
        .setPlaceHolderDrawable(null)
        .build()
    )

    binding.routeSuggestionSubList.adapter = subListAdapter
    subListAdapter.submitList(data.items)

    // The click handler is set again on each setData call, with a 2000 ms value passed to
    // spamProtectedClick.
    binding.bannerContainer.spamProtectedClick(2000L) {
      listener.onClick()
    }
  }

  data class Data(
    /**
     * Section title.
     */
    val title: String,

    /**
     * Section title icon image URL.
     */
    val iconUrl: String,

    /**
     * Section suggestion cards.
     */
    val items: List<MoovRouteSuggestionHeaderListItemUIModel>,
  )
}
