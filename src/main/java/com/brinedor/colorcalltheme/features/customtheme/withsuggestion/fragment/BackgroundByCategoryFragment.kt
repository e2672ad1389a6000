/*
 * Each page keeps its Category in its arguments. In initData it loads that category's backgrounds
 * through its own BackgroundViewModel, and the layout shows them through a BackgroundAdapter next
 * to the activity-wide BackgroundSharedViewModel. Tapping a background runs showInter and then
 * opens the suggestion editor with the background, its position, the category and a "Top" flag.
 * The photo tile opens a dialog. The chosen source asks for permissions, then starts the image
 * picker through pickerLauncher, and a resolved file path opens the classic editor.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.databinding.FragmentBackgroundByCategoryBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundSharedViewModel
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundViewModel
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter.BackgroundAdapter
import com.brinedor.colorcalltheme.features.permisision.requestWithRationale
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemBackgroundEventListener
import com.brinedor.colorcalltheme.ui.dialog.ChooseBackgroundLocalTypeDialogFragment
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.observe
import com.brinedor.colorcalltheme.utils.toast
import com.brinedor.imagepicker.ImagePicker
import com.brinedor.imagepicker.util.FileUriUtils
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint

/**
 * A page of the DIY hub: the backgrounds of one category after a "choose photo" tile. A background
 * opens the suggestion editor on it; the tile picks a photo and opens the classic editor on the
 * file.
 */
@AndroidEntryPoint
class BackgroundByCategoryFragment :
    Hilt_BackgroundByCategoryFragment<FragmentBackgroundByCategoryBinding>(),
    OnItemBackgroundEventListener,
    ChooseBackgroundLocalTypeDialogFragment.BackgroundLocalTypeChooser {

    /**
     * Scoped to this page, so each category page has its own list and LiveData.
     */
    private val backgroundViewModel: BackgroundViewModel by viewModels()
    /**
     * Scoped to the activity, so all pages and the host screen share one instance.
     */
    private val backgroundSharedViewModel: BackgroundSharedViewModel by activityViewModels()
    /**
     * Built with the fragment, so it outlives view re-creation and keeps its data across it.
     */
    private val backgroundAdapter = BackgroundAdapter(this)

    /**
     * A property initializer registers the launcher during construction, which is required:
     * registerForActivityResult throws once the fragment is past creation.
     */
    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val uri = activityResult.data?.data
            // Success needs both RESULT_OK and a data URI. An OK result with no URI skips the
            // check below and ends in the "Task Cancelled" toast.
            if (activityResult.resultCode == Activity.RESULT_OK && uri != null) {
                // When no real path can be resolved, nothing happens: no navigation and no toast.
                FileUriUtils.getRealPath(requireContext(), uri)?.let { filePath ->
                    findNavController().navigateSafe(
                        R.id.action_themeFragment_to_editThemeFragment,
                        bundleOf("filePath" to filePath)
                    )
                }
            } else if (activityResult.resultCode == 64) {
                // Result code 64 is shown as an error, with the text ImagePicker.getError reads
                // from the result intent.
                requireContext().toast(ImagePicker.getError(activityResult.data))
            } else {
                requireContext().toast("Task Cancelled")
            }
        }

    /**
     * Kept in the arguments, so a page the pager re-creates keeps its category.
     */
    fun setCategory(category: Category) {
        // Replaces the whole arguments bundle; the pager's adapter calls this before the page is
        // added.
        arguments = bundleOf("category" to category)
    }

    /**
     * The fallback applies only when a bundle exists without "category"; with it, for example,
     * "isTop" becomes true because the fallback's name is "Top".
     */
    private val category: Category
        get() = requireArguments().getParcelable("category") ?: Category(0, "Top", "", 0)

    override fun getDataBinding(): FragmentBackgroundByCategoryBinding =
        FragmentBackgroundByCategoryBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.vm = backgroundViewModel
        binding.sharedVm = backgroundSharedViewModel
        binding.backgroundAdapter = backgroundAdapter
    }

    override fun addObservers() {
        super.addObservers()
        // A null resource, or one with null data, leaves the adapter showing its previous list.
        observe(backgroundViewModel.backgroundListLiveData) { resource ->
            resource?.data?.let { backgroundAdapter.updateData(it) }
        }
    }

    override fun initData() {
        super.initData()
        // Each call posts Loading and starts a new collection of the repository's flow for this
        // category name.
        backgroundViewModel.getBackgroundByCategory(category.category)
    }

    override fun onItemBackgroundClick(background: Background, position: Int) {
        // Navigation runs only inside the showInter callback, so the editor opens after the
        // interstitial step.
        showInter("I_Top_Background_Click") {
            findNavController().navigateSafe(
                R.id.action_themeFragment_to_editThemeWithSuggestionFragment,
                bundleOf(
                    "background" to background,
                    "position" to position,
                    "isTop" to (category.category == "Top"),
                    "category" to category
                )
            )
        }
    }

    override fun onChoosePhotoClick() {
        // Shown on the child manager, with this page as the receiver of the gallery or camera
        // choice.
        val dialog = ChooseBackgroundLocalTypeDialogFragment()
        dialog.setBackgroundLocalTypeChooserListener(this)
        dialog.show(childFragmentManager, ChooseBackgroundLocalTypeDialogFragment::class.java.simpleName)
    }

    override fun onFromGalleryTypeChosen() {
        // Gallery needs only READ_MEDIA_IMAGES, and the picker is limited to one PNG or JPEG
        // image.
        XXPermissions.with(this)
            .permission(listOf("android.permission.READ_MEDIA_IMAGES"))
            .requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_camera_and_storage),
                R.drawable.ic_camera_permission,
                { _, allGranted ->
                    if (allGranted) {
                        // The result returns to pickerLauncher's callback above.
                        pickerLauncher.launch(
                            ImagePicker.with(requireActivity())
                                .galleryOnly()
                                .setMultipleAllowed(false)
                                .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
                                .createIntent()
                        )
                    } else {
                        requireContext().toast("Cannot access Gallery!")
                    }
                },
                {}
            )
    }

    override fun onTakePhotoChosen() {
        // Camera asks for CAMERA and READ_MEDIA_IMAGES, and the picker starts only if allGranted
        // is true.
        XXPermissions.with(this)
            .permission(listOf("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"))
            .requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_camera_and_storage),
                R.drawable.ic_camera_permission,
                { _, allGranted ->
                    if (allGranted) {
                        pickerLauncher.launch(ImagePicker.with(requireActivity()).cameraOnly().createIntent())
                    } else {
                        requireContext().toast("Cannot access storage!")
                    }
                },
                {}
            )
    }
}
