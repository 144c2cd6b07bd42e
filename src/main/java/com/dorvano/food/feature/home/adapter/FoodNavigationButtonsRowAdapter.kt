/*
 * Shows a row of navigation buttons in a RecyclerView, each with a title and either a Lottie
 * animation or a plain image. The list comes in through setNavigationButtons, and a tapped button
 * passes its item to the optional click callback.
 */
package com.dorvano.food.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.databinding.RowNavigationButtonItemBinding
import com.dorvano.getirfood.domain.model.business.NavigationButtons
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class FoodNavigationButtonsRowAdapter(private val clickedNavigationButton: ((NavigationButtons) -> Unit)? = null) :
    RecyclerView.Adapter<FoodNavigationButtonsRowAdapter.NavigationButtonsViewHolder>() {
    /**
     * This is not initialised until setNavigationButtons runs, and getItemCount reads it, so the
     * list must be set before the adapter is attached or Kotlin throws.
     */
    lateinit var navigationButtonsList: ArrayList<NavigationButtons>
    override fun getItemCount(): Int {
        return navigationButtonsList.size
    }

    override fun onBindViewHolder(holder: NavigationButtonsViewHolder, position: Int) {
        holder.bindNavigationButton(navigationButtonsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationButtonsViewHolder {
        val binding = RowNavigationButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NavigationButtonsViewHolder(binding)
    }

    /**
     * Keeps the caller's list reference and sends no change notification, so if the adapter is
     * already on screen the caller must notify it.
     */
    fun setNavigationButtons(navigationButtonsList: ArrayList<NavigationButtons>) {
        this.navigationButtonsList = navigationButtonsList
    }

    inner class NavigationButtonsViewHolder(val binding: RowNavigationButtonItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindNavigationButton(navigationButtons: NavigationButtons) {
            // Lottie animations are served as .json files
            if (navigationButtons.imageUrl?.endsWith(".json",true) == true){
                // Both views are switched on every bind because a recycled holder may still show
                // the other kind of media.
                binding.lottieView.setVisible()
                binding.imageView.setGone()
                binding.lottieView.setAnimationFromUrl(navigationButtons.imageUrl)
                binding.lottieView.playAnimation()
            }else{
                binding.lottieView.setGone()
                binding.imageView.setVisible()
                binding.imageView.setImageUrl(navigationButtons.imageUrl)
            }
            binding.textView.text = navigationButtons.title
            binding.parentView.setOnClickListener {
                // Tags the item's action with its analytics source before the callback, which
                // changes the shared item object; with no callback, a click only sets this tag.
                navigationButtons.action.source = DeeplinkActionSource(analyticsSourceName = "Navigation Button")
                clickedNavigationButton?.invoke(navigationButtons)
            }
        }
    }
}
