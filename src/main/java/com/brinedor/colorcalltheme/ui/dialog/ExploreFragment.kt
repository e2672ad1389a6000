/*
 * Shows a preview of the call theme the user just set, and offers shares of it and further
 * suggestions. initView reads the arguments and takes one of two branches, background or theme;
 * each fills the same RecyclerView with its own adapter. The ViewModels feed that adapter through
 * the observers in addObservers. A share button first runs checkDownload, which reuses the cached
 * path or renders the editor view to a file through onClickDownload. Only then does it hand that
 * path to the chosen share helper. The theme shown comes from editorViewModel, which is shared
 * with the activity, so it matches what earlier screens built.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.app.DownloadManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.bumptech.glide.Glide
import com.danikula.videocache.HttpProxyCacheServer
import com.github.florent37.viewanimator.ViewAnimator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.databinding.FragmentExploreBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundViewModel
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.features.homescreen.viewmodel.ThemeByCategoryViewModel
import com.brinedor.colorcalltheme.ui.adapter.RecommendBackgroundAdapter
import com.brinedor.colorcalltheme.ui.adapter.RecommendThemeAdapter
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.FileExt
import com.brinedor.colorcalltheme.utils.isTopGallery
import com.brinedor.colorcalltheme.utils.isTopTheme
import com.brinedor.colorcalltheme.utils.observe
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
class ExploreFragment : Hilt_ExploreFragment<FragmentExploreBinding>() {
    /**
     * Assigned by initPhotoEditor and again by displayTheme, so calls made after displayTheme go
     * to the instance it builds.
     */
    lateinit var mPhotoEditor: PhotoEditor
    val editorViewModel: EditorViewModel by activityViewModels()
    /**
     * The background passed in the arguments; set only on the background branch.
     */
    private var background: Background? = null
    private val suggestionBackgroundViewModel: BackgroundViewModel by viewModels()
    private val themeByCategoryViewModel: ThemeByCategoryViewModel by viewModels()
    /**
     * The Lazy is kept as its own field so onDestroy can ask isInitialized() and not create a
     * proxy server just to shut it down.
     */
    private val proxyLazy = lazy { HttpProxyCacheServer(requireContext()) }
    private val proxy by proxyLazy

    /**
     * Path of the saved or downloaded theme file that the share actions send; cached after the
     * first success so later taps skip saving.
     */
    var path: String? = null

    override fun getDataBinding(): FragmentExploreBinding {
        return FragmentExploreBinding.inflate(layoutInflater)
    }

    private var recommendThemeAdapter: RecommendThemeAdapter? = null
    private var recommendBackgroundAdapter: RecommendBackgroundAdapter? = null

    override fun initView() {
        super.initView()
        loadInter(
            "I_Set_theme_call", onSuccess = {}, onFail = {}
        )
        loadBanner("C_Bottom_Set_Success", binding.frameAds)

        // A missing IS_BACKGROUND argument defaults to true here, so such a screen takes the
        // background branch.
        if (requireArguments().getBoolean("IS_BACKGROUND", true)) {
            // From edit background
            val category = requireArguments().getParcelable("category") as Category?
            initPhotoEditor()
            initBackgroundFromURL()
            displayTheme()
            initRecommendBackground()
            // With no category argument, no suggestions are requested and the list stays empty.
            category?.let {
                suggestionBackgroundViewModel.getBackgroundByCategory(it.category)
            }
        } else {
            // From edit theme
            displayTheme()
            initRecommendThemes()
            val category = requireArguments().getParcelable("category") as Category?
            category?.let {
                // Branches are checked in this order and the first match wins, so a category that
                // passes isTopTheme never reaches the literal "Top" check.
                when {
                    isTopTheme(it.category) -> {
                        themeByCategoryViewModel.getTrendingTheme()
                    }
                    it.category == "Top" -> {
                        themeByCategoryViewModel.getAllTopThemes(
                            onStart = {},
                            onSuccess = {},
                            onError = {})
                    }
                    isTopGallery(it.category) -> {
                        themeByCategoryViewModel.getTopGalleryTheme()
                    }
                    else -> {
                        themeByCategoryViewModel.getThemeByCategory(it)
                    }
                }

            }

        }
        // The !! throws if DoneSetThemeFragment.backCallback is null; the callback is tied to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, DoneSetThemeFragment.backCallback!!)
    }

    override fun addObservers() {
        super.addObservers()
        // Both observers are registered, but only the adapter created in initView is non-null, so
        // only the results of the branch taken reach the list.
        observe(viewLifecycleOwner, themeByCategoryViewModel.themeByCategoryLiveData) { result ->

            bindViewRecommendTheme(result)
        }
        observe(viewLifecycleOwner, suggestionBackgroundViewModel.backgroundListLiveData) {
            bindViewRecommendBackground(it?.data)
        }
    }

    /**
     * Suggests backgrounds other than the one applied: drops the entry whose url equals the
     * applied backgroundURL and any locked entry, then shuffles. Of five items, one matching the
     * applied URL and one locked, three are shown in random order. A null list returns early and
     * keeps whatever list is already shown.
     */
    internal fun bindViewRecommendBackground(data: List<Background>?) {
        if (data == null) return
        val appliedBackgroundUrl =
            editorViewModel.themeBuilder.build().backgroundURL
        recommendBackgroundAdapter?.submitList(
            data.filter { it.url != appliedBackgroundUrl && !it.lock }.shuffled()
        )
    }

    /**
     * Drops the theme whose id, converted to Long, equals the applied theme's id, then shuffles
     * the rest; a null result leaves the current list unchanged.
     */
    internal fun bindViewRecommendTheme(result: List<Theme>?) {
        if (result == null) return
        val appliedTheme = editorViewModel.themeBuilder.build()
        recommendThemeAdapter?.submitList(
            result.filter { it.id.toLong() != appliedTheme.id }
                .shuffled()
        )
    }

    private fun initRecommendThemes() {
        recommendThemeAdapter = RecommendThemeAdapter()
        // Both init methods bind into the same RecyclerView; only one runs for a given initView.
        binding.rcvRecommendedBackground.adapter = recommendThemeAdapter
    }

    private fun initRecommendBackground() {
        recommendBackgroundAdapter = RecommendBackgroundAdapter()
        binding.rcvRecommendedBackground.adapter = recommendBackgroundAdapter
    }

    override fun addEvents() {
        super.addEvents()
        // Each share button goes through checkDownload, so a file exists at path before the share
        // call; the success lambdas rely on that when they use path!!.
        binding.llShareTikTok.setOnClickWithDebounce {
            checkDownload(onDownloadSuccess = {
                Toast.makeText(requireContext(), "sigma1", Toast.LENGTH_SHORT).show()
                share(
                    pkDes = PACKAGE_TIKTOK,
                    message = "",
                    positionX = 0.0f,
                    positionY = 0.1f,
                    scale = 0.7f
                ) { EventLogger.logEvent("A_test_error" + it) }
            },
                onDownloadFail = {
                    Toast.makeText(requireContext(), "TikTok is not installed", Toast.LENGTH_SHORT)
                        .show()
                })
        }
        binding.llShareInstagram.setOnClickWithDebounce {
            checkDownload(onDownloadSuccess = {
                shareToStory(
                    instagramAppId = INSTAGRAM_APP_ID,
                    mediaPath = path!!,
                    contentShare = CONTENT_SHARE,
                    onSuccess = {},
                    onError = {}
                )
            },
                onDownloadFail = {
                    Toast.makeText(requireContext(), "Instagram is not installed", Toast.LENGTH_SHORT)
                        .show()
                })
        }
        // When checkDownload reports failure, Messenger falls back to the generic shareOther call
        // instead of showing a toast, still with path!!.
        binding.llShareMessenger.setOnClickWithDebounce {
            checkDownload(onDownloadSuccess = {
                shareMessenger(
                    context = requireContext(),
                    path = path!!,
                    onError = {},
                    onSuccess = {})
            },
                onDownloadFail = {
                    shareOther(
                        context = requireContext(),
                        authority = AUTHORIITY,
                        appPackage = PACKAGE_FACEBOOK,
                        contentShare = CONTENT_SHARE,
                        path = path!!

                    )
                })
        }
        binding.llShareFacebook.setOnClickWithDebounce {
            checkDownload(onDownloadSuccess = {
                shareOther(
                    context = requireContext(),
                    authority = AUTHORIITY,
                    appPackage = PACKAGE_FACEBOOK,
                    contentShare = CONTENT_SHARE,
                    path = path!!
                )
            },
                onDownloadFail = {
                    Toast.makeText(requireContext(), "Facebook is not installed", Toast.LENGTH_SHORT)
                        .show()
                })
        }
        // Shows whatever message onClickDownload passes to onDownloadFail, such as the exception
        // message.
        binding.llShareOther.setOnClickWithDebounce {
            checkDownload(onDownloadSuccess = {
                shareOther(
                    context = requireContext(),
                    authority = AUTHORIITY,
                    appPackage = PACKAGE_FACEBOOK,
                    contentShare = CONTENT_SHARE,
                    path = path!!
                )
            },
                onDownloadFail = {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                })
        }
        binding.btnBack.setOnClickWithDebounce {
            EventLogger.logEvent("Explore_Click_Back")
            // The default here is false, so without the argument Back pops to themeApplyFragment;
            // the second argument false keeps the target destination on the stack.
            if (requireArguments().getBoolean("IS_BACKGROUND")) {
                findNavController().popBackStack(R.id.editThemeWithSuggestionFragment, false)
            } else
                findNavController().popBackStack(R.id.themeApplyFragment, false)
        }
        binding.llHome.setOnClickWithDebounce {
            EventLogger.logEvent("Explore_Click_Home")
            findNavController().popBackStack(R.id.homeFragment, false)
        }
        // The adapters are null until initView creates them; the safe call skips registration for
        // the one not created on this branch.
        recommendThemeAdapter?.setOnClick(object : RecommendThemeAdapter.ICallback {
            override fun onClick(theme: Theme) {
                showInter("I_Set_theme_call") {
                    findNavController().navigate(
                        R.id.themeApplyFragment,
                        bundleOf("theme" to theme, "category" to requireArguments().getParcelable<Category>("category"))
                    )
                }
            }
        })
        recommendBackgroundAdapter?.setOnClick(object : RecommendBackgroundAdapter.ICallback {
            override fun onClick(background: Background) {
                showInter("I_Set_theme_call") {
                    // Opens the suggested background as a new background edit, building a Category
                    // with an empty name and the background's own category.
                    findNavController().navigate(
                        R.id.editThemeWithSuggestionFragment,
                        bundleOf(
                            "category" to Category(name = "", category = background.category),
                            "background" to background,
                            "IS_BACKGROUND" to true
                        )
                    )
                }
            }
        })
    }

    private fun initPhotoEditor() {
        mPhotoEditor = PhotoEditor.Builder(requireContext(), binding.photoEditorView)
            .setPinchTextScalable(true) // set flag to make text scalable when pinch
            .build()
    }

    /**
     * Video URLs go through the caching proxy, so playback reads through HttpProxyCacheServer.
     * Images are loaded by Coil at 400x800 under the cache key url+"full", which is kept apart
     * from other sizes of the same URL. When isTop is true, the category is stored as "Top" rather
     * than the background's own category. A missing position is passed on as -1.
     */
    private fun initBackgroundFromURL() {
        background = requireArguments().getParcelable<Background>("background")
        val position = requireArguments().getInt("position", -1)
        val isTop = requireArguments().getBoolean("isTop", false)
        background?.let { background ->
            if (FileExt.isVideo(background.url)) {
                mPhotoEditor.addVideoBackground(proxy.getProxyUrl(background.url))
            } else {
                binding.photoEditorView.source.load(background.url) {
                    size(400, 800)
                    diskCacheKey(background.url + "full")
                }
            }
            if (!isTop) {
                suggestionBackgroundViewModel.updateCategoryName(background.category)
            } else suggestionBackgroundViewModel.updateCategoryName("Top")
            suggestionBackgroundViewModel.updateSelectedPosition(position)
        }
    }

    /**
     * Rebuilds the applied theme on screen from themeBuilder: background, drawn bitmap, text and
     * image steps, call button, avatar and contact name.
     */
    private fun displayTheme() {
        val builder = editorViewModel.themeBuilder.build()
        val pathInternal = builder.backgroundPath
        val file = File(pathInternal)
        mPhotoEditor = PhotoEditor.Builder(requireContext(), binding.photoEditorView)
            .setPinchTextScalable(true) // set flag to make text scalable when pinch
            .build()
        // A video path is passed as a file even if it does not exist. A still image is used only
        // if the file exists, else the default call background drawable is shown.
        if (FileExt.isVideo(builder.backgroundPath)) {
            mPhotoEditor.addVideoBackground(file)
        } else if (file.exists()) {
            binding.photoEditorView.source.load(file)
        } else {
            binding.photoEditorView.source.load(R.drawable.img_default_call_background)
        }
        // An empty drawViewBitmapPath means nothing was drawn, so no bitmap layer is added.
        if (builder.drawViewBitmapPath.isNotEmpty()) {
            mPhotoEditor.setUpBitmap(builder.drawViewBitmapPath)
        }
        // Steps are replayed in list order. Steps whose type is neither TEXT nor IMAGE are
        // ignored.
        builder.stepList.forEach { step ->
            if (step.type == "TEXT") {
                // The font is loaded from assets/fonts/ plus the step's fontName; a name with no
                // matching asset makes createFromAsset throw.
                val tf =
                    Typeface.createFromAsset(requireContext().assets, "fonts/" + step.fontName)
                val stlBuilder = TextStyleBuilder()
                stlBuilder.withTextSize(30f)
                stlBuilder.withTextFont(tf)
                stlBuilder.withTextColor(Color.WHITE)
                // The saved position, scale and rotation of the step are reapplied, so the text
                // appears where it was placed in the editor.
                val atrr = GraphicAttribute(
                    step.xPosition,
                    step.yPosition,
                    step.scaleFactor,
                    step.rotateAlpha
                )
                mPhotoEditor.addText(step.text, stlBuilder, step.fontName, atrr)
            } else if (step.type == "IMAGE") {
                val file = File(step.imagePath)
                // Images are decoded at 256x256 and added only when Coil's onSuccess runs, so they
                // may appear after the text steps. A failed load adds nothing.
                val request = ImageRequest.Builder(requireContext())
                    .data(file)
                    .size(256, 256)
                    .target(
                        onSuccess = { drawable ->
                            val bitmap = drawable.toBitmap()
                            val attrs = GraphicAttribute(
                                step.xPosition,
                                step.yPosition,
                                step.scaleFactor,
                                step.rotateAlpha
                            )
                            mPhotoEditor.addImage(bitmap, attr = attrs)
                        }
                    )
                    .build()
                requireContext().imageLoader.enqueue(request)
            }
        }
        mPhotoEditor.setBrushDrawingMode(false)
        // Runs 300 ms after posting, on the main thread, and clears the helper box before editing
        // is disabled.
        binding.root.postDelayed({
            mPhotoEditor.clearHelperBox()
            mPhotoEditor.disableEdit()

        }, 300)

        binding.callButtonView.setType(builder.callIcon.type)
        builder.callIcon.let {
            binding.callButtonView.setCallIconFromFile(it)
        }
        binding.callButtonView.setUpAnimation()
        // Scales cvTheme and the call button from cvTheme's current scaleX to 0.9 over 1000 ms.
        ViewAnimator.animate(binding.cvTheme, binding.callButtonView)
            .scale(binding.cvTheme.scaleX, 0.9f)
            .duration(1000)
            .start()

        Glide.with(requireContext())
            .load(builder.avatarPath)
            .into(binding.ivAvatar)
        binding.tvName.text = builder.contactName

    }

    /**
     * Resolves the file to share. It uses the cached path first, then the "sourceDownload"
     * argument, and renders a new file only when both are empty. With a path present,
     * onDownloadSuccess runs at once and nothing is saved again.
     */
    private fun checkDownload(onDownloadSuccess: () -> Unit, onDownloadFail: (message: String) -> Unit) {
        if (path.isNullOrEmpty()) {
            path = arguments?.getString("sourceDownload")
        }
        if (path.isNullOrEmpty()) {
            onClickDownload(onDownloadSuccess = onDownloadSuccess, onDownloadFail = onDownloadFail)
        } else {
            onDownloadSuccess()
        }
    }

    private fun onClickDownload(onDownloadSuccess: () -> Unit, onDownloadFail: (message: String) -> Unit) {
        // Without READ_MEDIA_IMAGES, only the permission request runs and neither callback is
        // called, so the user must tap the share button again after granting.
        if (!XXPermissions.isGranted(requireContext(), arrayOf("android.permission.READ_MEDIA_IMAGES"))) {
            requestPermission()
        } else {
            // status and ref are written by the saveEntireView callback. status stays null if that
            // callback has not run by the time the check below executes, which takes the failure
            // branch.
            var status: Int? = null
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    val builder = editorViewModel.themeBuilder.build()
                    var ref = ""
                    withContext(Dispatchers.IO) {

                        mPhotoEditor.saveEntireView(FileExt.isVideo(builder.backgroundPath)) { path, ex, stt ->
                            status = stt
                            ref = path
                        }
                    }
                    // Only STATUS_SUCCESSFUL stores the path and calls onDownloadSuccess; any other
                    // status calls onDownloadFail.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // Assigns path on the main looper before calling success, so the share
                        // lambda reads the new path.
                        Handler(Looper.getMainLooper()).post {
                            path = ref
                            onDownloadSuccess()
                        }

                    } else {
                        onDownloadFail("Failed to save theme")
                    }
                } catch (e: Exception) {
                    // Cancellation of lifecycleScope is rethrown so it ends the coroutine instead
                    // of being reported as a save failure.
                    if (e is CancellationException) throw e
                    onDownloadFail(e.message.toString())
                    e.printStackTrace()
                }
            }
        }
    }

    private fun requestPermission() {
        XXPermissions.with(this)
            .permission("android.permission.READ_MEDIA_IMAGES")
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only part of the requested permissions was granted; the
                    // method then shows a toast and stops.
                    if (!all) {
                        Toast.makeText(
                            requireContext(),
                            "Some permissions were obtained successfully, but some permissions were not granted normally",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    Toast.makeText(
                        requireContext(),
                        "Acquired media image permission successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the system will not ask again, so the app's permission settings
                    // page is opened for the user to grant it by hand.
                    if (never) {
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


    override fun onDestroy() {
        // Shuts the proxy server down only if a video background started it.
        if (proxyLazy.isInitialized()) proxy.shutdown()
        super.onDestroy()
    }

    companion object {
        /**
         * FileProvider authority passed to shareOther for building the content URI of the saved
         * file.
         */
        private const val AUTHORIITY = "com.callscreen.coloryourcall.themechangerapp.fileprovider"

        /**
         * Caption text passed to every share call that takes contentShare.
         */
        private const val CONTENT_SHARE =
            "Found my new theme call in app Call screen - Color your call #CallScreen #ColorYourCall"
    }

}
