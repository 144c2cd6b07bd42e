/*
 * Shows a market announcement as a campaign row: an image loaded from a URL, a title and
 * description, and a button image. The button image appears only when the title or description
 * ended up visible. The view lookups run once in init, during construction, even though init
 * appears after bind. bind stores the announcement, position and listener, and a tap on the
 * clickable frame forwards the stored announcement and position to that listener.
 */
package com.dorvano.common.ui.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.utils.OnMarketPromoClickListener
import com.zaltario.extensions.gone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.visible

class MarketAnnouncementsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {
        private val clickableFrame: FrameLayout
        private val campaignImage: ImageView
        private val titleView: TextView
        private val descriptionView: TextView
        private val buttonImage: ImageView
        private val addCampaignImage: ImageView
        private val spacingView: View
        /**
         * These three fields are written only by bind and read by onClick. Before the first bind,
         * the listener is null, so a click does nothing.
         */
        private var promoClickListener: OnMarketPromoClickListener? = null
        private var announcement: AnnouncementsBO? = null
        /**
         * Stays -1 when a caller omits the position, and that -1 is passed to the listener
         * unchanged.
         */
        private var position = -1
        fun bind(
            announcement: AnnouncementsBO,
            itemClickListener: OnMarketPromoClickListener?,
            position: Int = -1
        ) {
            this.announcement = announcement
            this.position = position

            campaignImage.setImageUrl(announcement.content?.picURL, false)
            titleView.setTextOrHide(this.announcement?.content?.title)
            descriptionView.setTextOrHide(this.announcement?.content?.description)
            descriptionView.setTextColor(
                ContextCompat.getColor(
                    descriptionView.context,
                    R.color.ga_gray_950
                )
            )
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            descriptionView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                descriptionView.resources.getDimension(R.dimen.row_campaignselectTitleTextSize)
            )
            descriptionView.setTextOrHide(announcement.content?.description)
            descriptionView.gravity = Gravity.TOP
            // This reads the visibility left by the setTextOrHide calls above: if either text view
            // is visible, buttonImage is shown, and otherwise it is gone.
            if (titleView.visibility == View.VISIBLE || descriptionView.visibility == View.VISIBLE) {
                buttonImage.visible()
            } else {
                buttonImage.gone()
            }
            addCampaignImage.gone()
            spacingView.visible()
            // Only the frame is clickable here, not the whole itemView, so taps outside the frame
            // do not reach onClick.
            clickableFrame.setOnClickListener(this)
            promoClickListener = itemClickListener
            // The tag lets code that only holds the row view reach the announcement it was last
            // bound to.
            itemView.tag = announcement
        }

        override fun onClick(v: View?) {
            // This passes the last bound announcement, which may be null, together with its stored
            // position.
            promoClickListener?.onItemClick(announcement, position)
        }

        init {
            // Each lookup uses !!, so a layout missing any of these ids makes construction throw a
            // NullPointerException.
            clickableFrame = itemView.findViewById<FrameLayout>(R.id.rowcampaign_clickableFrameLayout)!!
            campaignImage = itemView.findViewById<ImageView>(R.id.rowcampaign_campaignImageView)!!
            titleView = itemView.findViewById<TextView>(R.id.rowcampaign_campaignTitleTextView)!!
            descriptionView = itemView.findViewById<TextView>(R.id.rowcampaign_campaignDescriptionTextView)!!
            buttonImage = itemView.findViewById<ImageView>(R.id.rowcampaign_buttonImageView)!!
            addCampaignImage = itemView.findViewById<ImageView>(R.id.rowcampaign_addCampaignImageView)!!
            spacingView = itemView.findViewById<View>(R.id.rowcampaign_spacingView)!!
        }
    }
