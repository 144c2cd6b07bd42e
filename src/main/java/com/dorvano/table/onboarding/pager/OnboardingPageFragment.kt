/*
 * Shows one onboarding page. newInstance turns an Onboarding.Page into a parcelable and stores it
 * in the fragment arguments. Once the view exists, bindPage reads the page back, loads its image
 * with Glide and sets the title and description on the inflated binding.
 */
package com.dorvano.table.onboarding.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dorvano.table.model.Onboarding
import com.dorvano.table.onboarding.data.ParcelableOnboardingPage
import com.dorvano.table.onboarding.databinding.FragmentOnboardingPageBinding

class OnboardingPageFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var binding: FragmentOnboardingPageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingPageBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPage()
    }

    private fun bindPage() {
        val page = getPage()

        loadImage(page.imageUrl)

        with(requireBinding()) {
            title.text = page.title
            description.text = page.description
        }
    }

    private fun loadImage(imageUrl: String) {
        // centerCrop scales the image to fill the view and crops whatever overflows.
        Glide.with(requireContext())
            .load(imageUrl)
            .centerCrop()
            .into(requireBinding().image)
    }

    /**
     * Throws if called before onCreateView or after onDestroyView, when binding is null.
     */
    fun requireBinding(): FragmentOnboardingPageBinding = binding!!

    fun getPage(): ParcelableOnboardingPage {
        // Fails when the fragment was created without newInstance, because no page is stored in
        // the arguments.
        return arguments?.getParcelable<ParcelableOnboardingPage>(ARG_ITEM_MODEL)
            ?: throw IllegalArgumentException("Use new instance method and pass the required object")
    }

    companion object {

        private const val ARG_ITEM_MODEL = "ARG_ITEM_MODEL"

        fun newInstance(onboardingPage: Onboarding.Page): OnboardingPageFragment = OnboardingPageFragment().apply {
            // The arguments bundle is restored when the system recreates the fragment, so the page
            // survives recreation.
            arguments = bundleOf(ARG_ITEM_MODEL to onboardingPage.toParcelable())
        }

        fun Onboarding.Page.toParcelable(): ParcelableOnboardingPage = ParcelableOnboardingPage(
            title,
            description,
            imageUrl,
            subscribeButtonText,
        )
    }
}
