/*
 * Shows a list of full-screen, zoomable product images built from URL strings, one item per URL.
 * The adapter remembers the RecyclerView it is attached to and passes it to each holder on bind.
 * The holder's touch listener can then stop that list from intercepting gestures while the user
 * pinches or pans inside an image. Gestures that fall outside those cases leave the list free to
 * intercept.
 */
package com.dorvano.getirartisan.feature.productdetail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ItemArtisanProductFullImageBinding
import com.zaltario.extensions.setImageUrl

class FullScreenImageProductListAdapter(val imageList: List<String>) :
    RecyclerView.Adapter<FullScreenImageProductListAdapter.FullScreenImageProductListViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView and null until then; while it is null, bindImage adds no
     * touch listener.
     */
    var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int = imageList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: FullScreenImageProductListViewHolder, position: Int) {
        holder.bindImage(imageList[position], recyclerView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FullScreenImageProductListViewHolder {
        val binding = ItemArtisanProductFullImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FullScreenImageProductListViewHolder(binding)
    }

    class FullScreenImageProductListViewHolder(val binding: ItemArtisanProductFullImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bindImage(imageUrl: String?, attachedRecyclerView: RecyclerView?) {

            binding.fullImage.setImageUrl(imageUrl)
            // Zoom is reset to 1f on every bind so a recycled holder does not show the next image
            // at the previous image's zoom.
            binding.fullImage.zoom = 1f


            // setOnTouchListener replaces any earlier listener on the same view, so each bind
            // captures the current list.
            attachedRecyclerView?.let {
                binding.fullImage.setOnTouchListener { view, event ->
                    handleTouch(it, view, event)
                }
            }
        }

        companion object {
            private fun handleTouch(
                recyclerView: RecyclerView,
                view: View,
                event: MotionEvent
            ): Boolean {
                var result = true
                // Example: one finger on an image zoomed in far enough that it can still pan
                // right, while the list can scroll back, matches the second clause; any gesture
                // with two or more fingers matches the first.
                if (event.pointerCount >= 2 || (view.canScrollHorizontally(1)
                            && recyclerView.canScrollHorizontally(-1))
                ) {
                    // multi-touch or a horizontally scrollable image: keep the list from intercepting the gesture
                    when (event.action) {
                        MotionEvent.ACTION_MOVE,
                        MotionEvent.ACTION_DOWN -> {
                            recyclerView.requestDisallowInterceptTouchEvent(true)
                            // Returning false lets the image's own onTouchEvent handle the down or
                            // move, so pinch and pan reach the image while the list is blocked.
                            result = false
                        }

                        // Lifting the finger gives interception back to the list, and result stays
                        // true.
                        MotionEvent.ACTION_UP -> recyclerView.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Outside the guarded case result is true, so the listener consumes the event and
                // the image's own onTouchEvent does not see it.
                return result
            }
        }

    }

}
