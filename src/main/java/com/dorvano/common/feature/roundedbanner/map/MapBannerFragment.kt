package com.dorvano.common.feature.roundedbanner.map

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.FragmentMapBannerBinding
import com.google.maps.android.ui.IconGenerator
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * The map page of a rounded banner pager: the map with the destination and store markers, and
 * the overlay with the minimum basket and delivery fee. MapBannerViewModel turns the model into
 * view states, which are drawn here.
 */
class MapBannerFragment : Fragment() {

    private val viewModel: MapBannerViewModel by viewModels()
    private var binding: FragmentMapBannerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMapBannerBinding.inflate(inflater, container, false)
        binding?.mapView?.attachToLifecycle(viewLifecycleOwner.lifecycle, savedInstanceState)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner) { render(it) }
        val model: MapBannerModel? = arguments?.getParcelable(ARG_MAP_BANNER_MODEL)
        viewModel.updateState(model)
        viewModel.postStoreMarkerFromUrl(model)
    }

    private fun render(state: MapBannerViewState) {
        val binding = binding ?: return
        when (state) {
            MapBannerViewState.MapOverlayNoInfoGot,
            MapBannerViewState.MapOverlayInfoError,
            MapBannerViewState.MapNoLocationNoAddressInfo -> binding.overlayInfoLayout.setGone()
            is MapBannerViewState.MapOverlayInfoGot -> showOverlayInfo(state.mapOverlayInfo, state.isShowOverlayDivider)
            is MapBannerViewState.MapMarkerDraw -> showMarkers(state.destinationMarker, state.storeMarker)
            is MapBannerViewState.MapStoreMarketDrawFromUrl -> drawStoreMarker(state.currentActiveService, state.markerIconModel)
        }
    }

    private fun showOverlayInfo(info: MapOverlayInfo, isShowDivider: Boolean) {
        val binding = binding ?: return
        with(binding) {
            minBasketTitle.text = info.minBasketTitle
            minBasketAmount.text = info.minBasketAmount
            deliveryFeeTitle.text = info.deliveryFeeTitle
            deliveryFeeAmount.text = info.deliveryFeeAmount
            info.deliveryFeeAmountTextColor?.let {
                deliveryFeeAmount.setTextColor(root.context.resolveColorAttribute(it))
            }
            if (isShowDivider) overlayInfoDivider.setVisible() else overlayInfoDivider.setGone()
            val badgeUrl = info.subscriberBadge?.imageURL
            if (badgeUrl.isPresent()) {
                Glide.with(this@MapBannerFragment).load(badgeUrl).into(subscriberBadgeImage)
                subscriberBadgeImage.setVisible()
            } else {
                subscriberBadgeImage.setGone()
            }
            overlayInfoLayout.setOnClickListener { info.onClick?.invoke() }
            overlayInfoLayout.setVisible()
        }
    }

    /**
     * Fits the camera to the destination and the store, in that order.
     */
    private fun showMarkers(destinationMarker: DestinationMarker?, storeMarker: StoreMarker?) {
        val locations = ArrayList<LatLon>()
        destinationMarker?.destinationLocation?.let { locations.add(it) }
        storeMarker?.storeLocation?.let { locations.add(it) }
        binding?.mapView?.mapHelper?.drawPolyline(locations)
    }

    /**
     * Loads the icon into the marker layout's image view and puts the generated icon on the store
     * marker. A failed load leaves the marker as it is.
     */
    private fun drawStoreMarker(currentActiveService: String, markerIcon: MarkerIconFromUrl) {
        val markerView = layoutInflater.inflate(markerIcon.layoutRes, null)
        val imageView = markerView.findViewById<ImageView>(markerIcon.iconImageViewId)
        Glide.with(this).load(markerIcon.url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val mapHelper = binding?.mapView?.mapHelper ?: return
                imageView?.setImageDrawable(resource)
                val iconGenerator = IconGenerator(requireContext())
                iconGenerator.setBackground(null)
                iconGenerator.setContentView(markerView)
                val icon: Bitmap = iconGenerator.makeIcon()
                mapHelper.addDestinationMarker(icon, currentActiveService, false)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_MAP_BANNER_MODEL = "mapBannerModel"

        fun newInstance(mapBannerModel: MapBannerModel): MapBannerFragment =
            MapBannerFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_MAP_BANNER_MODEL, mapBannerModel) }
            }
    }
}
