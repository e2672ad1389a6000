/*
 * Builds a call-screen theme from a suggested background. The background, either an image or a
 * video streamed through a caching proxy, goes onto a PhotoEditor board, where the user adds
 * stickers, text and brush strokes. Name, note, ringtone, avatar, call icon and contacts are
 * collected into the activity-scoped EditorViewModel theme builder. An edit-step stack picks which
 * toolbars show, and a separate view-state flow switches between preview, background-suggestion
 * and general layouts. Editor callbacks copy each added, moved or removed text and sticker view
 * into a step map keyed by view id, so the board can be rebuilt from a snapshot after the user
 * navigates away. Applying runs contacts permission, then the default dialer role, then overlay
 * permission, before the download view model saves the theme; handleThemeSaveDone then stores it
 * and maps each chosen number to the theme's JSON in shared preferences.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import com.bumptech.glide.Glide
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.liulishuo.okdownload.DownloadSerialQueue
import com.brinedor.ads.AdsUtils
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.brinedor.colorcalltheme.data.dto.StepEditor
import com.brinedor.colorcalltheme.data.dto.Sticker
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.databinding.FragmentEditThemeWithSuggestionBinding
import com.brinedor.colorcalltheme.features.customtheme.memento.state.BackgroundState
import com.brinedor.colorcalltheme.features.customtheme.memento.state.BoardState
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseAvatarBSFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseCallIconBSFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.RingtoneChooserFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.StickerBSFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.TextEditorDialogFragment
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundViewModel
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditThemeWithSuggestionViewModel
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.viewstate.EditThemeWithSuggestionViewState
import com.brinedor.colorcalltheme.features.downloader.ThemeDownloadViewModel
import com.brinedor.colorcalltheme.features.permisision.FragmentPermissionRationale
import com.brinedor.colorcalltheme.features.permisision.isGrant
import com.brinedor.colorcalltheme.features.permisision.requestWithRationale
import com.brinedor.colorcalltheme.isQPlus
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.adapter.ColorPickerAdapter
import com.brinedor.colorcalltheme.ui.dialog.ChooseTypeAvatarDialogFragment
import com.brinedor.colorcalltheme.ui.dialog.DialogDiscardBackgroundChangeFragment
import com.brinedor.colorcalltheme.ui.dialog.DialogDiscardChangeFragment
import com.brinedor.colorcalltheme.ui.dialog.DoneSaveDialogFragment
import com.brinedor.colorcalltheme.ui.dialog.DoneSetThemeFragment
import com.brinedor.colorcalltheme.ui.viewmodel.BannerReloadViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.ContactViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.RingtoneViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.FileExt
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible
import com.brinedor.colorcalltheme.utils.isDefaultDialer
import com.brinedor.colorcalltheme.utils.isVisible
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.observe
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.colorcalltheme.utils.showErrorToast
import com.brinedor.colorcalltheme.utils.toast
import com.brinedor.imagepicker.ImagePicker
import com.brinedor.photoeditor.GraphicAttribute
import com.brinedor.photoeditor.OnPhotoEditorListener
import com.brinedor.photoeditor.PhotoEditor
import com.brinedor.photoeditor.TextStyleBuilder
import com.brinedor.photoeditor.ViewType
import com.brinedor.photoeditor.shape.ShapeBuilder
import com.brinedor.photoeditor.shape.ShapeType
import contacts.core.entities.Contact
import contacts.core.util.phones
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.util.LinkedHashMap
import java.util.Stack
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The fragment implements the editor, sticker, save, discard, ringtone and done-screen listener
 * interfaces itself. Each dialog or sheet it opens is handed this fragment as its callback, so
 * results come back to the overridden methods below rather than to separate listener objects.
 */
