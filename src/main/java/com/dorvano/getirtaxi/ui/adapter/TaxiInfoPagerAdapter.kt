/*
 * Fills a pager with one vehicle info page per VehicleUiModel, showing fees, a title, a
 * description, a cabin icon and a vehicle image. The fee and info fields are read through safe
 * calls, so a missing vehicleDetail leaves those texts empty. When imageUrl is present, the image
 * is loaded from it with a placeholder picked by taxiType; otherwise a local drawable is picked by
 * taxiType. Tapping the service fee header on any page runs the same dialogPositiveBtn callback.
 */
package com.dorvano.getirtaxi.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.databinding.RowTaxiInfoBinding
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel
import com.zaltario.extensions.isNotNullOrEmpty
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

/**
 * dialogPositiveBtn takes no arguments, so the callback is not told which page was tapped.
 */
class TaxiInfoPagerAdapter(
    private val dataList: List<VehicleUiModel>,
    private val dialogPositiveBtn: () -> Unit
) : RecyclerView.Adapter<TaxiInfoPagerAdapter.TaxiInfoViewPagerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxiInfoViewPagerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowTaxiInfoBinding.inflate(inflater, parent, false)
        return TaxiInfoViewPagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxiInfoViewPagerViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The holder is declared inner because bind reads the adapter's dialogPositiveBtn.
     */
    inner class TaxiInfoViewPagerViewHolder(
        private val binding: RowTaxiInfoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VehicleUiModel) {
            // A null anywhere in this chain sets null text, which a TextView shows as empty.
            binding.txtTaxiStartPrice.text = item.vehicleDetail?.fees?.initial

            binding.txtTaxiMinimumPrice.text = item.vehicleDetail?.fees?.minimumPrice

            binding.txtTaxiKmPrice.text = item.vehicleDetail?.fees?.pricingPerKm

            val serviceFeeAmount = item.vehicleDetail?.fees?.service?.amount
            // The service fee row is shown only when the amount passes isNotNullOrEmpty and is set
            // back to gone otherwise, because a recycled page may still show the row from a
            // previous vehicle.
            if(serviceFeeAmount.isNotNullOrEmpty()) {
                binding.txtTaxiServiceFeePrice.text = serviceFeeAmount
                binding.serviceFeeContainer.setVisible()
            }else{
                binding.serviceFeeContainer.setGone()
            }

            // Joins the title and the gt_general_taksi string with one space between them.
            binding.txtTaxiInfoHeader.text = "${item.vehicleDetail?.info?.title} ${binding.root.context.resources.getString(R.string.gt_general_taksi)}"
            binding.txtTaxiInfoExp.text = item.vehicleDetail?.info?.subDescription

            // Both branches are needed because a recycled page keeps the cabin icon visibility set
            // for another vehicle.
            if (item.hasCabin)
                binding.imgTaxiCabin.setVisible()
            else
                binding.imgTaxiCabin.setGone()

            if (item.imageUrl != null) {
                // Only types 2 and 4 get their own placeholder. Every other value, including 1 and
                // 3, falls back to ic_dialog_classic.
                val placeHolderDrawable: Int = when (item.taxiType) {
                    2 -> R.drawable.ic_dialog_black

                    4 -> R.drawable.ic_dialog_large

                    else -> R.drawable.ic_dialog_classic
                }
                binding.imgTaxiType.loadImageFromUrl(
                    context = binding.imgTaxiType.context,
                    url = item.imageUrl,
                    settings = GlideSettings.Builder(false, placeHolderDrawable)
                        .build()
                )
            } else {
                // This when has no else branch, so a taxiType outside 0 to 4 leaves imgTaxiType
                // with whatever drawable it already holds.
                when (item.taxiType) {
                    0 -> {
                        binding.imgTaxiType.setImageResource(R.drawable.ic_dialog_classic)
                    }
                    1 -> {
                        binding.imgTaxiType.setImageResource(R.drawable.ic_dialog_turqouse)
                    }
                    2 -> {
                        binding.imgTaxiType.setImageResource(R.drawable.ic_dialog_black)
                    }
                    3 -> {
                        binding.imgTaxiType.setImageResource(R.drawable.ic_dialog_with_cabin)
                    }
                    4 -> {
                        binding.imgTaxiType.setImageResource(R.drawable.ic_dialog_large)
                    }
                }
            }

            // Each bind sets a new listener that replaces the previous one on this view.
            binding.txtTaxiServiceFeeHeader.setOnClickListener { dialogPositiveBtn.invoke() }
        }
    }
}
