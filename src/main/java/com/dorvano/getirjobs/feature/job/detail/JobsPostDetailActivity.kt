/*
 * Shows one job or other posting with its map, apply button and owner avatar. onCreate reads the
 * post id, distance and post type from the Intent built by create, passes the id and type to the
 * view model, and then collects two flows. Post state drives the progress indicator, error
 * display, binding of the post and application status. Map state places the marker and animates
 * the camera. mBinding is lateinit and is first read after super.onCreate, so inflateLayout must
 * have set it by then. On back, the post id and current status code are returned as the activity
 * result.
 */
package com.dorvano.getirjobs.feature.job.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.core.domain.model.LatLon
import com.dorvano.common.model.location.GeoLocation
import com.dorvano.getirjobs.domain.model.address.JobsAddressUIModel
import com.dorvano.getirjobs.domain.model.detail.JobsApplicationPostUIModel
import com.dorvano.getirjobs.domain.model.detail.JobsPostDetailUIModel
import com.dorvano.getirjobs.domain.model.detail.JobsPostInformationUIModel
import com.dorvano.getirjobs.domain.model.detail.JobsPostUIModel
import com.dorvano.getirjobs.domain.model.dialog.JobsActionMoreUIModel
import com.dorvano.getirjobs.feature.profile.details.JobsProfileDetailsActivity
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.JobsToolbarHelper
import com.dorvano.databinding.JobsPostDetailBinding
import com.dorvano.common.base.BaseActivity
import com.dorvano.common.base.BaseViewModel
import com.dorvano.common.di.component.DaggerJobsApplicationComponent
import com.dorvano.common.map.MapHelper
import com.dorvano.common.ui.dialog.ActionMoreDialog
import uikit.core.extensions.loadImage
import uikit.core.extensions.setVisible
import uikit.core.image.options.ImageLoadOptions
import kotlinx.coroutines.flow.collect

class JobsPostDetailActivity : BaseActivity() {

    /**
     * Created lazily on first access using the factory from provideViewModelFactory.
     */
    private val viewModel: JobsPostDetailViewModel by viewModels { provideViewModelFactory() }

    /**
     * Read from the binding on every access rather than cached, so it only works once mBinding is
     * assigned.
     */
    private val mapHelper: MapHelper
        get() = mBinding.mapView.getMapHelper()

    private lateinit var mBinding: JobsPostDetailBinding

    private var actionMoreDialog: ActionMoreDialog? = null

    /**
     * Set from the launch Intent in onCreate; formatDistance treats 0 as "less than a kilometre",
     * and Bundle.getInt yields 0 when the key is absent.
     */
    private var distance : Int? = 0;