@AndroidEntryPoint
class EditThemeWithSuggestionFragment :
    Hilt_EditThemeWithSuggestionFragment<FragmentEditThemeWithSuggestionBinding>(),
    OnPhotoEditorListener,
    StickerBSFragment.StickerListener,
    DoneSaveDialogFragment.SaveOptionListener,
    DialogDiscardChangeFragment.DiscardConfirmListener,
    DialogDiscardBackgroundChangeFragment.DiscardBackgroundConfirmListener,
    RingtoneChooserFragment.OnSetThemeCallListener,
    DoneSetThemeFragment.onDismissDoneScreenListener {

    /**
     * Kept as a separate Lazy so onDestroy can check isInitialized() and shut down the cache proxy
     * only if a video background ever created it; reading proxy there directly would start a
     * server only to stop it.
     */
    private val proxyLazy = lazy {
        HttpProxyCacheServer(requireContext())
    }
    private val proxy: HttpProxyCacheServer by proxyLazy
    /**
     * Assigned in initView; the root click handler uses it to hide the keyboard, so it must not be
     * read before initView has run.
     */
    private lateinit var mInputMethodManager: InputMethodManager
    private var avatarTypeDialog: ChooseTypeAvatarDialogFragment? = null
    private var avatarAvailableFragment: ChooseAvatarBSFragment? = null
    private var callIconBSFragment: ChooseCallIconBSFragment? = null
    /**
     * Created once in initAllBottomSheets and reused for every sticker button press, so the sheet
     * keeps this fragment as its listener across openings.
     */
    private lateinit var stickerListFragment: StickerBSFragment
    /**
     * Read only inside initBackgroundFromURL, which refreshes it from the builder at the start of
     * every call.
     */
    private var themeApply: ThemeApplied? = null
    /**
     * Last theme built for saving; whether its drawViewBitmapPath is empty decides if
     * handleThemeSaveDone makes a new timestamped image file name or overwrites the file it wrote
     * before.
     */
    private var themeToSave: ThemeApplied = ThemeApplied()
    private var themeData: Theme? = null
    private var serialQueue: DownloadSerialQueue? = null
    /**
     * The suggested background being edited. It is null until initBackground reads it from the
     * arguments, and it is replaced by results posted under CURRENT_BACKGROUND. Finding it already
     * set in initBackground means the view was recreated over an ongoing edit.
     */
    private var background: Background? = null
    private val mainViewModel: MainViewModel by activityViewModels()
    private val ringtoneViewModel: RingtoneViewModel by activityViewModels()
    lateinit var mPhotoEditor: PhotoEditor

    /**
     * One shape builder shared by the color picker and the paint step, which both pass it to
     * setShape; the paint step hands over this same instance each time it opens.
     */
    private val mShapeBuilder = ShapeBuilder()
    /**
     * Activity-scoped, so the theme builder, step stack, step map and snapshots outlive this
     * fragment's view while the user visits the ringtone or contact screens.
     */
    private val editorViewModel: EditorViewModel by activityViewModels()
    /**
     * Created with the fragment and released only in onDestroy; onPause and the choose-contact
     * button merely reset it, and only when it is playing.
     */
    private val mediaPlayer = MediaPlayer()
    internal val downloadTaskViewModel: ThemeDownloadViewModel by viewModels()
    /**
     * Fragment-scoped, unlike editorViewModel, so the preview/background/general view state is
     * lost only when the fragment itself is destroyed, not when its view is.
     */
    internal val editWithSuggestionViewModel: EditThemeWithSuggestionViewModel by viewModels()
    private val suggestionBackgroundViewModel: BackgroundViewModel by viewModels()
    internal val bannerReloadViewModel: BannerReloadViewModel by activityViewModels()
    private val contactViewModel: ContactViewModel by viewModels()
    /**
     * Pencil icon placed at the end of the title when it can be edited; lazy because
     * requireContext() cannot be called while field initializers run.
     */
    private val drawableEnd by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_title_edit)
    }
    /**
     * Phone-number strings the theme applies to, filled from the CONTACT_LIST result or by
     * bindDataContacts; being a Set, a number that arrives twice is stored once.
     */
    private var selectedContacts = mutableSetOf<String>()
    /**
     * Refreshed from the ringtone chooser's shared value each time the apply button is pressed,
     * then written into the builder.
     */
    private var mCurrentRingtone: Ringtone = Ringtone()

    /**
     * Only result code 64 shows the picker's own error text from the result data; any other code
     * is reported with a plain cancelled-task toast.
     */
    private fun parseError(activityResult: ActivityResult) {
        if (activityResult.resultCode == 64) {
            requireContext().toast(ImagePicker.getError(activityResult.data))
        } else {
            requireContext().toast("Task Cancelled")
        }
    }

    /**
     * Open-app ads are turned off as soon as the binding is inflated; onDestroyView and onDestroy
     * turn them back on, so the switch spans the whole editing session.
     */
    override fun getDataBinding(): FragmentEditThemeWithSuggestionBinding {
        AdsUtils.disableOpenAds()
        return FragmentEditThemeWithSuggestionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than initView, so it is attached once per fragment
        // instance and not again for each new view. The received value is also written into the
        // arguments, so later reads of the "background" argument see the new choice. A null value
        // still overwrites the argument but leaves the current background and board as they are.
        setFragmentResultListener("CURRENT_BACKGROUND") { _, bundle ->
            val currentBackground = bundle.getParcelable<Background>("CURRENT_BACKGROUND")
            this.requireArguments().putParcelable("background", currentBackground)
            if (currentBackground != null) {
                this.background = currentBackground
                // Called with the default newTheme = true, so the new background starts a fresh
                // theme with a new id and cleared editor data.
                initBackgroundFromURL()
            }
        }
    }

    /**
     * Order matters here: the photo editor must exist before initBackground, which may call
     * addVideoBackground or rebuildBoardState on it.
     */
    override fun initView() {
        loadBanner()
        // Every new view starts in Preview; once an empty step stack is observed, handleEditorStep
        // moves the state to General.
        editWithSuggestionViewModel.updateEditState(EditThemeWithSuggestionViewState.Preview)
        // An empty query loads all contacts; the result arrives through the contactMap observer in
        // addObservers and reaches bindDataContacts.
        contactViewModel.getAllContacts("")
        mInputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        registerFragmentChangeListener()
        EventLogger.logScreen("DIY_Theme", this.javaClass.simpleName)
        initPhotoEditor()
        initColorPicker()
        initBackground()
        initAllBottomSheets()
        initEditText()
        // The picker's array replaces the selection rather than merging with it. A missing array
        // leaves an empty set, and the next contact load then lets bindDataContacts fill it with
        // every known number.
        setFragmentResultListener("CONTACT_LIST") { _, bundle ->
            selectedContacts =
                bundle.getStringArray("CONTACT_LIST")?.toMutableSet() ?: mutableSetOf()
            editorViewModel.getThemeBuilder().setChosenContacts(
                selectedContacts.toList()
            )
        }
    }

    /**
     * Any entry on the child back stack, such as the ringtone chooser added by
     * showChooseRingtoneFragment, frees the banner so no ad stays loaded behind the overlay.
     * Popping back to zero entries does not reload it; onDismissDoneScreen and initView do that
     * through loadBanner.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        if (childFragmentManager.backStackEntryCount > 0) {
            destroyBanner()
        }
    }

    private fun registerFragmentChangeListener() {
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    /**
     * Besides destroying the ad, this clears the container and nulls banner, so the null check in
     * loadBanner lets a later call request a fresh ad.
     */
    private fun destroyBanner() {
        banner?.destroyAds()
        binding.bannerCollapseSetTheme.removeAllViews()
        banner = null
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("Resume").d("res")
        // The custom background panel is collapsed every time the screen comes back to the
        // foreground, including after the ringtone or contact screens.
        hiddenCustomBackground()
    }

    fun loadBanner() {
        // The null check stops repeated calls from initView and onDismissDoneScreen from stacking
        // a second ad in the same container.
        if (banner == null) {
            loadBanner("C_Bottom_Set_Theme", binding.bannerCollapseSetTheme)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The media player and cache proxy belong to the fragment, not to its view, so they are
        // torn down here and not in onDestroyView.
        mediaPlayer.release()
        if (proxyLazy.isInitialized()) proxy.shutdown()
        AdsUtils.enableOpenAds()
    }

    override fun observeTag() {
        super.observeTag()
        // The tag is set to "edit" and then read back, so the first branch runs and the bottom
        // navigation is hidden whenever this screen sets up its tag.
        binding.root.tag = "edit"
        if (binding.root.tag == "edit") mainViewModel.updateBottomNavigationViewVisibility(false)
        else mainViewModel.updateBottomNavigationViewVisibility(true)
    }

    private fun initPhotoEditor() {
        // Pinch scaling is enabled for text. Registering this fragment as listener means every
        // add, move and remove of a view on the board reaches the step-map callbacks further down.
        mPhotoEditor = PhotoEditor.Builder(
            requireContext(),
            binding.photoEditorView
        )
            .setPinchTextScalable(true)
            .build()
        mPhotoEditor.setOnPhotoEditorListener(this)
    }

    private fun initColorPicker() {
        val colorPickerAdapter = ColorPickerAdapter(requireContext())
        colorPickerAdapter.setOnColorPickerClickListener(object : ColorPickerAdapter.OnColorPickerClickListener {
            override fun onColorPickerClickListener(colorCode: Int) {
                // Colors go through mProperties, whose only working method hands the shared shape
                // builder, now holding the new color, to the editor.
                mProperties.onColorChanged(colorCode)
            }
        })
        binding.rcvColorPicker.adapter = colorPickerAdapter
    }

    private fun initAllBottomSheets() {
        // A fresh sheet is created for each new view; showBottomSheetDialogFragment refuses to
        // show it while it is still added.
        stickerListFragment = StickerBSFragment()
        stickerListFragment.setStickerListener(this)
    }

    private fun initBackground() {
        // Back from the ringtone or contact screen the view is new but the edits are not: the
        // theme goes on and the board is rebuilt from its snapshot.
        if (background != null) {
            // Passing false keeps the existing theme id and skips setBackgroundState, the
            // background snapshot and clearData, so the step map and board snapshot taken before
            // leaving stay usable.
            initBackgroundFromURL(false)
            // The same snapshot-then-rebuild order is used in onDoneBackgroundEdit, where the
            // views are also cleared first.
            editorViewModel.restoreBoard()
            rebuildBoardState()
            return
        }
        // First entry: the background comes from the navigation arguments. If there is none,
        // background stays null and initBackgroundFromURL only refreshes themeApply.
        background = requireArguments().getParcelable("background")
        initBackgroundFromURL()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        serialQueue?.shutdown()
        banner?.destroyAds()
        AdsUtils.enableOpenAds()
    }

    /**
     * The builder is snapshotted into themeApply on entry, before clearData() runs; call icon and
     * avatar are read from that copy and written back. Each new theme gets a new id from the
     * current time, so every background change yields a distinct theme. When background is null,
     * only themeApply is refreshed.
     */
    private fun initBackgroundFromURL(newTheme: Boolean = true) {
        themeApply = editorViewModel.getThemeBuilder().build()

        // position and isTop only feed the suggestion list's selected position and category label;
        // when absent, -1 and false are used.
        val position = requireArguments().getInt("position", -1)
        val isTop = requireArguments().getBoolean("isTop", false)
        background?.let { currentBackground ->
            Log.d("devtag", "initBackgroundFromURL: background = $currentBackground")
            // Videos are played through the proxy's local URL so they can be served from its
            // cache. Images are loaded by Coil into the editor's source view at 400x800 and cached
            // under the URL plus "full", so this entry is kept apart from requests keyed by the
            // bare URL, such as stickers.
            if (FileExt.isVideo(currentBackground.url)) {
                mPhotoEditor.addVideoBackground(proxy.getProxyUrl(currentBackground.url))
            } else {
                binding.photoEditorView.source.load(currentBackground.url) {
                    size(400, 800)
                    diskCacheKey(currentBackground.url + "full")
                }
            }
            // Backgrounds opened from the top list report the category "Top" instead of their own
            // category.
            if (!isTop) {
                suggestionBackgroundViewModel.updateCategoryName(currentBackground.category)
            } else suggestionBackgroundViewModel.updateCategoryName("Top")
            suggestionBackgroundViewModel.updateSelectedPosition(position)
            // Only a new theme records the background state and snapshot and then clears the
            // editor data; the snapshot is taken before clearData() runs.
            if (newTheme) {
                editorViewModel.setBackgroundState(BackgroundState(0L, true, FileExt.genFilePathFromURL(requireContext(), currentBackground.url), currentBackground.url))
                editorViewModel.saveBackgroundSnapshot()
                editorViewModel.clearData()
            }
            // themeApply was assigned at the top of this call, so the !! here cannot meet null.
            themeApply!!.callIcon?.let {
                this.editorViewModel.getThemeBuilder().setCallIcon(it)
                binding.callButtonView.setType(it.type)
                binding.callButtonView.setCallIconFromUrl(it)
                binding.callButtonView.setUpAnimation()
            }
            // An empty avatar path is skipped. A non-empty one is stored as both path and URL, and
            // the apply button later separates the two according to whether the value contains
            // "http".
            themeApply!!.avatarPath?.let { avatarPath ->
                if (avatarPath.isNotEmpty()) {
                    Glide
                        .with(requireContext())
                        .load(avatarPath)
                        .into(binding.imgAvatar)
                    editorViewModel.getThemeBuilder().setAvatarPath(avatarPath)
                    editorViewModel.getThemeBuilder().setAvatarURL(avatarPath)
                }
            }
            if (newTheme) editorViewModel.getThemeBuilder().setId(System.currentTimeMillis())
            // These setters run for restored themes too, so the builder always points at the
            // current background URL and the local path derived from it.
            editorViewModel.getThemeBuilder().setIsCustom(true)
            editorViewModel.getThemeBuilder().setBackgroundURL(currentBackground.url)
            editorViewModel.getThemeBuilder().setBackgroundPath(FileExt.genFilePathFromURL(requireContext(), currentBackground.url))
        }
    }

    private fun initEditText() {
        val colorBlue = ContextCompat.getColor(requireContext(), R.color.bottom_nav_text_color)
        val colorWhite = ContextCompat.getColor(requireContext(), R.color.white)

        // Losing focus shows the pencil icon only outside Preview and turns the hint white;
        // gaining focus removes the icon while typing and turns the hint blue.
        binding.edtTitle.setOnFocusChangeListener { v, hasFocus ->
            val editText = binding.edtTitle

            if (!hasFocus) {
                if (editWithSuggestionViewModel.getEditViewStateFlow().value != EditThemeWithSuggestionViewState.Preview) {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
                } else editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                editText.setHintTextColor(colorWhite)
            } else {
                EventLogger.logEvent("DIY_Click_Name")
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                editText.setHintTextColor(colorBlue)
            }
        }

        // The Done action drops focus, which lets the focus listener above restore the icon and
        // hint color, and then hides the keyboard. Other IME actions return false and keep their
        // default handling.
        binding.edtTitle.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                true
            } else false
        }

        // The note field follows the same hint-color rule as the title but never shows an icon.
        binding.edtNote.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                binding.edtNote.setHintTextColor(colorWhite)
            } else {
                EventLogger.logEvent("DIY_Click_Note")
                binding.edtNote.setHintTextColor(colorBlue)
            }
        }

        binding.edtNote.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                true
            } else false
        }
    }

    /**
     * An empty stack means the top-level editor, so the user is asked whether to discard the whole
     * theme. On the background step a separate dialog decides the fate of the board edits. Any
     * other step, such as paint or eraser, is simply popped, and the observer switches the
     * toolbars.
     */
    private fun handleBackPress() {
        // A stack value that is still null makes the press do nothing.
        val editStepStackValue = editorViewModel.getEditStepStack().value ?: return
        val mEditStepStack: Stack<String> = editStepStackValue
        if (mEditStepStack.size == 0) {
            val dialogDiscardChangeFragment = DialogDiscardChangeFragment()
            dialogDiscardChangeFragment.setOnDiscardChangeListener(this)
            dialogDiscardChangeFragment.show(childFragmentManager, "DiscardChangeFragment")
        } else {
            val current = mEditStepStack.peek()
            if (current == "background") {
                // This dialog's two answers come back through onDoneBackgroundEdit and
                // onCancelBackgroundEdit below.
                val dialogDiscardChangeFragment = DialogDiscardBackgroundChangeFragment()
                dialogDiscardChangeFragment.setOnDiscardChangeListener(this)
                dialogDiscardChangeFragment.show(
                    requireActivity().supportFragmentManager,
                    "DiscardBackgroundChangeFragment"
                )
            } else editorViewModel.popStep()
        }
    }

    /**
     * Replays every saved step onto the editor. Text is recreated at once from its font asset.
     * Images are loaded by Coil and added only when decoding finishes, so they can appear after
     * this method has returned.
     */
    private fun rebuildBoardState() {
        val boardState = editorViewModel.getBoardState()
        boardState.getStepEditorList().forEach { stepEditor ->
            when (stepEditor.type) {
                "TEXT" -> {
                    // fontName must name a file under assets/fonts; Typeface.createFromAsset
                    // throws if the asset cannot be found.
                    val textTypeface = Typeface.createFromAsset(
                        requireContext().assets,
                        "fonts/${stepEditor.fontName}"
                    )
                    val textStyleBuilder = TextStyleBuilder()
                    // Restored text always uses size 30f and white; the saved scale and rotation
                    // in GraphicAttribute carry the user's own resizing and turning.
                    textStyleBuilder.withTextSize(30f)
                    textStyleBuilder.withTextFont(textTypeface)
                    textStyleBuilder.withTextColor(Color.WHITE)
                    val graphicAttribute = GraphicAttribute(
                        stepEditor.xPosition,
                        stepEditor.yPosition,
                        stepEditor.scaleFactor,
                        stepEditor.rotateAlpha
                    )
                    mPhotoEditor.addText(
                        stepEditor.text,
                        textStyleBuilder,
                        stepEditor.fontName,
                        graphicAttribute
                    )
                }
                "IMAGE" -> {
                    // The local copy whose path came from genFilePathFromURL is preferred. If that
                    // file is gone, the sticker is fetched again from urlSource with the same
                    // 256x256 size and URL cache keys as onStickerClick.
                    val file = File(stepEditor.imagePath)
                    if (file.exists()) {
                        val request = ImageRequest.Builder(requireContext())
                            .data(file)
                            .size(256, 256)
                            .target { result ->
                                val bitmap = (result as BitmapDrawable).bitmap
                                mPhotoEditor.addImage(
                                    bitmap,
                                    stepEditor.urlSource,
                                    GraphicAttribute(stepEditor.xPosition, stepEditor.yPosition, stepEditor.scaleFactor, stepEditor.rotateAlpha)
                                )
                            }.build()
                        requireContext().imageLoader.enqueue(request)
                    } else {
                        val request = ImageRequest.Builder(requireContext())
                            .data(stepEditor.urlSource)
                            .memoryCacheKey(stepEditor.urlSource)
                            .diskCacheKey(stepEditor.urlSource)
                            .size(256, 256)
                            .target { result ->
                                val bitmap = (result as BitmapDrawable).bitmap
                                mPhotoEditor.addImage(
                                    bitmap,
                                    stepEditor.urlSource,
                                    GraphicAttribute(stepEditor.xPosition, stepEditor.yPosition, stepEditor.scaleFactor, stepEditor.rotateAlpha)
                                )
                            }
                            .build()
                        requireContext().imageLoader.enqueue(request)
                    }
                }
            }
        }

        // The helper frame is cleared 300 ms later, after the views added synchronously above have
        // been laid out.
        binding.root.postDelayed({
            mPhotoEditor.clearHelperBox()
        }, 300)
        // An empty path means no drawing was saved, which is what the failure branch of
        // saveBackgroundState stores; otherwise the saved drawing file is laid back in as the
        // temporary brush layer.
        if (boardState.getDrawingPath().isNotEmpty()) {
            mPhotoEditor.setUpTempBitmap(boardState.getDrawingPath())
        }
    }

    override fun addEvents() {
        super.addEvents()
        binding.apply {
            // The on-screen back button and the system back callback registered below both go
            // through handleBackPress.
            btnBack.setOnClickListener {
                EventLogger.logEvent("DIY_Click_Back")
                handleBackPress()
            }
            // The board snapshot is saved first, then the drawing bitmap is stored in the view
            // model for handleThemeSaveDone. popStep runs 500 ms later, and returning to an empty
            // stack makes handleEditorStep lock the board and switch to General.
            btnDoneBackground.setOnClickWithDebounce {
                saveBackgroundState()
                EventLogger.logEvent("DIYBack_Click_Done")
                try {
                    val bitmap = mPhotoEditor.drawViewBitmap
                    if (bitmap != null) {
                        Timber.tag("bitmap").d("${bitmap.byteCount}")
                    }
                    // A null bitmap is stored as it is; if reading drawViewBitmap throws, the
                    // bitmap stored earlier is kept.
                    editorViewModel.setDrawingViewBitmap(bitmap)
                } catch (e: Exception) {
                    Timber.tag("bitmap").d("non")
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    { editorViewModel.popStep() },
                    500
                )
            }
            ivBackground.setOnClickWithDebounce {
                EventLogger.logEvent("DIY_Click_Background")
                // Pushing "background" makes the stack observer show the background toolbars, and
                // the view state changes to BackgroundEditSuggestion in the same click.
                editorViewModel.addStep("background")
                editWithSuggestionViewModel.updateEditState(EditThemeWithSuggestionViewState.BackgroundEditSuggestion)
            }
            btnStickerEdit.setOnClickWithDebounce {
                EventLogger.logEvent("DIYBack_Click_Sticker")
                showBottomSheetDialogFragment(stickerListFragment)
            }
            btnTextEdit.setOnClickWithDebounce {
                EventLogger.logEvent("DIYBack_Click_Text")

                // Empty input is ignored. New text gets relative size 10 and the chosen font, and
                // the editor reports it through onAddTextListener, which records it in the step
                // map.
                val textEditorDialogFragment =
                    TextEditorDialogFragment.show(requireActivity() as AppCompatActivity)
                textEditorDialogFragment.setOnTextEditorListener(object :
                    TextEditorDialogFragment.TextEditorListener {
                    override fun onDone(inputText: String, font: Typeface?, fontName: String) {
                        if (inputText.isNullOrEmpty()) return
                        val styleBuilder = TextStyleBuilder()
                        styleBuilder.withTextRelSize(10)
                        font?.let { styleBuilder.withTextFont(it) }
                        mPhotoEditor.addText(inputText, styleBuilder, fontName)
                    }
                })
            }
            btnPaintEdit.setOnClickWithDebounce {
                EventLogger.logEvent("DIYBack_Click_Paint")
                // "paint" is pushed on top of the current step, so a later back press pops it and
                // returns to the step below.
                editorViewModel.addStep("paint")
                mPhotoEditor.clearHelperBox()
            }
            btnPen.setOnClickWithDebounce {
                EventLogger.logEvent("Paint_Draw")
                // The top step is replaced only when it is not already "paint", so switching from
                // eraser back to pen keeps the stack depth, and tapping pen twice changes nothing.
                editorViewModel.getEditStepStack().value?.let {
                    if (it.peek() != "paint") {
                        editorViewModel.popTheLastAndAddStep("paint")
                    }
                }
            }
            btnEraser.setOnClickListener {
                EventLogger.logEvent("Paint_Erase")
                // The top step is replaced even when it is already "eraser", so repeated taps
                // never make the stack deeper.
                editorViewModel.popTheLastAndAddStep("eraser")
            }
            btnUndo.setOnClickListener {
                EventLogger.logEvent("Paint_Click_Previous")
                mPhotoEditor.undo()
            }
            btnRedo.setOnClickListener {
                EventLogger.logEvent("Paint_Click_Forward")
                mPhotoEditor.redo()
            }
            btnChooseContact.setOnClickWithDebounce {
                // Preview audio is stopped. Then the steps, title and note are written into the
                // builder before the permission flow starts, so the contact screen is reached with
                // the current edits already saved in the activity-scoped builder.
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.reset()
                }
                EventLogger.logEvent("DIY_Click_Choose")
                // The theme's step list is the step map's values in the map's own iteration order.
                editorViewModel.getThemeBuilder().setStepList(editorViewModel.getStepEditorMap().values.toList())
                editorViewModel.getThemeBuilder().setContactName(binding.edtTitle.text.toString().trim())
                editorViewModel.getThemeBuilder().setNote(binding.edtNote.text.toString().trim())
                checkReadContactsPermission()
            }
            btnCustom.setOnClickWithDebounce {
                findNavController().navigateUp()
            }
            // The empty listener absorbs taps, so nothing under the loading overlay reacts while
            // it is visible.
            bgLoading.setOnClickListener { }
            // Tapping the background drops focus from both fields and hides the keyboard.
            root.setOnClickListener {
                edtTitle.clearFocus()
                edtNote.clearFocus()
                mInputMethodManager.hideSoftInputFromWindow(
                    it.windowToken,
                    0
                )
            }
            // The empty listener lets the blocker absorb taps meant for the title and note in the
            // Preview and background states.
            editTextBlocker.setOnClickListener { }
            btnApply.setOnClickWithDebounce {
                Log.e("devtag", "addEvents: ringtoneChooser = ${RingtoneChooserFragment.getRingtoneChooser()}")
                // The ringtone is read from RingtoneChooserFragment's shared chooser value, not
                // from a result bundle.
                mCurrentRingtone = RingtoneChooserFragment.getRingtoneChooser()
                Log.e("devtag", "addEvents: mCurrentRingtone = $mCurrentRingtone")
                editorViewModel.getThemeBuilder().setRingtone(mCurrentRingtone)
                editorViewModel.getThemeBuilder().setStepList(editorViewModel.getStepEditorMap().values.toList())
                // build() is used here only to read back the current avatar and background values
                // before they are split into path and URL.
                val avatarPath = editorViewModel.getThemeBuilder().build().avatarURL
                val backgroundPath = editorViewModel.getThemeBuilder().build().backgroundURL
                if (avatarPath.contains("http")) {
                    editorViewModel.getThemeBuilder().setAvatarPath(FileExt.genFilePathFromURL(requireContext(), avatarPath))
                    editorViewModel.getThemeBuilder().setAvatarURL(avatarPath)
                } else {
                    editorViewModel.getThemeBuilder().setAvatarPath(avatarPath)
                    editorViewModel.getThemeBuilder().setAvatarURL("")
                }
                if (backgroundPath.contains("http")) {
                    editorViewModel.getThemeBuilder().setBackgroundPath(FileExt.genFilePathFromURL(requireContext(), backgroundPath))
                    editorViewModel.getThemeBuilder().setBackgroundURL(backgroundPath)
                } else {
                    editorViewModel.getThemeBuilder().setBackgroundPath(backgroundPath)
                    editorViewModel.getThemeBuilder().setBackgroundURL("")
                }
                editorViewModel.getThemeBuilder().setContactName(binding.edtTitle.text.toString().trim())
                editorViewModel.getThemeBuilder().setNote(binding.edtNote.text.toString().trim())

                // Without the contacts permission the request flow runs and continues to
                // requestDefaultPermissions when granted. With it, contacts are reloaded only when
                // some are already selected, and the dialer and overlay checks start right away.
                if (!XXPermissions.isGranted(requireContext(), Manifest.permission.READ_CONTACTS)) requestContactPermission() else {
                    if (selectedContacts.isNotEmpty()) contactViewModel.getAllContacts("")
                    requestDefaultPermissions()
                }
            }

            // Bound to viewLifecycleOwner, so the callback is removed with the view and a
            // recreated view does not register a second one.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        handleBackPress()
                    }
                })

            ivExpandCustom.setOnClickWithDebounce {
                // The panel's current visibility decides the direction, and the arrow icon changes
                // with it.
                if (llBackground.isVisible()) hiddenCustomBackground()
                else expandCustomBackground()
            }

            ivRingtone.setOnClickWithDebounce {
                // The ringtone screen opens directly when READ_MEDIA_AUDIO is already granted;
                // otherwise it opens only from the permission callback.
                if (XXPermissions.isGranted(requireContext(), Permission.READ_MEDIA_AUDIO)) {
                    goToRingtoneScreen()
                } else {
                    requestReadAudioPermission()
                }
            }
        }
    }

    private fun hiddenCustomBackground() {
        binding.apply {
            tvRingtone.beGone()
            llBackground.beGone()
            ivExpandCustom.setImageResource(R.drawable.ic_expand_down)
        }
    }

    private fun expandCustomBackground() {
        binding.apply {
            tvRingtone.beVisible()
            llBackground.beVisible()
            ivExpandCustom.setImageResource(R.drawable.ic_expand_up)
        }
    }

    private fun goToRingtoneScreen() {
        // Navigating away destroys this view; coming back runs initBackground with background
        // already set, so the edits are restored rather than reset.
        val direction = EditThemeWithSuggestionFragmentDirections
            .actionEditThemeWithSuggestionFragmentToRingtoneChooserFragment()
        findNavController().navigateSafe(direction)
    }

    private fun requestContactPermission() {
        // Used by the apply button. When all permissions are granted it reloads contacts and
        // continues with requestDefaultPermissions; a denial shows a toast and the apply flow
        // stops there.
        XXPermissions.with(this).permission(listOf(Permission.READ_CONTACTS)).requestWithRationale(
            requireActivity() as AppCompatActivity,
            getString(R.string.description_contact_and_phone_permission), R.drawable.ic_contact_permission,
            { _, allGranted ->
                if (allGranted) {
                    EventLogger.logEvent("Permission1_Click_Yes")
                    contactViewModel.getAllContacts("")
                    requestDefaultPermissions()
                } else {
                    EventLogger.logEvent("Permission1_Click_No")
                    requireContext().toast("Failed to access contacts!")
                }
            }
        ) {}
    }

    private fun requestReadAudioPermission() {
        XXPermissions.with(this).permission(Permission.READ_MEDIA_AUDIO).requestWithRationale(
            requireActivity() as AppCompatActivity,
            getString(R.string.description_audio_and_storage),
            R.drawable.ic_ringtone_permission,
            object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Only a full grant continues to the ringtone screen; a partial grant does
                    // nothing.
                    if (allGranted) {
                        Timber.tag("Granted").d("Camera")
                        EventLogger.logEvent("Permission5_Click_Yes")
                        goToRingtoneScreen()
                    }
                }

                // A denial logs the event and explains by toast why the ringtone cannot be picked
                // from files.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    EventLogger.logEvent("Permission5_Click_No")
                    requireContext().toast("Cannot choose ringtone from files without storage read permission.")
                }
            }
        ) {}
    }

    private fun showChooseRingtoneFragment() {
        // After 500 ms the chooser is added into fragment_done_container on the child manager with
        // a back-stack entry, so a back press removes it. The chooser's set-theme action reaches
        // onSetThemeCallChosen, and the banner is freed because the overlay covers the screen.
        Handler(Looper.getMainLooper()).postDelayed(
            {

                val fragment = RingtoneChooserFragment()
                fragment.setOnSetThemeCallListener(this)
                childFragmentManager.beginTransaction().apply {
                    add(R.id.fragment_done_container, fragment)
                    addToBackStack(null)
                    commit()
                }

                destroyBanner()
            }, 500
        )
    }

    private fun saveBackgroundState() {
        // The current drawing is written to temp_background.png and stored together with the step
        // list as the board snapshot. On any failure the steps are still saved, but with an empty
        // drawing path, which rebuildBoardState treats as no drawing.
        try {
            val bitmap = mPhotoEditor.drawViewBitmap
            FileExt.saveBitmapToTempFile(requireContext(), bitmap, "temp_background.png")
            editorViewModel.setBoardState(BoardState(editorViewModel.getStepEditorMap().values.toList(), "temp_background.png"))
            editorViewModel.saveBoardSnapshot()
        } catch (e: Exception) {
            Timber.tag("bitmap").d("non")
            editorViewModel.setBoardState(BoardState(editorViewModel.getStepEditorMap().values.toList(), ""))
            editorViewModel.saveBoardSnapshot()
        }
    }

    fun handleThemeSaveDone() {
        // Resets the download state, writes the drawing bitmap, stamps and stores the theme, moves
        // phone numbers from the old theme to the new one in shared preferences, and then opens
        // the done screen.
        downloadTaskViewModel.resetState()

        editorViewModel.getDrawingViewBitmap()?.let {
            // The first save picks a file name from the current milliseconds and records it in the
            // builder; later saves write over that same file name.
            if (themeToSave.drawViewBitmapPath.isEmpty()) {
                val imageName = "${System.currentTimeMillis()}.png"
                FileExt.saveBitmap(requireContext(), it, imageName)
                editorViewModel.getThemeBuilder().setDrawViewBitmapPath(imageName)
                themeToSave = editorViewModel.getThemeBuilder().build()
            } else {
                FileExt.saveBitmap(requireContext(), it, themeToSave.drawViewBitmapPath)
            }
        }
        // The theme is rebuilt after the bitmap step, so the stored copy carries both the drawing
        // path and a new timestamp.
        themeToSave = editorViewModel.getThemeBuilder().setTimestamp(System.currentTimeMillis()).build()
        // Numbers whose stored value is exactly the old theme's JSON are cleared first, so a
        // number taken off the theme no longer points to the old one.
        editorViewModel.getOldThemeApplied()?.let { oldThemeApplied ->
            val oldThemeString = Gson().toJson(oldThemeApplied)
            val listKeyString = SharedPreferencesExt.getMatchingKeyByValue(oldThemeString)
            listKeyString.forEach { contact ->
                Timber.tag("oldContact").d(contact)
                SharedPreferencesExt.setThemeForPhoneNumber(contact, "")
            }
        }
        // Each chosen number is then keyed to the new theme's JSON. A number that was on the old
        // theme and is still chosen ends up with the new value, because the clearing ran first.
        val s = Gson().toJson(themeToSave)
        editorViewModel.addThemeAppliedToDatabase(themeToSave)
        themeToSave.chosenContacts.forEach { contact ->
            SharedPreferencesExt.setThemeForPhoneNumber(contact, s)
        }
        mainViewModel.showPopupSuccess(false, "")
        // Custom themes set the saved-theme position to 1, other themes to 0.
        mainViewModel.updateCurrentPositionSavedTheme(if (themeToSave.isCustom) 1 else 0)
        showSuccessSetTheme()
    }

    private fun showSuccessSetTheme() {
        // Posted to the main looper, so navigation happens after the current callback returns. The
        // original position, isTop and category are passed on together with the background and
        // IS_BACKGROUND set to true.
        Handler(Looper.getMainLooper()).post {
            val bundle = Bundle()
            val position = requireArguments().getInt("position", -1)
            val isTop = requireArguments().getBoolean("isTop", false)
            val category = requireArguments().getParcelable<Category>("category")
            bundle.putParcelable("background", background)
            bundle.putInt("position", position)
            bundle.putBoolean("isTop", isTop)
            bundle.putBoolean("IS_BACKGROUND", true)
            bundle.putParcelable("category", category)
            findNavController().navigateSafe(
                R.id.action_editThemeWithSuggestionFragment_to_doneSetThemeFragment,
                bundle
            )
        }
    }

    private fun checkReadContactsPermission() {
        // Same permission flow as requestContactPermission, but a full grant ends in the contact
        // picker instead of the dialer and overlay checks.
        XXPermissions.with(this).permission(listOf(Permission.READ_CONTACTS)).requestWithRationale(
            requireActivity() as AppCompatActivity,
            getString(R.string.description_contact_and_phone_permission), R.drawable.ic_contact_permission,
            { _, allGranted ->
                if (allGranted) {
                    EventLogger.logEvent("Permission1_Click_Yes")
                    contactViewModel.getAllContacts("")
                    showChooseContactScreen()
                } else {
                    EventLogger.logEvent("Permission1_Click_No")
                    requireContext().toast("Failed to access contacts!")
                }
            }
        ) {}
    }

    private fun showChooseContactScreen() {
        // After 1000 ms the banner ad is destroyed and the current selection is passed as the
        // picker's starting array; the picker's answer comes back through the CONTACT_LIST
        // listener set in initView.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                banner?.destroyAds()
                val direction = EditThemeWithSuggestionFragmentDirections
                    .actionEditThemeWithSuggestionFragmentToChooseContactsFragment(
                        selectedContacts.toTypedArray()
                    )
                editorViewModel.getThemeBuilder().setChosenContacts(selectedContacts.toList())
                findNavController().navigateSafe(direction)

            },
            1000
        )
    }

    override fun addObservers() {
        super.addObservers()
        // Every change of the step stack redraws the toolbars and editor mode through
        // handleEditorStep.
        observe(editorViewModel.getEditStepStack()) { mEditStepStack ->
            handleEditorStep(mEditStepStack)
        }
        // The edit state, the save (download) state and banner reloads are collected only while
        // RESUMED; on resume the flow's latest value is applied again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                observeEditThemeStates(this@EditThemeWithSuggestionFragment)
                launch {
                    // Only these three states change the layout; any other value leaves it as it
                    // is.
                    editWithSuggestionViewModel.getEditViewStateFlow().collect { editState ->
                        when (editState) {
                            EditThemeWithSuggestionViewState.Preview -> updatePreviewEditState()
                            EditThemeWithSuggestionViewState.BackgroundEditSuggestion -> updateBackgroundEditSuggestionState()
                            EditThemeWithSuggestionViewState.General -> updateGeneralEditState()
                            else -> Unit
                        }
                    }
                }
            }
        }

        observe(contactViewModel.contactMap) {
            bindDataContacts(it)
        }
    }

    /**
     * Defaults the theme to every phone number of every loaded contact, but only while nothing is
     * selected; once a selection exists, later loads never change it. For example, contacts with
     * numbers A, B and C give {A, B, C}, and a phone with a null number is skipped.
     */
    fun bindDataContacts(mapContacts: LinkedHashMap<String, MutableList<Contact>>?) {
        if (selectedContacts.isEmpty() && mapContacts != null) {
            mapContacts.values.forEach { contactList ->
                contactList.forEach { contact ->
                    contact.phones().forEach { phone ->
                        phone.number?.let { selectedContacts.add(it) }
                    }
                }
            }
            editorViewModel.getThemeBuilder().setChosenContacts(selectedContacts.toList())
        }
    }

    fun updatePreviewEditState() {
        binding.photoEditorView.let {
            // The editor view is pinned to all four edges of the root layout with no bottom
            // margin, while the editing controls are hidden and the title and note cannot take
            // focus.
            val params = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = binding.rootLayout.id
                bottomToBottom = binding.rootLayout.id
                startToStart = binding.rootLayout.id
                endToEnd = binding.rootLayout.id
                bottomMargin = 0
            }
            it.layoutParams = params
        }
        binding.imgAvatar.isClickable = false
        binding.btnChooseContact.beGone()
        binding.edtNote.isFocusable = false
        binding.edtTitle.isFocusable = false
        binding.edtTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.groupMainEditor.beGone()
        binding.editTextBlocker.beVisible()
    }

    /**
     * The board stays visible with the done button, while the apply, contact and main editor
     * controls are hidden and the blocker covers the text fields.
     */
    fun updateBackgroundEditSuggestionState() {
        binding.llCustom.beGone()
        binding.btnApply.beGone()
        binding.groupMainEditor.beGone()
        binding.editTextBlocker.beVisible()
        binding.btnChooseContact.beGone()
        binding.btnDoneBackground.beVisible()
        binding.imgAvatar.isClickable = true
        binding.edtNote.isFocusableInTouchMode = true
        binding.edtTitle.isFocusableInTouchMode = true
    }

    fun updateGeneralEditState() {
        // Brings back every editing control and hides the background done button, the reverse of
        // the background-suggestion state.
        binding.btnApply.beVisible()
        binding.llCustom.beVisible()
        binding.groupMainEditor.beVisible()
        binding.editTextBlocker.beGone()
        binding.btnChooseContact.beVisible()
        binding.btnDoneBackground.beGone()
        binding.imgAvatar.isClickable = true
        binding.edtNote.isFocusableInTouchMode = true
        binding.edtTitle.isFocusableInTouchMode = true
        // isInEditMode is true only inside the layout preview tool, so on a device the pencil icon
        // is always set here.
        if (!binding.edtTitle.isInEditMode) binding.edtTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
        // A cloned ConstraintSet re-anchors the editor view's start and end to the root and gives
        // it a match-constraint height, replacing what the preview state set for those
        // constraints.
        val set = ConstraintSet()
        set.clone(binding.rootLayout) // Clone hiện tại của ConstraintLayout

// Đảm bảo đầu và cuối của photoEditorView được đặt với các phần tử khác
        set.connect(binding.photoEditorView.id, ConstraintSet.START, binding.rootLayout.id, ConstraintSet.START)
        set.connect(binding.photoEditorView.id, ConstraintSet.END, binding.rootLayout.id, ConstraintSet.END)

// Giữ chiều cao là MATCH_CONSTRAINT để xác định tự động
        set.constrainHeight(binding.photoEditorView.id, ConstraintSet.MATCH_CONSTRAINT)

        set.applyTo(binding.rootLayout)
    }

    /**
     * The three download states share the bgLoading overlay, whose empty click listener blocks
     * touches while it is visible; the cancelled state also reports the failure by toast.
     */
    fun updateDownloadUIStateCancelled() {
        binding.bgLoading.beGone()
        binding.lottieLoading.beGone()
        requireContext().toast("Some error has occurred, please try again!")
    }

    fun updateDownloadUIStateDownloading() {
        binding.bgLoading.beVisible()
        binding.lottieLoading.beVisible()
    }

    fun updateDownloadUIStateIdle() {
        binding.bgLoading.beGone()
        binding.lottieLoading.beGone()
    }

    override fun onPause() {
        // Audio is reset before super.onPause() whenever it is playing, so it does not continue
        // after the screen is left.
        if (mediaPlayer.isPlaying) mediaPlayer.reset()
        super.onPause()
    }

    /**
     * The top of the step stack selects a toolbar layout and editor mode; an unknown top step
     * changes nothing. An empty stack restores the main editor, hides the helper frame, disables
     * editing and brush mode, and moves the view state to General.
     */
    fun handleEditorStep(mEditStepStack: Stack<String>) {
        if (mEditStepStack.isNotEmpty()) {
            when (mEditStepStack.peek()) {
                "paint" -> {
                    binding.apply {
                        groupBackgroundEditor.beGone()
                        groupBrushEditor.beVisible()
                        btnDoneBackground.beGone()
                        rcvColorPicker.beVisible()
                        btnPen.setImageResource(R.drawable.ic_pen_active)
                        btnEraser.setImageResource(R.drawable.ic_eraser_inactive)
                        btnChooseContact.beGone()
                        btnUndo.beVisible()
                        btnRedo.beVisible()
                        callButtonView.beGone()
                    }
                    // Paint mode gives the shared shape builder back to the editor, so the last
                    // color picked is used again.
                    mPhotoEditor.setBrushDrawingMode(true)
                    mPhotoEditor.setShape(mShapeBuilder)
                    mPhotoEditor.enableEdit()
                }
                "eraser" -> {
                    binding.apply {
                        btnPen.setImageResource(R.drawable.ic_pen_inactive)
                        btnEraser.setImageResource(R.drawable.ic_eraser_active)
                        btnChooseContact.beGone()
                        rcvColorPicker.beGone()
                        btnDoneBackground.beGone()
                        btnUndo.beVisible()
                        btnRedo.beVisible()
                    }
                    // The eraser keeps editing enabled but hides the color picker, since colors do
                    // not apply to erasing.
                    mPhotoEditor.brushEraser()
                    mPhotoEditor.enableEdit()
                }
                "background" -> {
                    binding.apply {
                        groupMainEditor.beGone()
                        groupBrushEditor.beGone()
                        groupBackgroundEditor.beVisible()
                        imgAvatar.beGone()
                        btnDoneBackground.beVisible()
                        edtTitle.beGone()
                        edtNote.beGone()
                        btnChooseContact.beGone()
                        rcvColorPicker.beGone()
                        btnUndo.beGone()
                        btnRedo.beGone()
                        callButtonView.beGone()
                    }
                    // Brush drawing is off while editing stays on, so stickers and text can still
                    // be added and moved on the background step.
                    mPhotoEditor.setBrushDrawingMode(false)
                    mPhotoEditor.enableEdit()
                }
            }
        } else {
            binding.apply {
                groupMainEditor.beVisible()
                groupBackgroundEditor.beGone()
                imgAvatar.beVisible()
                btnDoneBackground.beGone()
                edtTitle.beVisible()
                edtNote.beVisible()
                btnUndo.beGone()
                btnRedo.beGone()
                callButtonView.beVisible()
                btnChooseContact.beVisible()
            }
            mPhotoEditor.clearHelperBox()
            mPhotoEditor.disableEdit()
            mPhotoEditor.setBrushDrawingMode(false)
            editWithSuggestionViewModel.updateEditState(EditThemeWithSuggestionViewState.General)
        }
    }

    private fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        // A null sheet or one that is already added is skipped, so a quick double tap cannot show
        // the sticker sheet twice.
        if (fragment == null || fragment.isAdded) {
            return
        }
        fragment.show(childFragmentManager, "edit")
    }

    override fun onStickerClick(sticker: Sticker) {
        // The sticker is loaded at 256x256 with its URL as both cache keys. On success the editor
        // adds it and reports back through onAddImageListener with the same URL; on failure
        // nothing is added.
        val request = ImageRequest.Builder(requireContext())
            .data(sticker.url)
            .memoryCacheKey(sticker.url)
            .diskCacheKey(sticker.url)
            .size(256, 256)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    val bitmap = (result as BitmapDrawable).bitmap
                    mPhotoEditor.addImage(bitmap, sticker.url)
                }

                override fun onError(error: Drawable?) {
                }

                override fun onStart(placeholder: Drawable?) {
                }
            })
            .build()
        requireContext().imageLoader.enqueue(request)
    }

    /**
     * Editing is offered only when the view's typeface matches a font file in assets/fonts;
     * otherwise no dialog opens. The edited text takes the font chosen in the dialog.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, typeface: Typeface) {
        val fontFileName = getFontNameFromAssetTypeface(requireContext(), typeface)
        if (fontFileName != null) {
            TextEditorDialogFragment.show(requireActivity() as AppCompatActivity, text, fontFileName)
                .setOnTextEditorListener(object : TextEditorDialogFragment.TextEditorListener {
                    override fun onDone(inputText: String, font: Typeface?, fontName: String) {
                        if (inputText.isNullOrEmpty()) return
                        mPhotoEditor.editText(rootView, font, inputText, fontName)
                    }
                })
        }
    }

    /**
     * Each file in assets/fonts is tried in the listed order, and the first whose loaded typeface
     * compares equal is returned; null comes back when none matches or the folder cannot be
     * listed.
     */
    private fun getFontNameFromAssetTypeface(context: Context, inputTypeface: Typeface): String? {
        val fontNames = getAssetFontFiles(context)
        for (fontName in fontNames) {
            val fontTypeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
            if (compareTypefaces(inputTypeface, fontTypeface)) return fontName
        }
        return null
    }

    private fun getAssetFontFiles(context: Context): Array<String> {
        return try {
            // Both a null listing and an IOException give an empty array, so the caller simply
            // finds no match.
            context.assets.list("fonts") ?: emptyArray()
        } catch (e: IOException) {
            e.printStackTrace()
            emptyArray()
        }
    }

    private fun compareTypefaces(typeface1: Typeface, typeface2: Typeface): Boolean {
        return typeface1 == typeface2
    }

    override fun onAddViewListener(rootView: View, viewType: ViewType, numberOfAddedViews: Int) {
        Timber.tag("ViewAdd").d("${rootView.id} ${rootView.x} ${rootView.y}  ${rootView.rotation} ${rootView.scaleX}")
        Timber.d(
            "onAddViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]"
        )
        // Only views already in the step map get their geometry refreshed; entries are created by
        // onAddTextListener and onAddImageListener, and views without one are ignored.
        editorViewModel.getStepEditorMap()[rootView.id]?.let { stepEditor ->
            editorViewModel.addToStepEditorMap(
                rootView.id,
                stepEditor.copy(xPosition = rootView.x, yPosition = rootView.y, scaleFactor = rootView.scaleX, rotateAlpha = rootView.rotation)
            )
        }
    }

    override fun onRemoveViewListener(rootView: View, viewType: ViewType, numberOfAddedViews: Int) {
        Timber.d(
            "onRemoveViewListener() called with: ${rootView.id} viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]"
        )
        // Besides logging by type, the view's entry is dropped from the step map, so a removed
        // sticker or text is not saved or rebuilt.
        if (viewType == ViewType.IMAGE) EventLogger.logEvent("Sticker_Click_Delete")
        else if (viewType == ViewType.TEXT) EventLogger.logEvent("Text_Click_Delete")
        editorViewModel.removeFromStepEditorMap(rootView.id)
    }

    override fun onStartViewChangeListener(viewType: ViewType) {
        Timber.d("onStartViewChangeListener() called with: viewType = [$viewType]")
    }

    override fun onStopViewChangeListener(rootView: View, viewType: ViewType) {
        Timber.d("onStopViewChangeListener() called with: viewType = [$viewType]")
        if (viewType == ViewType.TEXT) EventLogger.logEvent("Text_Rotate_Text")
        else if (viewType == ViewType.IMAGE) EventLogger.logEvent("Sticker_Rotate_Sticker")
        // Called when a drag, scale or rotate gesture ends; the view's position, X scale and
        // rotation are copied into its step, so a rebuilt board places it in the same spot.
        editorViewModel.getStepEditorMap()[rootView.id]?.let { stepEditor ->
            editorViewModel.addToStepEditorMap(
                rootView.id,
                stepEditor.copy(xPosition = rootView.x, yPosition = rootView.y, scaleFactor = rootView.scaleX, rotateAlpha = rootView.rotation)
            )
        }
    }

    override fun onAddTextListener(rootView: View, text: String, fontName: String) {
        Timber.tag("ViewAdd").d("${rootView.id} ${rootView.x} ${rootView.y}  ${rootView.rotation} ${rootView.scaleX} $fontName")
        // Text steps store the font file name, which rebuildBoardState loads again from
        // assets/fonts.
        val stepEditorText = StepEditor(type = "TEXT", text = text, fontName = fontName, xPosition = rootView.x, yPosition = rootView.y, scaleFactor = rootView.scaleX, rotateAlpha = rootView.rotation)
        editorViewModel.addToStepEditorMap(rootView.id, stepEditorText)
    }

    override fun onAddImageListener(rootView: View, url: String) {
        Timber.tag("ViewAdd").d("${rootView.id} ${rootView.x} ${rootView.y}  ${rootView.rotation} ${rootView.scaleX} $url")
        // Both the source URL and the local path derived from it are kept; rebuildBoardState uses
        // the local file when it still exists and falls back to the URL.
        val stepEditorImage = StepEditor(type = "IMAGE", imagePath = FileExt.genFilePathFromURL(requireContext(), url), urlSource = url, xPosition = rootView.x, yPosition = rootView.y, scaleFactor = rootView.scaleX, rotateAlpha = rootView.rotation)
        Timber.tag("step").d("$stepEditorImage")
        editorViewModel.addToStepEditorMap(rootView.id, stepEditorImage)
    }

    override fun onViewUpdateListener(rootView: View, viewType: ViewType) {
        Timber.tag("ViewUpdate").d("${rootView.id} ${rootView.x} ${rootView.y}  ${rootView.rotation} ${rootView.scaleX} ${viewType.name}")
    }

    override fun onAccept() {
        EventLogger.logEvent("Mylist_Click_SaveYes")
        // The save dialog's accept starts saving the current builder output directly, without
        // going through the permission chain.
        downloadTaskViewModel.saveTheme(editorViewModel.getThemeBuilder().build(), requireContext())
    }

    override fun onCancel() {
        EventLogger.logEvent("Mylist_Click_Cancel")
    }

    override fun onCancelEdit() {
        // Confirming the discard of the whole theme leaves the screen; the builder in the
        // activity-scoped view model is left as it is.
        findNavController().popBackStack()
    }

    override fun onDoneBackgroundEdit() {
        // Returns the board to its last snapshot: the snapshot is restored, all views are cleared
        // and the board is rebuilt before the background step is popped.
        editorViewModel.restoreBoard()
        mPhotoEditor.clearAllViews()
        rebuildBoardState()
        editorViewModel.popStep()
    }

    override fun onCancelBackgroundEdit() {
    }

    override fun onTouchSourceImage(event: MotionEvent) {
    }

    /**
     * First step of the apply chain after contacts: become the default dialer, then get overlay
     * permission; every path that succeeds ends in downloadTaskViewModel.saveTheme.
     */
    private fun requestDefaultPermissions() {
        if (!requireContext().isDefaultDialer()) requestRole() else checkOverlayPermission()
    }

    private fun checkOverlayPermission() {
        // With overlay permission missing, a rationale dialog asks for it and saves on grant; a
        // refusal only shows a toast. When the permission is already granted, the theme is saved
        // at once.
        if (!isGrant(Permission.SYSTEM_ALERT_WINDOW)) {
            val rationale = FragmentPermissionRationale
                .newInstance(
                    getString(R.string.description_overlay_permission),
                    R.drawable.ic_overlay_permisssion
                ) { _, isGranted ->
                    if (isGranted) {
                        downloadTaskViewModel.saveTheme(editorViewModel.getThemeBuilder().build(), requireContext())
                        Timber.tag("permission").d("overlay Granted")
                        EventLogger.logEvent("Permission2_Click_Yes")
                    } else {
                        EventLogger.logEvent("Permission2_Click_No")
                        Timber.tag("permission").d("overlay Granted false")
                        requireContext().toast("Color theme can't make sure display call screen without overlay permission!")
                    }
                }
            rationale.permissions(listOf(Permission.SYSTEM_ALERT_WINDOW))
            rationale.show(requireActivity().supportFragmentManager, "OverlayPermissionRequest")
        } else {
            downloadTaskViewModel.saveTheme(editorViewModel.getThemeBuilder().build(), requireContext())
        }
    }

    private fun requestRole() {
        // When isQPlus() holds, the dialer role is requested through RoleManager; otherwise the
        // TelecomManager change-default-dialer intent is used, and a missing handler or any other
        // error is shown as a toast. Both use request code 123, which onActivityResult checks.
        if (isQPlus()) {
            val roleManager = requireActivity().getSystemService(Context.ROLE_SERVICE) as RoleManager
            val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            startActivityForResult(roleRequestIntent, 123)
        } else {
            val setDefaultDialerIntent =
                Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, requireContext().packageName)
            try {
                startActivityForResult(setDefaultDialerIntent, 123)
            } catch (exception: ActivityNotFoundException) {
                requireContext().toast(R.string.no_app_found)
            } catch (e: Exception) {
                requireContext().showErrorToast(e)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result may show the lock-screen reminder on MainActivity and then continues with
        // the overlay check; any other result stops the chain with a toast.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                EventLogger.logEvent("Permission1_Click_Yes")
                if (requireActivity() is MainActivity) {
                    val mainActivity = requireActivity() as MainActivity
                    if (mainActivity.isMiUi() && SharedPreferencesExt.shouldRemindShowOnLockScreen) {
                        mainActivity.showNotificationRemindShowOnLockScreen()
                    }
                }
                checkOverlayPermission()
            } else {
                EventLogger.logEvent("Permission1_Click_No")
                requireContext().toast("Failed!")
            }
        }
    }

    override fun onSetThemeCallChosen() {
        // The ringtone chooser's set-theme action joins the apply chain at the dialer step,
        // without the contact permission step or the builder updates the apply button makes.
        requestDefaultPermissions()
    }

    /**
     * Only color changes reach the editor; opacity, size and shape choices are accepted but do
     * nothing.
     */
    private var mProperties: Properties =
        object : Properties {
            override fun onColorChanged(colorCode: Int) {
                mPhotoEditor.setShape(mShapeBuilder.withShapeColor(colorCode))
            }

            override fun onOpacityChanged(opacity: Int) {
            }

            override fun onShapeSizeChanged(shapeSize: Int) {
            }

            override fun onShapePicked(shapeType: ShapeType) {
            }
        }

    /**
     * Nested callback contract for brush properties; the color picker is the only caller shown,
     * and it uses only onColorChanged.
     */
    interface Properties {
        fun onColorChanged(colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onShapeSizeChanged(shapeSize: Int)
        fun onShapePicked(shapeType: ShapeType)
    }

    override fun onDismissDoneScreen() {
        // Closing the done screen hides the success popup and asks for a banner; thanks to the
        // null check in loadBanner, a new ad is loaded only if the previous one was destroyed.
        mainViewModel.showPopupSuccess(false, "")
        loadBanner()
    }
}
