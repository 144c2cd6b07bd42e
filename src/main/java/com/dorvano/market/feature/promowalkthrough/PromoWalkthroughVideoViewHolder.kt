/*
 * Renders one walkthrough page with a still thumbnail over a video view. Binding resets the player
 * and sets up listeners. Playback begins only when playVideo is called. When rendering starts, the
 * thumbnail is hidden through the info listener.
 */
package com.dorvano.market.feature.promowalkthrough

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorvano.market.databinding.ItemMarketPromoWalkthroughBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class PromoWalkthroughVideoViewHolder(
    val binding: ItemMarketPromoWalkthroughBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(context: Context, item: PromoWalkthroughDialogUIItem, closeButtonListener: () -> Unit) {
        // Loads the frame at time zero of the video as a still preview while the video is not yet
        // playing.
        Glide.with(context).load(item.videoLink).apply(RequestOptions().frame(0)).into(binding.thumbnailVideoView)

        binding.titleTextView.text = item.title
        binding.descriptionTextView.text = item.description

        binding.videoView.run {
            // These calls clear playback state left over from a previously bound page, since
            // holders are reused.
            stopPlayback()
            seekTo(0)
            setVideoURI(null)
            // The info listener can only be attached once a MediaPlayer exists, which is when the
            // player is prepared.
            setOnPreparedListener {
                attachInfoListener(binding, it)
            }
        }

        binding.closeButtonImageView.setOnClickListener {
            closeButtonListener.invoke()
        }
    }

    /**
     * Bind leaves the URI empty, so the video plays only after this is called.
     */
    fun playVideo(videoUri: Uri) {
        binding.videoView.run {
            setVideoURI(videoUri)
            start()
        }
    }

    fun hideThumbnail() {
        binding.thumbnailVideoView.setVisible()
    }

    companion object {
        private fun attachInfoListener(binding: ItemMarketPromoWalkthroughBinding, player: MediaPlayer?) {
            player?.setOnInfoListener { mediaPlayer, what, _ ->
                val isHandled = handlePlaybackInfo(
                    binding,
                    mediaPlayer,
                    what
                )
                isHandled
            }
        }

        /**
         * Hides the thumbnail when the first video frame is drawn and reports it handled. Every
         * other info event returns false.
         */
        private fun handlePlaybackInfo(
            binding: ItemMarketPromoWalkthroughBinding,
            player: MediaPlayer,
            event: Int
        ): Boolean {
            when (event) {
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    binding.thumbnailVideoView.setGone()
                    return true
                }
            }
            return false
        }
    }
}
