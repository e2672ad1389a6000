/*
 * Shows a locked, read-only preview of the call theme held in the activity-scoped EditorViewModel,
 * and lets the user finish, go back or download the theme's background before moving to the
 * explore screen. initView registers a back handler, loads ads and renders the theme into a
 * PhotoEditor. addEvents wires the buttons. A download first checks the media-image permission,
 * requesting it through XXPermissions if needed, then fetches the background on the IO dispatcher
 * and, on success, shows an interstitial before navigating. goToExploreScreen forwards the
 * arguments this fragment received, plus the downloaded file name, to the next destination.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.app.DownloadManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import com.bumptech.glide.Glide
import com.github.florent37.viewanimator.ViewAnimator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.databinding.FragmentDoneSetThemeBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.utils.DownloadUtils
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.FileExt
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.photoeditor.GraphicAttribute
import com.brinedor.photoeditor.PhotoEditor
import com.brinedor.photoeditor.TextStyleBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DoneSetThemeFragment : Hilt_DoneSetThemeFragment<FragmentDoneSetThemeBinding>() {
    /**
     * Created in displayTheme and null before it runs; every use goes through a safe call.
     */
    var mPhotoEditor: PhotoEditor? = null
    /**
     * Set by the host through setOnDismissListener and invoked only from the back-press handler.
     */
    private var onDismissListener: onDismissDoneScreenListener? = null
    private var category: Category? = null
    private var background: Background? = null
    /**
     * Scoped to the activity, so this screen reads the same themeBuilder that earlier editor
     * screens filled in.
     */
    private val editorViewModel: EditorViewModel by activityViewModels()
    override fun getDataBinding() = FragmentDoneSetThemeBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Uses the same ad key that showInter uses later, for the Done button and after a
        // successful download.
        loadInter("I_Set_theme_call", {}, {})
        // Back press removes this fragment and notifies the listener. The listener is called while
        // the transaction is being built, so it runs before commit() is issued.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                EventLogger.logEvent("Contact_Click_Done")
                parentFragmentManager.beginTransaction().apply {
                    remove(this@DoneSetThemeFragment)
                    onDismissListener?.onDismissDoneScreen()
                }.commit()
            }
        }
        // The callback is bound to the activity's dispatcher with no lifecycle owner, so it stays
        // active until onDestroyView removes it.
        requireActivity().onBackPressedDispatcher.addCallback(backCallback!!)
        loadBanner()
        displayTheme()
        // Read after displayTheme; goToExploreScreen reads its own copy from the arguments rather
        // than this field.
        category = arguments?.getParcelable("category")
    }

    fun setOnDismissListener(listener: onDismissDoneScreenListener) {
        this.onDismissListener = listener
    }

    private fun loadBanner() {
        loadNative("N_Ringtone", binding.frameAds)
    }

    override fun addEvents() {
        super.addEvents()
        // Navigation happens through the nav controller; the surrounding transaction adds no
        // operations of its own.
        binding.btnBack.setOnClickWithDebounce() {
            EventLogger.logEvent("Result_Click_Back")
            parentFragmentManager.beginTransaction().apply {
                findNavController().navigateUp()
            }.commit()
        }

        // Finishing without a download passes an empty string as sourceDownload.
        binding.btnDone.setOnClickWithDebounce() {
            showInter("I_Set_theme_call") {
                EventLogger.logEvent("Result_Click_Finish")
                goToExploreScreen("")
            }
        }
        // Consume clicks so they don't reach the views underneath
        binding.root.setOnClickListener {

        }
        // The empty listener makes the preview consume taps itself.
        binding.photoEditorView.setOnClickListener {

        }
        binding.tvDownload.setOnClickWithDebounce() {
            EventLogger.logEvent("Result_Click_Download")
            onClickDownload()
        }
    }

    /**
     * Downloads at once if READ_MEDIA_IMAGES is held; otherwise the request callback starts the
     * download once the permission is granted.
     */
    private fun onClickDownload() {
        if (!XXPermissions.isGranted(
                requireContext(),
                arrayOf("android.permission.READ_MEDIA_IMAGES")
            )
        ) {
            requestPermission()
        } else {
            downloadImage()
        }
    }

    private fun downloadImage() {
                    // Stays null if the IO block throws before the assignment; only
                    // STATUS_SUCCESSFUL leads to navigation, and any other status does nothing
                    // visible.
                    var status: Int? = null
            // Built before launching so the catch block can still reach the background URL.
            val theme = editorViewModel.themeBuilder.build()
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    var fileName = ""
                    // The name comes from the URL's extension, e.g. id 7 with a URL ending ".png"
                    // gives "7.png". Any other extension leaves fileName empty, and it is still
                    // passed to downloadImage.
                    withContext(Dispatchers.IO) {
                        if (theme.backgroundURL.endsWith(".mp4")) {
                            fileName = "${theme.id}.mp4"
                        } else if (theme.backgroundURL.endsWith(".png")) {
                            fileName = "${theme.id}.png"
                        } else if (theme.backgroundURL.endsWith(".jpg")) {
                            fileName = "${theme.id}.jpg"
                        } else if (theme.backgroundURL.endsWith(".jpeg")) {
                            fileName = "${theme.id}.jpeg"
                        }
                        status = DownloadUtils.downloadImage(
                            requireContext(),
                            theme.backgroundURL,
                            fileName
                        )
                    }
                    // Posting to the main looper delays showInter to a later message, even though
                    // the coroutine already runs on Main.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        Handler(Looper.getMainLooper()).post {
                            showInter("I_Set_theme_call") {
                                goToExploreScreen(fileName)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Rethrown so that cancelling the lifecycle scope is not reported as a failed
                    // download.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                    Toast.makeText(requireContext(), "Can't download this theme", Toast.LENGTH_SHORT)
                        .show()
                    // On failure it still navigates, passing the remote URL instead of a local
                    // file name as sourceDownload.
                    goToExploreScreen(theme.backgroundURL)
                }
            }
    }

    /**
     * Rebuilds the bundle from this fragment's arguments with defaults of position -1, isTop false
     * and IS_BACKGROUND true; requireArguments throws if the fragment has no arguments.
     */
    fun goToExploreScreen(downloadedUrl: String) {
        val bundle = Bundle()
        val background: Background? = requireArguments().getParcelable("background")
        val position: Int = requireArguments().getInt("position", -1)
        val isTop: Boolean = requireArguments().getBoolean("isTop", false)
        val isBackground: Boolean = requireArguments().getBoolean("IS_BACKGROUND", true)
        val category: Category? = requireArguments().getParcelable("category")
        bundle.putParcelable("background", background)
        bundle.putInt("position", position)
        bundle.putBoolean("isTop", isTop)
        bundle.putString("sourceDownload", downloadedUrl)
        bundle.putBoolean("IS_BACKGROUND", isBackground)
        bundle.putParcelable("category", category)
        findNavController().navigateSafe(
            R.id.action_doneSetThemeFragment_to_exploreFragment,
            bundle
        )
    }

    private fun requestPermission() {
        XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant shows a message and does not download.
                    if (!allGranted) {
                        Toast.makeText(
                            requireContext(),
                            "Some permissions were obtained successfully, but some permissions were not granted normally",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    downloadImage()
                    Toast.makeText(
                        requireContext(),
                        "Acquired media image permission successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // When the system will no longer prompt, this opens the permission settings
                    // screen so the user can grant access by hand.
                    if (doNotAskAgain) {
                        Toast.makeText(
                            requireContext(),
                            "Authorization denied permanently, please grant media image permission manually",
                            Toast.LENGTH_SHORT
                        ).show()
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Failed to get media image permissions",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    /**
     * Rebuilds the theme and replays it onto the editor view: background, drawing layer, text and
     * image steps, then the call button, avatar and name.
     */
    private fun displayTheme() {
        val theme = editorViewModel.themeBuilder.build()
        val file = File(theme.backgroundPath)
        mPhotoEditor =
            PhotoEditor.Builder(requireContext(), binding.photoEditorView).setPinchTextScalable(true)
                .build()
        // A video background goes to the editor. For an image, a missing file falls back to the
        // bundled default background.
        if (FileExt.isVideo(theme.backgroundPath)) {
            mPhotoEditor?.addVideoBackground(file)
        } else {
            if (file.exists()) {
                binding.photoEditorView.source.load(file)
            } else {
                binding.photoEditorView.source.load(R.drawable.img_default_call_background)
            }
        }
        // An empty path means there is no drawn layer to restore.
        if (theme.drawViewBitmapPath.isNotEmpty()) {
            mPhotoEditor?.setUpBitmap(theme.drawViewBitmapPath)
        }

        // Steps are replayed in list order. TEXT steps are added at once, while IMAGE steps arrive
        // later when Coil finishes, so images can land above earlier text regardless of order.
        theme.stepList.forEach { stepEditor ->
            when (stepEditor.type) {
                "TEXT" -> {
                    // Loads the font from the assets "fonts/" folder; createFromAsset throws if
                    // the named font is not there.
                    val typeFace = Typeface.createFromAsset(requireContext().assets, "fonts/" + stepEditor.fontName)
                    val styleBuilder = TextStyleBuilder().apply {
                        withTextSize(30f)
                        withTextFont(typeFace)
                        withTextColor(Color.WHITE)
                    }
                    // Restores the saved position, scale and rotation so the element appears where
                    // the user left it.
                    val graphicAttribute = GraphicAttribute(stepEditor.xPosition, stepEditor.yPosition, stepEditor.scaleFactor, stepEditor.rotateAlpha)
                    mPhotoEditor?.addText(stepEditor.text, styleBuilder, stepEditor.fontName, graphicAttribute)
                }

                "IMAGE" -> {
                    val file = File(stepEditor.imagePath)
                    val request = ImageRequest.Builder(requireContext())
                        .data(file)
                        .target(object : Target {
                            override fun onStart(placeholder: Drawable?) {}

                            override fun onSuccess(result: Drawable) {
                                // Assumes the decoded result is a BitmapDrawable.
                                val bitmap = (result as BitmapDrawable).bitmap
                                val graphicAttribute = GraphicAttribute(stepEditor.xPosition, stepEditor.yPosition, stepEditor.scaleFactor, stepEditor.rotateAlpha)
                                mPhotoEditor?.addImage(bitmap, stepEditor.urlSource, graphicAttribute)
                            }
                            override fun onError(error: Drawable?) {}
                        })
                        .size(256, 256)
                        .build()
                    // Enqueued without waiting, so displayTheme returns before these images are
                    // added.
                    requireContext().imageLoader.enqueue(request)
                }
            }
        }
        // Turns drawing off so touches on the preview don't add strokes.
        mPhotoEditor?.setBrushDrawingMode(false)
        // After 300 ms the selection box is cleared and editing is disabled, leaving the preview
        // read-only. Images that decode after this are added once loading completes.
        binding.root.postDelayed({
            mPhotoEditor?.clearHelperBox()
            mPhotoEditor?.disableEdit()
        }, 300)
        binding.callButtonView.setType(theme.callIcon.type)
        binding.callButtonView.setCallIconFromFile(theme.callIcon)
        binding.callButtonView.setUpAnimation()
        // Scales both the theme card and the call button from the card's current scaleX down to
        // 0.9 over 1000 ms.
        ViewAnimator.animate(binding.cvTheme, binding.callButtonView).scale(binding.cvTheme.scaleX, 0.9f).duration(1000).start()
        Glide.with(requireContext()).load(theme.avatarPath).into(binding.ivAvatar)
        binding.tvName.text = theme.contactName
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Needed because the callback was registered without a lifecycle owner and would otherwise
        // keep handling back presses.
        backCallback?.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The native ad is released in onDestroy, not onDestroyView, so it survives while only the
        // view is torn down.
        getNative()?.destroyAds()
    }

    /**
     * Implemented by the host to learn when the back press has removed this screen.
     */
    interface onDismissDoneScreenListener {
        fun onDismissDoneScreen()
    }

    companion object {
        /**
         * Held in the companion object, so each new initView overwrites it and only the most
         * recent instance's callback can be removed.
         */
        var backCallback: OnBackPressedCallback? = null
    }
}