    /**
     * Builds a geo URI for an external map app, e.g. 41.0, 29.0 and "Main St" give
     * geo:41.0,29.0?q=Main St.
     */
    private fun createMapIntent(latitude: Double?, longitude: Double?, addressName: String?): Intent {
        val uri = Uri.parse("geo:$latitude,$longitude?q=$addressName")
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * The apply view keeps the raw status code, and the click listener in setupListeners receives
     * that same code back.
     */
    private fun setApplicationStatus(integer: Int?) {
        mBinding.applyView.setState(integer)
    }

    /**
     * Does nothing unless both coordinates are present; uses the caller's bitmap, unlike
     * showMarker.
     */
    private fun moveMapTo(location: GeoLocation?, bitmap: Bitmap?) {
        val lat = location?.latitude
        val lon = location?.longitude
        if (lat != null && lon != null) {
            mapHelper.moveTo(LatLon(lat, lon), bitmap, 0f)
        }
    }

    /**
     * Same null check as moveMapTo, but always uses the helper's generic marker bitmap and passes
     * 1f instead of 0f.
     */
    private fun showMarker(location: GeoLocation?) {
        val lat = location?.latitude
        val lon = location?.longitude
        if (lat != null && lon != null) {
            mapHelper.moveTo(LatLon(lat, lon), mapHelper.getMarkerBitmap(), 1f)
        }
    }

    private fun setupListeners() {
        mBinding.applyView.setApplicationClickListener {
            // -2 or no status: not applied yet; 0: application can be withdrawn
            when (it) {
                null, -2 -> viewModel.applyToJob()
                // Status 1 deliberately ignores the click.
                1 -> {}
                0 -> viewModel.cancelApplication()
            }
        }
        mBinding.directionsButton.setOnClickListener {
            // Directions are offered only when the view model has an address; its coordinates and
            // text go into the geo Intent.
            val address = viewModel.getAddress()
            if (address != null) {
                val mapIntent = createMapIntent(address.latitude, address.longitude, address.address)
                startActivity(mapIntent)
            }
        }
    }

    private fun observeViewModel() {
        // launchWhenStarted pauses collection while the activity is below STARTED. Each flow gets
        // its own coroutine, so a long collect on one never blocks the other.
        lifecycleScope.launchWhenStarted {
            viewModel.postState.collect { event ->
                when (event) {
                    is PostDetailState.Error -> {
                        hideProgress()
                        showError(event.error)
                    }
                    PostDetailState.Loading -> {
                        showProgress()
                    }
                    is PostDetailState.Success -> {
                        hideProgress()
                        showPost(event.post)
                        // Called only after showPost has bound the UI, so the view model learns of
                        // the load after rendering.
                        viewModel.markPostLoaded()
                    }
                    is PostDetailState.Application -> {
                        hideProgress()
                        showApplication(event.application)
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.mapState.collect { event ->
                when (event) {
                    is PostMapState.Success -> {
                        // Success and Error render identically: a marker at the event's location
                        // and a zoom-15 camera move to the view model's mapLocation.
                        showMarker(event.location)
                        mapHelper.animateCamera(viewModel.mapLocation, 15f, true)
                    }
                    is PostMapState.Loading -> {
                        // Map loading is handed straight back to the view model rather than shown
                        // in the UI.
                        viewModel.onMapLoading()
                    }
                    is PostMapState.Error -> {
                        showMarker(event.location)
                        mapHelper.animateCamera(viewModel.mapLocation, 15f, true)
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        JobsToolbarHelper.setup(this, mBinding.toolbar,
                JobsToolbar.ToolbarType.TitleConfigToolbarType(JobsPostDetailActivity::class.java.simpleName,
                getString(R.string.jobs_detail_toolbar_title), JobsToolbar.ToolbarTypeConfigs(true, R.drawable.ic_arrow_back, true, R.drawable.ic_jobs_more)),
                { onBackPressed() },
                {
                    // The list is rebuilt on every tap of the more icon, so the block entry
                    // reflects isUserBlocked at that moment. Both actions only dismiss the dialog.
                    val actions = ArrayList<JobsActionMoreUIModel>()
                    actions.add(JobsActionMoreUIModel(R.drawable.ic_flag_purple, getString(R.string.jobs_detail_action_more_feedback)) {
                        actionMoreDialog?.dismiss()
                    })
                    if (!viewModel.isUserBlocked) {
                        actions.add(JobsActionMoreUIModel(R.drawable.ic_clipboard_list_purple, getString(R.string.jobs_detail_action_more_block_user)) { actionMoreDialog?.dismiss() })
                    }
                    // Replacing the reference means each action's dismiss acts on the dialog just
                    // shown.
                    actionMoreDialog = ActionMoreDialog.newInstance(actions)
                    actionMoreDialog?.show(supportFragmentManager, "javaClass")
                }
        )
    }

    private fun showPost(post: JobsPostUIModel?) {
        // Clearing first stops markers from earlier Success events from piling up. Padding is set
        // before bindAddress moves the camera.
        mapHelper.clear()
        mapHelper.setPadding(25,60,25,25, false);
        if (post != null) {
            setApplicationStatus(post.applicationStatus)
            mBinding.postedDateTextView.text = getString(R.string.jobs_detail_post_posted_date, viewModel.formatPostedDate(post.releaseInformation))
            bindInformation(post.jobsPostInformationUIModel)
            bindDetail(post.jobsPostDetailUIModel)
            bindAddress(post.jobsAddress)
            // Hides the apply button for the owner; if isOwner is null its visibility is left
            // unchanged.
            post.jobsPostInformationUIModel?.isOwner?.let { mBinding.applyView.setVisible(!it) }
            // The avatar is disabled for the owner and enabled when isOwner is false or null.
            mBinding.borderImageView.isEnabled = !(post.jobsPostInformationUIModel?.isOwner ?: false)
            mBinding.borderImageView.setOnClickListener { startActivity(JobsProfileDetailsActivity.createIntent(this, false, post.userId.toString())) }
        }
    }

    private fun bindAddress(jobsAddress: JobsAddressUIModel?) {
        mBinding.addressTextView.text = jobsAddress?.address
        // Picks the job marker when the post type is "JOB", which is also the default onCreate
        // falls back to, and the other-post marker for any other type.
        moveMapTo(GeoLocation(jobsAddress?.latitude, jobsAddress?.longitude),
                if (viewModel.getPostType() == "JOB") mapHelper.getJobPostMarkerBitmap() else mapHelper.getOtherPostMarkerBitmap())
    }

    private fun bindDetail(postDetail: JobsPostDetailUIModel?) {
        if (postDetail != null) {
            mBinding.postDetailView.bind(postDetail.description, postDetail.properties)
            mBinding.sideBenefitsView.setBenefits(postDetail.sideBenefits)
            // The shadow shows only for a non-empty benefits list; a null list hides it.
            mBinding.sideBenefitsViewAboveShadow.setVisible(postDetail.sideBenefits?.isNotEmpty() == true)
        }
    }

    private fun bindInformation(postInformation: JobsPostInformationUIModel?) {
        if (postInformation != null) {
            mBinding.titleTextView.text = postInformation.title
            mBinding.subtitleTextView.text = postInformation.subTitle
            // The bullet separates the city and district from the distance text shown next to it.
            mBinding.cityAndDistrictTextView.text = postInformation.cityAndDistrict + " \u2022 "
            mBinding.distanceTextView.text = formatDistance(distance)
            val imgUrl = postInformation.imgUrl
            if (imgUrl != null) {
                mBinding.borderImageView.apply {
                    val options = ImageLoadOptions()
                    // The memory cache is skipped for this avatar image.
                    options.useMemoryCache(false)
                    loadImage(mBinding.borderImageView.context, imgUrl, options.build())
                    clipToOutline = true
                }
            }
        }
    }


    /**
     * Example: 3 gives jobs_km_away filled with "3"; 0 gives the jobs_less_than_km text.
     */
    private fun formatDistance(distance: Int?): String {
        return if (distance!= 0)  getString(R.string.jobs_km_away, distance.toString())
            else getString(R.string.jobs_less_than_km)
    }


    /**
     * Updates only the apply button's state and leaves the rest of the bound post unchanged.
     */
    private fun showApplication(application: JobsApplicationPostUIModel) {
        setApplicationStatus(application.applicationStatus)
    }

    override fun inflateLayout() {
        mBinding = JobsPostDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun injectDependencies() {
        // Builds the feature component on top of the application-wide core component and injects
        // this activity.
        val injectable = DaggerJobsApplicationComponent.builder()
        injectable.coreComponent(GetirApplication.getInstance().coreComponent)
        injectable.build().inject(this)
    }

    override fun getPresenter(): BaseViewModel {
        return viewModel
    }

    override fun onDialogResult(tag: Int?, dialog: DialogFragment) {
        super.onDialogResult(tag, dialog)
        if (tag != null) {
            when (tag) {
                // Dialog tag 5 closes the screen through onBackPressed, so the result is still
                // set; other tags only reach the base handling.
                5 -> onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // setResult must run before super.onBackPressed finishes the activity, or the launching
        // screen would not get the post id and status code.
        val intent = Intent()
        intent.putExtra("postId", viewModel.postId)
        intent.putExtra("applicationStatus", viewModel.getApplicationStatusCode())
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        observeViewModel()
        setupListeners()
        // The saved state is passed so the map view can follow this activity's lifecycle.
        mBinding.mapView.attachLifecycle(lifecycle, savedInstanceState)
        // A missing key yields 0 from getInt; missing extras yield null.
        val postId = intent.extras?.getInt(ARG_JOB_ID)
        distance = intent.extras?.getInt(ARG_DISTANCE)
        // Falls back to "JOB" both when the key is absent and when there are no extras at all.
        val postType = intent.extras?.getString(ARG_POST_TYPE, "JOB") ?: "JOB"
        viewModel.setPostType(postType)
        viewModel.loadPost(postId)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Releases the map on low memory.
        mBinding.mapView.destroyMap()
    }

    companion object {
        private const val ARG_JOB_ID = "arg_job_id"
        private const val ARG_DISTANCE = "arg_distance"
        private const val ARG_POST_TYPE = "arg_post_type"

        /**
         * The argument keys are private, so within this code this factory is the only way to fill
         * them.
         */
        fun create(context: Context, postId: Int, distance:Int, postType:String): Intent {
            val intent = Intent(context, JobsPostDetailActivity::class.java)
            intent.putExtra(ARG_JOB_ID, postId)
            intent.putExtra(ARG_DISTANCE, distance)
            intent.putExtra(ARG_POST_TYPE, postType)
            return intent
        }
    }
}
