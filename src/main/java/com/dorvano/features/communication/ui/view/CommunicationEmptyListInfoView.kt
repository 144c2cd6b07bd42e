/*
 * Custom ConstraintLayout that inflates its layout binding into itself during construction. It
 * copies the binding's image, description text and button into public properties, so callers can
 * set the content without reaching the binding.
 */
package com.dorvano.features.communication.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.features.communication.ui.databinding.LayoutCommunicationEmptyListInfoViewBinding

class CommunicationEmptyListInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var binding: LayoutCommunicationEmptyListInfoViewBinding
    var topImageView: ImageView?
    var descriptionTextView: TextView?
    var bottomButton: Button?

    init {
        // Passing this as the parent attaches the inflated views to this layout. The binding must
        // exist before the three properties below read from it.
        binding = LayoutCommunicationEmptyListInfoViewBinding.inflate(LayoutInflater.from(context), this)

        topImageView = binding.topImageView
        descriptionTextView = binding.descriptionTextView
        bottomButton = binding.bottomButton
    }
}
