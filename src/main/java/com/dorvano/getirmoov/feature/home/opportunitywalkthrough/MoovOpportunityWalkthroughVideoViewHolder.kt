/*
 * Binds one walkthrough page: a thumbnail drawn from the page's video, title and description text,
 * a close button, and a VideoView that bind resets and playVideo later starts. The thumbnail
 * covers the video until the player reports its first rendered frame, when the info listener set
 * on prepare hides it. showThumbnail makes it visible again. bind must run before playVideo so the
 * listener is already in place when the new video is prepared.
 */
package com.dorvano.getirmoov.feature.home.opportunitywalkthrough

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.getirmoov.databinding.ItemMoovOpportunityWalkthroughBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class MoovOpportunityWalkthroughVideoViewHolder(
    val binding: ItemMoovOpportunityWalkthroughBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        context: Context,
        item: OpportunityDialogUIItem,
        closeButtonListener: () -> Unit
    ) {
        with(binding) {
            Glide.with(context)
                .load(item.videoUri)
                .into(thumbnailVideoView)
            titleText.text = context.getText(item.title)
            descriptionText.text = context.getText(item.description)
            // Clears any playback left over from a page previously bound to this recycled holder,
            // so the view does not keep showing or playing the old video.
            videoView.apply {
                stopPlayback()
                seekTo(0)
                setVideoURI(null)
                setOnPreparedListener { player ->
                    // MediaPlayer has an information listener where the flag MEDIA_INFO_VIDEO_RENDERING_START
                    // can be listened to determine whether the video has started rendering
                    // and the thumbnail can be hidden
                    player?.setOnInfoListener { _, what, _ ->
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            thumbnailVideoView.setGone()
                            // Returning true marks the rendering-start event as handled; any other
                            // info code returns false.
                            true
                        } else {
                            false
                        }
                    }
                }
            }
            closeImage.setOnClickListener { closeButtonListener() }
        }
    }

    fun playVideo(videoUri: Uri) {
        binding.videoView.apply {
            setVideoURI(videoUri)
            start()
        }
    }

    /**
     * Restores the cover that the rendering-start listener hid.
     */
    fun showThumbnail() {
        binding.thumbnailVideoView.setVisible()
    }
}
