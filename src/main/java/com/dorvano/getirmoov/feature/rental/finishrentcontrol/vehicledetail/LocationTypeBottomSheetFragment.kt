/*
 * Bottom sheet that lets the user choose a parking location type and reports the choice through
 * the fragment result API under the "location_type_request" key. Picking an option posts a bundle
 * whose "location_type_result" is "street_parking" or "avm_parking" and then dismisses. Closing
 * dismisses without posting any result.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorvano.getirmoov.databinding.FragmentBottomSheetLocationTypeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.spamProtectedClick

class LocationTypeBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentBottomSheetLocationTypeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is the only window in which
     * _binding is set.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun create(): LocationTypeBottomSheetFragment {
            return LocationTypeBottomSheetFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBottomSheetLocationTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.run {
            imageButtonClose.spamProtectedClick { onCloseClicked(it) }
            linearLayoutStreetParkingLot.spamProtectedClick { onStreetParkingClicked(it) }
            linearLayoutAvmParkingLot.spamProtectedClick { onAvmParkingClicked(it) }
        }
    }
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onStreetParkingClicked(view: View) {
        // This helper posts to the parent fragment manager, so the listener must be registered
        // there under the same request key.
        setFragmentResult(
            "location_type_request",
            bundleOf("location_type_result" to "street_parking")
        )
        dismiss()
    }
    private fun onAvmParkingClicked(view: View) {
        setFragmentResult(
            "location_type_request",
            bundleOf("location_type_result" to "avm_parking")
        )
        dismiss()
    }

    override fun onDestroyView() {
        // Clearing the binding before calling super lets the view hierarchy be released, since the
        // view can be destroyed while the fragment instance lives on, as it does on the back
        // stack.
        _binding = null
        super.onDestroyView()
    }
}
