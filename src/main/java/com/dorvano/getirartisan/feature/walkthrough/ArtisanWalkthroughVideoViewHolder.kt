/*
 * Binds one walkthrough page to its layout: a thumbnail taken from the first frame of the video
 * link, the title, the description, a close button and an optional indicator. Because the holder
 * is reused, bind first resets the VideoView and then registers a prepared listener, which in turn
 * installs an info listener that hides the thumbnail once video frames start rendering. playVideo
 * only sets the URI and starts playback, so bind must run first for the thumbnail to be hidden,
 * and showThumbnail brings it back.
 */
package com.dorvano.getirartisan.feature.walkthrough

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorvano.databinding.ItemArtisanWalkthroughItemBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class ArtisanWalkthroughVideoViewHolder(
    val binding: ItemArtisanWalkthroughItemBinding,
    private val isIndicatorVisible: Boolean = true
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        context: Context,
        item: ArtisanWalkthroughDialogUIItem,
        closeButtonListener: () -> Unit
    ) {
        // Loads the first frame of the video as the thumbnail
        Glide.with(context).load(item.videoLink)
            .apply(RequestOptions().frame(0L))
            .into(binding.thumbnailVideoView)
        binding.run {
            titleTextView.text = item.title
            descriptionTextView.text = item.description
            with(videoView) {
                // Stopping, rewinding and clearing the URI keeps a recycled holder from going on
                // with the previous page's video.
                stopPlayback()
                seekTo(0)
                setVideoURI(null)
                // The listener is only attached once the player is prepared, so the thumbnail
                // stays up until the new video is ready and rendering.
                setOnPreparedListener { setupPlayer(this@run, it) }
            }
            buttonCloseImageView.setOnClickListener { onCloseClicked(closeButtonListener, it) }
            // Uses the constructor flag set once per holder, so all pages bound by this holder
            // share the same indicator visibility.
            indicatorContainerView.visibility = if (isIndicatorVisible) View.VISIBLE else View.GONE
        }
    }

    fun playVideo(videoUri: Uri) {
        binding.videoView.run {
            setVideoURI(videoUri)
            start()
        }
    }

    fun showThumbnail() {
        binding.thumbnailVideoView.setVisible()
    }

    companion object {
        private fun onCloseClicked(
            closeButtonListener: () -> Unit,
            view: View
        ) {
            closeButtonListener()
        }

        private fun setupPlayer(
            binding: ItemArtisanWalkthroughItemBinding,
            player: MediaPlayer?
        ) {
            player?.setOnInfoListener { localPlayer, what, extra ->
                onPlayerInfo(
                    binding,
                    localPlayer,
                    what,
                    extra
                )
            }
        }

        private fun onPlayerInfo(
            binding: ItemArtisanWalkthroughItemBinding,
            player: MediaPlayer,
            what: Int,
            extra: Int
        ): Boolean {
            // Returning true marks the rendering-start event as handled; every other info code
            // returns false and leaves the thumbnail as it is.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                binding.thumbnailVideoView.setGone()
                return true
            }
            return false
        }
    }
}
