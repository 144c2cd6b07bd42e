/*
 * Shows a section header from a string resource id, or hides the header view when there is no
 * title.
 */
package com.dorvano.profile.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.profile.databinding.LayoutProfileMenuSectionBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class ProfileSectionTitleViewHolder(val binding: LayoutProfileMenuSectionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTitle(title: Int?) {
        with(binding.textSectionTitle) {

            // Null and any value of 0 or below count as no title, so the view is set gone instead
            // of showing empty text.
            if (title != null && title > 0) {
                setVisible()
                this.setText(context.getString(title))
            } else {
                setGone()
            }
        }
    }
}
