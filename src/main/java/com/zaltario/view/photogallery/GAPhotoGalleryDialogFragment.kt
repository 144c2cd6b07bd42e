/*
 * Shows a full-screen dialog that pages through images from a list of URLs, starting at a chosen
 * index. A companion factory stores a model holding the index and the URL list in the fragment
 * arguments, and onViewCreated reads it back, creates the adapter, binds the model and wires the
 * close button. The close button does not dismiss the dialog itself; it only calls the listener,
 * which showWithListener sets and onDestroyView clears along with the binding.
 */
package com.zaltario.view.photogallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zaltario.databinding.FragmentGAPhotoGalleryDialogBinding
import com.zaltario.model.GAPhotoGalleryDialogModel

class GAPhotoGalleryDialogFragment : DialogFragment() {

    private lateinit var photoGalleryAdapter: GAPhotoGalleryAdapter

    private var binding: FragmentGAPhotoGalleryDialogBinding? = null

    var listener: GAPhotoGalleryListener? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that span.
     */
    private val safeBinding: FragmentGAPhotoGalleryDialogBinding
        get() {
            return binding!!
        }

    private fun setupAdapter() {
        photoGalleryAdapter = GAPhotoGalleryAdapter()
        safeBinding.viewPager.adapter = photoGalleryAdapter
    }

    /**
     * Needs setupAdapter to have run first because photoGalleryAdapter is lateinit; a null URL
     * list leaves the pager empty and the indicator unattached.
     */
    fun bindModel(dialogModel: GAPhotoGalleryDialogModel) {
        dialogModel.imageUrlList?.let { itemList ->
            photoGalleryAdapter.setItems(itemList)
            // Only jump to the requested page when it exists in the list
            if ((dialogModel.index ?: 0) < itemList.size) {
                // A null index counts as page 0; for example, index 5 with three URLs skips the
                // jump and the pager stays on its first page.
                safeBinding.viewPager.setCurrentItem(dialogModel.index ?: 0, false)
            }
            safeBinding.indicator.setupViewPager2(safeBinding.viewPager)
        }
    }

    private fun onCloseClicked() {
        listener?.onClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen no-title theme makes the dialog cover the whole screen instead of
        // floating as a window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGAPhotoGalleryDialogBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onDestroyView() {
        // The listener is not kept in the arguments, so a fragment the system recreates has no
        // listener until one is assigned again.
        listener = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogModel = arguments?.getParcelable<GAPhotoGalleryDialogModel>(KEY_MODEL)
        // Must come before bindModel, which hands items to the adapter created here.
        setupAdapter()
        dialogModel?.let { bindModel(it) }
        setupClickListeners()
    }

    private fun setupClickListeners() {
        safeBinding.imgClose.setOnClickListener { onCloseClicked() }
    }

    fun showWithListener(
        fragmentManager: FragmentManager,
        tag: String,
        callback: GAPhotoGalleryListener
    ) {
        // The listener is set before show so it is already in place when the view is created and
        // the close button is wired.
        this.listener = callback
        show(fragmentManager, tag)
    }

    companion object {

        private const val KEY_MODEL = "photo_gallery_dialog_arg_key"

        @JvmStatic
        fun newInstanceAt(index: Int?,imageUrlList: List<String>?): GAPhotoGalleryDialogFragment {
            val fragment = GAPhotoGalleryDialogFragment()
            val bundle = Bundle().apply {
                putParcelable(
                    KEY_MODEL, GAPhotoGalleryDialogModel(
                        index = index,
                        imageUrlList = imageUrlList
                    )
                )
            }
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(dialogModel: GAPhotoGalleryDialogModel): GAPhotoGalleryDialogFragment {
            val fragment = GAPhotoGalleryDialogFragment()
            val bundle = Bundle().apply {
                putParcelable(KEY_MODEL, dialogModel)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    interface GAPhotoGalleryListener {
        fun onClose()
    }
}
