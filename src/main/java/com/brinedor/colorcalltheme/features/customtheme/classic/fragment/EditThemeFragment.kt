/*
 * Runs a call-screen theme editor. It takes its starting background from one of three argument
 * sources (a URL, a file path or a previously applied theme), then lets the user add text,
 * stickers, paint strokes, an avatar, a call icon, a name and a note. Every overlay placed on the
 * photo editor is recorded in EditorViewModel.stepEditorMap, keyed by view id, and editStepStack
 * holds mode strings whose top entry handleEditorStep turns into the visible control set.
 * Finishing goes through contact choice, ringtone choice, the default-dialer role and the overlay
 * permission, then downloadTaskViewModel.saveTheme. handleThemeSaveDone writes the built theme to
 * the database and to per-phone-number preferences.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.load
import coil.request.ImageRequest
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brinedor.ads.AdsUtils
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.brinedor.colorcalltheme.data.dto.StepEditor
import com.brinedor.colorcalltheme.data.dto.Sticker
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.databinding.FragmentEditThemeBinding
import com.brinedor.colorcalltheme.features.customtheme.memento.state.BackgroundState
import com.brinedor.colorcalltheme.features.customtheme.memento.state.BoardState
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseAvatarBSFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseCallIconBSFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseContactsFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.RingtoneChooserFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.StickerBSFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.TextEditorDialogFragment
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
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
import com.brinedor.colorcalltheme.ui.viewmodel.BannerReloadViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.RingtoneViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.FileExt
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible
import com.brinedor.colorcalltheme.utils.isDefaultDialer
import com.brinedor.colorcalltheme.utils.observe
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.colorcalltheme.utils.showErrorToast
import com.brinedor.colorcalltheme.utils.toast
import com.brinedor.imagepicker.ImagePicker
import com.brinedor.imagepicker.util.FileUriUtils
import com.brinedor.photoeditor.GraphicAttribute
import com.brinedor.photoeditor.OnPhotoEditorListener
import com.brinedor.photoeditor.PhotoEditor
import com.brinedor.photoeditor.TextStyleBuilder
import com.brinedor.photoeditor.ViewType
import com.brinedor.photoeditor.shape.ShapeBuilder
import com.brinedor.photoeditor.shape.ShapeType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.util.Stack
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements the callback interfaces of the photo editor and of each popup, so every popup reports
 * straight back here. Editing state is kept in activity-scoped view models, so it is shared with
 * other fragments of the same activity rather than owned by this fragment.
 */
@AndroidEntryPoint
class EditThemeFragment :
    Hilt_EditThemeFragment<FragmentEditThemeBinding>(),
    OnPhotoEditorListener, StickerBSFragment.StickerListener, ChooseTypeAvatarDialogFragment.AvatarTypeChooser,
    ChooseAvatarBSFragment.OnAvatarChosenListener, ChooseCallIconBSFragment.CallIconSelectedListener,
    DoneSaveDialogFragment.SaveOptionListener, DialogDiscardChangeFragment.DiscardConfirmListener,
    DialogDiscardBackgroundChangeFragment.DiscardBackgroundConfirmListener,
    RingtoneChooserFragment.OnSetThemeCallListener, ChooseContactsFragment.OnShowChooseRingtoneDialogListener {
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mInputMethodManager: InputMethodManager
    /**
     * Built in initPhotoEditor, which initView calls before initBackground because the background
     * loaders already call addVideoBackground and setUpBitmap on it.
     */
    internal lateinit var mPhotoEditor: PhotoEditor

    private val mainViewModel: MainViewModel by activityViewModels()
    private val ringtoneViewModel: RingtoneViewModel by activityViewModels()
    private lateinit var stickerListFragment: StickerBSFragment
    private lateinit var avatarTypeDialog: ChooseTypeAvatarDialogFragment
    private lateinit var avatarAvailableFragment: ChooseAvatarBSFragment
    private lateinit var callIconBSFragment: ChooseCallIconBSFragment
    /**
     * A single builder is reused, so a colour picked in paint mode stays set when "paint" is
     * entered again and setShape is passed this same instance.
     */
    private val mShapeBuilder = ShapeBuilder()
    private val editorViewModel: EditorViewModel by activityViewModels()
    /**
     * One player for the fragment's whole life; stopping uses reset() so the player can be filled
     * again, and only onDestroy releases it.
     */
    private val mediaPlayer = MediaPlayer()
    internal val downloadTaskViewModel: ThemeDownloadViewModel by viewModels()
    /**
     * Reassigned several times in handleThemeSaveDone; the final value carries the save timestamp
     * and is what gets stored and serialized.
     */
    private var themeToSave: ThemeApplied = ThemeApplied()
    internal val bannerReloadViewModel: BannerReloadViewModel by activityViewModels()
    /**
     * Open ads are switched off as soon as the binding is created and switched back on in
     * onDestroyView and onDestroy.
     */
    override fun getDataBinding(): FragmentEditThemeBinding {
        AdsUtils.disableOpenAds()
        return FragmentEditThemeBinding.inflate(layoutInflater)
    }

    /**
     * Runs in a fixed order: the editor must exist before initBackground uses it, and the bottom
     * sheets must exist before any click can show them.
     */
    override fun initView() {
        binding.txtTitle.isSelected = true
        mInputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        EventLogger.logScreen(
            "DIY_Theme",
            javaClass.simpleName
        )
        loadBanner()
        initPhotoEditor()
        initColorPicker()
        initAllBottomSheets()
        initBackground()
        initEditText()
        registerFragmentChangeListener()
    }

    /**
     * The tag is assigned just before it is compared, so this path hides the bottom navigation
     * while the editor is shown.
     */
    override fun observeTag() {
        super.observeTag()
        binding.root.tag = "edit"
        if (binding.root.tag == "edit") {
            mainViewModel.updateBottomNavigationViewVisibility(false)
        } else {
            mainViewModel.updateBottomNavigationViewVisibility(true)
        }
    }

    /**
     * After release() the player must not be used again; onPause and the click handlers only call
     * reset(), which is why release waits until here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
        AdsUtils.enableOpenAds()
    }

    /**
     * With pinch text scaling on, text overlays can be resized by pinching; registering this
     * fragment as listener is what keeps stepEditorMap in step with the views on the board.
     */
    private fun initPhotoEditor() {
        mPhotoEditor = PhotoEditor.Builder(requireContext(), binding.photoEditorView).apply {
            setPinchTextScalable(true)
        }.build()
        mPhotoEditor.setOnPhotoEditorListener(this)
    }

    /**
     * A tapped colour goes through mProperties.onColorChanged, which sets the colour on the shared
     * shape builder and passes it back to the editor.
     */
    private fun initColorPicker() {
        val colorPickerAdapter = ColorPickerAdapter(requireContext())
        colorPickerAdapter.setOnColorPickerClickListener(object : ColorPickerAdapter.OnColorPickerClickListener {
            override fun onColorPickerClickListener(colorCode: Int) {
                mProperties.onColorChanged(colorCode)
            }
        })
        binding.rcvColorPicker.adapter = colorPickerAdapter
    }

    /**
     * Any child fragment pushed onto the back stack (the contact and ringtone screens) tears the
     * banner down; when the count drops back to 0 nothing reloads it here.
     */
    private fun registerFragmentChangeListener() {
        childFragmentManager.addOnBackStackChangedListener {
            val backStackEntryCount = childFragmentManager.backStackEntryCount
            if (backStackEntryCount > 0) {
                destroyAds()
            }
        }
    }

    /**
     * Clearing the field matters because loadBanner only builds a new banner while banner is null.
     */
    private fun destroyAds() {
        banner?.destroyAds()
        binding.bannerCollapseSetTheme.removeAllViews()
        banner = null
    }

    /**
     * The null guard stops a second banner being loaded into the container while one is already
     * there.
     */
    fun loadBanner() {
        if (banner == null) {
            loadBanner(
                "C_Bottom_Set_Theme",
                binding.bannerCollapseSetTheme
            )
        }
    }

    /**
     * Each sheet is created once and reused; the callers check isAdded before showing one, so a
     * sheet is never shown twice at the same time.
     */
    private fun initAllBottomSheets() {
        stickerListFragment = StickerBSFragment()
        stickerListFragment.setStickerListener(this)

        avatarTypeDialog = ChooseTypeAvatarDialogFragment()
        avatarTypeDialog.setAvatarTypeChooserListener(this)

        avatarAvailableFragment = ChooseAvatarBSFragment()
        avatarAvailableFragment.setOnAvatarChosenListener(this)

        callIconBSFragment = ChooseCallIconBSFragment()
        callIconBSFragment.setCallIconSelectedListener(this)
    }

    /**
     * Each loader acts only when its own argument is present. They run in this order, so if more
     * than one argument is supplied, the last one to call clearData and set the builder decides
     * the id and paths.
     */
    private fun initBackground() {
        initBackgroundFromURL()
        initBackgroundFromFilePath()
        initBackgroundFromSavedTheme()
    }

    /**
     * Starts a new theme: the id is the current time in milliseconds. The file path is recorded in
     * the builder even when the file is missing and the default drawable is shown instead.
     */
    private fun initBackgroundFromFilePath() {
        val string = requireArguments().getString("filePath")
        if (string != null) {
            editorViewModel.clearData()
            if (File(string).exists()) {
                try {
                    binding.photoEditorView.source.load(File(string))
                } catch (e: Exception) {
                    binding.photoEditorView.source.setImageResource(R.drawable.img_default_call_background)
                    requireContext().toast("An error occurred while processing image!")
                }
            } else {
                binding.photoEditorView.source.setImageResource(R.drawable.img_default_call_background)
            }
            editorViewModel.themeBuilder.setId(System.currentTimeMillis())
            editorViewModel.themeBuilder.setIsCustom(true)
            editorViewModel.themeBuilder.setBackgroundPath(string)
        }
    }

    /**
     * Video URLs become a video background; images load at 400x800 under the disk key url +
     * "full", which keeps them apart from entries cached under the bare URL, as stickers are. The
     * local path comes from genFilePathFromURL.
     */
    private fun initBackgroundFromURL() {
        requireArguments().getParcelable<Background>("background")?.let {
            if (!FileExt.isVideo(it.url)) {
                binding.photoEditorView.source.load(it.url) {
                    size(400, 800)
                    diskCacheKey(it.url + "full")
                }
            } else {
                mPhotoEditor.addVideoBackground(it.url)
            }
            editorViewModel.setBackgroundState(BackgroundState(
                0L,
                true,
                FileExt.genFilePathFromURL(requireContext(), it.url),
                it.url
            ))
            // The background snapshot is taken before clearData runs, and then the builder gets a
            // new time-based id and both the URL and the derived path.
            editorViewModel.saveBackgroundSnapshot()
            editorViewModel.clearData()
            editorViewModel.themeBuilder.setId(System.currentTimeMillis())
            editorViewModel.themeBuilder.setIsCustom(true)
            editorViewModel.themeBuilder.setBackgroundURL(it.url)
            editorViewModel.themeBuilder.setBackgroundPath(FileExt.genFilePathFromURL(requireContext(), it.url))
        }
    }

    /**
     * Mirrors onDestroy for the view: the banner is destroyed and open ads are switched back on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        banner?.destroyAds()
        AdsUtils.enableOpenAds()
    }

    /**
     * The save button is shown only when the "isEdit" argument is true. If an "appliedTheme"
     * argument is present, the board and the builder are restored from it.
     */
    private fun initBackgroundFromSavedTheme() {
        if (requireArguments().getBoolean("isEdit", false)) {
            binding.btnSave.beVisible()
        } else {
            binding.btnSave.beGone()
        }
        requireArguments().getParcelable<ThemeApplied>("appliedTheme")?.let {
            editorViewModel.clearData()
            // The old theme is kept so that handleThemeSaveDone can find and clear the contacts
            // that used it before new ones are assigned.
            editorViewModel.setOldThemeApplied(it)
            if (FileExt.isVideo(it.backgroundPath)) {
                mPhotoEditor.addVideoBackground(File(it.backgroundPath))
            } else {
                binding.photoEditorView.source.load(File(it.backgroundPath))
            }
            if (it.drawViewBitmapPath.isNotEmpty()) {
                mPhotoEditor.setUpBitmap(it.drawViewBitmapPath)
            }
            val file = File(it.avatarPath)
            if (it.avatarPath.isNotEmpty()) {
                binding.imgAvatar.load(file) {
                    size(180, 180)
                }
            } else {
                binding.imgAvatar.setImageResource(R.color.gray_2)
            }
            // Steps are rebuilt in list order. Text is always rebuilt at size 30 and in white from
            // assets/fonts/<fontName>, and images load asynchronously, so they may appear after
            // the rest of this method has finished.
            it.stepList.forEach { editor ->
                if (editor.type == "TEXT") {
                    val typeFace: Typeface = Typeface.createFromAsset(
                        requireContext().assets,
                        "fonts/" + editor.fontName
                    )
                    val textBuilder = TextStyleBuilder().apply {
                        withTextSize(30f)
                        withTextFont(typeFace)
                        withTextColor(Color.WHITE)
                    }

                    val graphicAttribute = GraphicAttribute(
                        editor.xPosition,
                        editor.yPosition,
                        editor.scaleFactor,
                        editor.rotateAlpha
                    )
                    mPhotoEditor.addText(
                        editor.text,
                        textBuilder,
                        editor.fontName,
                        graphicAttribute
                    )
                } else if (editor.type == "IMAGE") {
                    // Image steps are restored only from the local file; an entry whose file is
                    // gone is skipped, unlike in rebuildBoardState, which falls back to the URL.
                    val file = File(editor.imagePath)
                    if (file.exists()) {
                        val request = ImageRequest.Builder(requireContext())
                            .data(file)
                            .size(256, 256)
                            .target { result ->
                                mPhotoEditor.addImage(
                                    (result as BitmapDrawable).bitmap,
                                    editor.urlSource,
                                    GraphicAttribute(editor.xPosition, editor.yPosition, editor.scaleFactor, editor.rotateAlpha)
                                )
                            }
                            .build()
                        Coil.imageLoader(requireContext()).enqueue(request)
                    }
                }
            }
            // The theme's text fields and call icon are put back on screen before the builder is
            // refilled, so that saving with no changes rebuilds the same theme.
            binding.edtTitle.setText(it.contactName)
            binding.edtNote.setText(it.note)
            binding.callButtonView.setType(it.callIcon.type)
            binding.callButtonView.setCallIconFromFile(it.callIcon)
            binding.callButtonView.setUpAnimation()

            // Keeps the stored id instead of a new timestamp, so the saved result carries the same
            // id as the theme being edited.
            editorViewModel.themeBuilder.setId(it.id)
            editorViewModel.themeBuilder.setIsCustom(true)
            editorViewModel.themeBuilder.setAvatarPath(it.avatarPath)
            editorViewModel.themeBuilder.setAvatarURL(it.avatarURL)
            editorViewModel.themeBuilder.setNote(it.note)
            editorViewModel.themeBuilder.setRingtone(it.ringtone)
            editorViewModel.themeBuilder.setContactName(it.contactName)
            editorViewModel.themeBuilder.setBackgroundURL(it.backgroundURL)
            editorViewModel.themeBuilder.setBackgroundPath(it.backgroundPath)
            editorViewModel.themeBuilder.setChosenContacts(it.chosenContacts)
            editorViewModel.themeBuilder.setCallIcon(it.callIcon)
            editorViewModel.themeBuilder.setStepList(it.stepList)
            editorViewModel.themeBuilder.setDrawViewBitmapPath(it.drawViewBitmapPath)

            // Runs after the text overlays are added, but before any Coil callback has added the
            // restored images.
            mPhotoEditor.clearHelperBox()
        }
    }

    /**
     * A successful result must carry "extra.file_path"; any other outcome goes to parseError. A
     * failure to grant or persist the URI permission is only logged, and the avatar is still
     * loaded from the URI.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            if (it.data!!.hasExtra("extra.file_path")) {
                val uri: Uri = it.data!!.data!!
                try {
                    requireActivity().grantUriPermission(
                        requireActivity().packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    requireContext().contentResolver.takePersistableUriPermission(
                        uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // If the real path cannot be resolved, the avatar and builder stay unchanged.
                // Otherwise the path is stored and the URL is cleared, so the avatar is treated as
                // a local file with mode "non".
                val path = FileUriUtils.getRealPath(requireContext(), uri)
                path?.let {
                    binding.imgAvatar.load(uri)
                    editorViewModel.updateAvatarMode("non")
                    editorViewModel.themeBuilder.setAvatarPath(it)
                    editorViewModel.themeBuilder.setAvatarURL("")
                }
            } else {
                parseError(it)
            }
        } else {
            parseError(it)
        }
    }

    /**
     * Handles the camera picker the same way as the gallery one, but with no "extra.file_path"
     * check.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val uri: Uri = it.data?.data!!
            try {
                requireActivity().grantUriPermission(
                    requireActivity().packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                requireContext().contentResolver.takePersistableUriPermission(
                    uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val path = FileUriUtils.getRealPath(requireContext(), uri)
            path?.let {
                binding.imgAvatar.load(uri)
                editorViewModel.updateAvatarMode("non")
                editorViewModel.themeBuilder.setAvatarPath(it)
                editorViewModel.themeBuilder.setAvatarURL("")
            }
        } else {
            parseError(it)
        }
    }

    /**
     * Any result code other than 64, for example RESULT_CANCELED, is reported as "Task Cancelled".
     */
    private fun parseError(it: ActivityResult) {
        // 64 is the image picker's error result code
        if (it.resultCode == 64) {
            requireContext().toast(ImagePicker.getError(it.data))
        } else {
            requireContext().toast("Task Cancelled")
        }
    }

    /**
     * Wires every button. Mode changes go through editorViewModel.addStep, popStep or
     * popTheLastAndAddStep, and the editStepStack observer then updates the UI.
     */
    override fun addEvents() {
        super.addEvents()
        binding.btnBack.setOnClickListener {
            EventLogger.logEvent("DIY_Click_Back")
            handleBackPress()
        }
        // Saves the board snapshot and keeps the drawing bitmap in the view model, where
        // handleThemeSaveDone later writes it to disk. A failure to read the bitmap is only
        // logged.
        binding.btnDoneBackground.setOnClickWithDebounce {
            saveBackgroundState()

            try {
                val bitmap = mPhotoEditor.drawViewBitmap
                if (bitmap != null) {
                    Timber.tag("bitmap").d(bitmap.byteCount.toString())
                }

                editorViewModel.drawingViewBitmap = bitmap
            } catch (e: Exception) {
                Timber.tag("bitmap").d("non")
            }
            EventLogger.logEvent("DIYBack_Click_Done")
            // Handler() is tied to the looper of the calling (main) thread, so popStep runs on the
            // main thread 500 ms later; until then the background controls stay visible.
            val handler = Handler()
            handler.postDelayed({
                editorViewModel.popStep()
            }, 500)
        }
        // Pushing "background" is all this does; handleEditorStep switches the layout once the
        // stack changes.
        binding.ivBackground.setOnClickWithDebounce {
            EventLogger.logEvent("DIY_Click_Background")
            editorViewModel.addStep("background")
        }
        binding.btnStickerEdit.setOnClickWithDebounce {
            EventLogger.logEvent("DIYBack_Click_Sticker")
            showBottomSheetDialogFragment(stickerListFragment)
        }
        binding.btnTextEdit.setOnClickWithDebounce {
            EventLogger.logEvent("DIYBack_Click_Text")
            // New text is framed at the horizontal centre and a quarter of the way down, at size
            // 30f. For a 1080x1920 view that is (540f, 480f). The fixed 130 and 200 are passed
            // through unchanged.
            TextEditorDialogFragment.show(
                requireActivity() as AppCompatActivity
            ).setOnTextEditorListener(
                object : TextEditorDialogFragment.TextEditorListener {
                    override fun onDone(inputText: String, font: Typeface?, fontName: String) {
                        val typeFace: Typeface = Typeface.createFromAsset(
                            requireContext().assets,
                            "fonts/" + fontName
                        )
                        binding.photoEditorView.setupFrame(
                            inputText,
                            typeFace,
                            Color.WHITE,
                            fontName,
                            130,
                            200,
                            (binding.photoEditorView.width / 2).toFloat(),
                            (binding.photoEditorView.height / 4).toFloat(),
                            30f
                        )
                    }
                }
            )
        }

        // Enters brush mode through the stack; clearHelperBox is called directly here as well.
        binding.btnPaintEdit.setOnClickWithDebounce {
            EventLogger.logEvent("DIYBack_Click_Paint")
            editorViewModel.addStep("paint")
            mPhotoEditor.clearHelperBox()
        }

        // Swaps the top step only when it is not already "paint", so repeated taps leave the stack
        // as it is. peek() on an empty stack would throw EmptyStackException.
        binding.btnPen.setOnClickWithDebounce {
            EventLogger.logEvent("Paint_Draw")
            val stepPaintStack = editorViewModel.editStepStack.value
            stepPaintStack?.let {
                if (!(stepPaintStack.peek() == "paint")) {
                    editorViewModel.popTheLastAndAddStep("paint")
                }
            }
        }

        // Replaces the top step with "eraser", so the stack does not grow each time the tool
        // changes.
        binding.btnEraser.setOnClickListener {
            EventLogger.logEvent("Paint_Erase")
            editorViewModel.popTheLastAndAddStep("eraser")
        }

        // Undo and redo go entirely through PhotoEditor's own history.
        binding.btnUndo.setOnClickListener {
            EventLogger.logEvent("Paint_Click_Previous")
            mPhotoEditor.undo()
        }

        binding.btnRedo.setOnClickListener {
            EventLogger.logEvent("Paint_Click_Forward")
            mPhotoEditor.redo()
        }

        // The icons are inverted: ic_ringtone_pause is shown while stopped and ic_ringtone_play
        // while playing. The tune played is the builder's current ringtone.
        binding.btnPlayRingtone.setOnClickListener {
            EventLogger.logEvent("DIY_Click_Speaker")
            if (mediaPlayer.isPlaying) {
                mediaPlayer.reset()
                binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
            } else {
                playRingtone(editorViewModel.themeBuilder.build().ringtone)
            }
        }

        binding.imgAvatar.setOnClickWithDebounce {
            EditThemeAvatarClick()
            // The isAdded guard prevents an IllegalStateException from showing a dialog fragment
            // that is already added.
            if (!avatarTypeDialog.isAdded) {
                avatarTypeDialog.show(childFragmentManager, ChooseTypeAvatarDialogFragment::class.java.simpleName)
            }
        }

        binding.callButtonView.setOnClickWithDebounce {
            showBottomSheetDialogFragment(callIconBSFragment)
        }

        // Copies the step list, the trimmed name and the trimmed note into the builder before the
        // contact flow starts, so every later save path sees them.
        binding.btnChooseContact.setOnClickWithDebounce {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.reset()
            }
            EventLogger.logEvent("DIY_Click_Choose")
            editorViewModel.themeBuilder.setStepList(editorViewModel.stepEditorMap.values.toList())
            editorViewModel.themeBuilder.setContactName(binding.edtTitle.text.toString().trim())
            editorViewModel.themeBuilder.setNote(binding.edtNote.text.toString().trim())
            checkReadContactsPermission()
        }

        // Only reachable in edit mode, because the button is otherwise gone. Confirming in the
        // dialog calls onAccept.
        binding.btnSave.setOnClickWithDebounce {
            EventLogger.logEvent("Mylist_Click_Save")
            val dialog = DoneSaveDialogFragment()
            dialog.setOnSaveOptionListener(this)
            dialog.show(childFragmentManager, "edit_save")
        }

        // The empty listener consumes clicks on the loading overlay, so views beneath it get no
        // touches while it is shown.
        binding.bgLoading.setOnClickListener { }

        // Tapping outside the fields ends editing of both fields and hides the keyboard.
        binding.root.setOnClickListener {
            binding.edtTitle.clearFocus()
            binding.edtNote.clearFocus()
            mInputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view and is not stacked
        // up again if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    /**
     * The chooser is added on top of the container rather than replacing it, and goes onto the
     * child back stack, so Back returns to the contact screen. The post defers the transaction to
     * a later main-loop pass.
     */
    private fun showChooseRingtoneFragment() {

        binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
        Handler(Looper.getMainLooper()).post {
            val fragmentManager = childFragmentManager
            val fragment = RingtoneChooserFragment()
            fragment.setOnSetThemeCallListener(this)
            fragmentManager.beginTransaction()
                .add(R.id.fragment_done_container, fragment)
                .addToBackStack(null)
                .also {
                    destroyAds()
                }
                .commit()
        }
    }

    /**
     * reset() returns the player to its idle state, which setDataSource requires. If the ringtone
     * URI fails, the default alarm sound is tried instead. If both fail, prepare() throws and the
     * outer catch shows the toast.
     */
    private fun playRingtone(ringtone: Ringtone) {
        try {
            mediaPlayer.apply {
                reset()
                try {
                    setDataSource(
                        requireContext(),
                        Uri.parse(ringtone.uri)
                    )
                } catch (e: Exception) {
                    try {
                        setDataSource(
                            requireContext(),
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                isLooping = true
                // prepare() is synchronous and blocks the calling thread until the source is
                // ready.
                prepare()
                start()
                binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_play)
            }
        } catch (e: Exception) {
            requireContext().toast("An error occurred while playing ringtone")
            e.printStackTrace()
        }
    }

    /**
     * Writes the drawing bitmap to temp_background.png and snapshots the step list with that path.
     * If this fails, the snapshot has an empty drawing path, and rebuildBoardState then skips
     * restoring a bitmap. The builder's step list is updated in both cases.
     */
    private fun saveBackgroundState() {
        try {
            val bitmap = mPhotoEditor.drawViewBitmap
            FileExt.saveBitmapToTempFile(requireContext(), bitmap, "temp_background.png")

            editorViewModel.setBoardState(
                BoardState(editorViewModel.stepEditorMap.values.toList(), "temp_background.png"))
            editorViewModel.saveBoardSnapshot()
        } catch (e: Exception) {
            Timber.tag("bitmap").d("non")
            editorViewModel.setBoardState(
                BoardState(editorViewModel.stepEditorMap.values.toList(), ""))
            editorViewModel.saveBoardSnapshot()
        }
        editorViewModel.themeBuilder.setStepList(editorViewModel.stepEditorMap.values.toList())
    }

    /**
     * Redraws the board from the view model's board state. Text uses the same fixed size 30 and
     * white as the saved-theme path. Images come from the local file when it exists, otherwise
     * from urlSource, keyed by the URL as onStickerClick does, so a cached sticker can be reused.
     */
    private fun rebuildBoardState() {
        editorViewModel.getBoardState().getStepEditorList().forEach { editor ->
            if (editor.type == "TEXT") {
                val typeFace: Typeface =
                    Typeface.createFromAsset(requireContext().assets, "fonts/" + editor.fontName)
                val textBuilder = TextStyleBuilder().apply {
                    withTextSize(30f)
                    withTextFont(typeFace)
                    withTextColor(Color.WHITE)
                }
                val graphicAttribute = GraphicAttribute(
                    editor.xPosition,
                    editor.yPosition,
                    editor.scaleFactor,
                    editor.rotateAlpha
                )
                mPhotoEditor.addText(
                    editor.text,
                    textBuilder,
                    editor.fontName,
                    graphicAttribute
                )
            } else if (editor.type == "IMAGE") {
                val file = File(editor.imagePath)
                if (file.exists()) {
                    val request = ImageRequest.Builder(requireContext())
                        .data(file)
                        .size(256, 256)
                        .target { result ->
                            mPhotoEditor.addImage(
                                (result as BitmapDrawable).bitmap,
                                editor.urlSource,
                                GraphicAttribute(editor.xPosition, editor.yPosition, editor.scaleFactor, editor.rotateAlpha)
                            )
                        }
                        .build()
                    Coil.imageLoader(requireContext()).enqueue(request)
                } else {
                    // load url
                    val request = ImageRequest.Builder(requireContext())
                        .data(editor.urlSource)
                        .memoryCacheKey(editor.urlSource)
                        .diskCacheKey(editor.urlSource)
                        .size(256, 256)
                        .target { result ->
                            mPhotoEditor.addImage(
                                (result as BitmapDrawable).bitmap,
                                editor.urlSource,
                                GraphicAttribute(editor.xPosition, editor.yPosition, editor.scaleFactor, editor.rotateAlpha)
                            )
                        }
                        .build()
                    Coil.imageLoader(requireContext()).enqueue(request)
                }
            }
        }
        // Delayed by 300 ms so clearHelperBox runs after the views added above are laid out;
        // images arriving from Coil later than that are added after it.
        binding.root.postDelayed(
            Runnable {
                mPhotoEditor.clearHelperBox()
            }, 300
        )
        // Only a non-empty drawing path is handed to setUpTempBitmap, which matches the empty path
        // saveBackgroundState records on failure.
        if (editorViewModel.getBoardState().getDrawingPath().isNotEmpty()) {
            mPhotoEditor.setUpTempBitmap(editorViewModel.getBoardState().getDrawingPath())
        }
    }

    /**
     * Saves the theme. If a drawing bitmap exists, a new theme gets a file named
     * "<currentTimeMillis>.png" and the theme is rebuilt with it; an existing drawViewBitmapPath
     * is overwritten in place. Then the timestamp is set, old contact mappings are cleared, the
     * theme is stored and assigned to each chosen contact, and the app navigates to My List.
     */
    fun handleThemeSaveDone() {
        editorViewModel.drawingViewBitmap?.let {
            themeToSave = editorViewModel.themeBuilder.build()
            if (themeToSave.drawViewBitmapPath.isEmpty()) {
                val bitmapName = System.currentTimeMillis().toString() + ".png"
                FileExt.saveBitmap(requireContext(), it, bitmapName)
                editorViewModel.themeBuilder.setDrawViewBitmapPath(bitmapName)
                themeToSave = editorViewModel.themeBuilder.build()
            } else {
                FileExt.saveBitmap(requireContext(), it, themeToSave.drawViewBitmapPath)
            }
        }
        themeToSave =
            editorViewModel.themeBuilder.setTimestamp(System.currentTimeMillis()).build()

        // Finds the preference keys whose value equals the old theme's Gson JSON and blanks them.
        // A contact is cleared only if its stored string matches this serialization exactly.
        editorViewModel.getOldThemeApplied()?.let {
            val contactListStr = Gson().toJson(it)
            contactListStr?.let {
                val contacts = SharedPreferencesExt.getMatchingKeyByValue(contactListStr)
                contacts.forEach { contact ->
                    Timber.tag("oldContact").d(contact)
                    SharedPreferencesExt.setThemeForPhoneNumber(contact, "")
                }
            }
        }
        val themeStr = Gson().toJson(themeToSave)
        editorViewModel.addThemeAppliedToDatabase(themeToSave)
        // Every chosen contact's phone number maps to the full JSON of the saved theme; a contact
        // also present in the old theme gets the new value after being blanked above.
        for (contact in themeToSave.chosenContacts) {
            SharedPreferencesExt.setThemeForPhoneNumber(contact, themeStr)
        }

        mainViewModel.apply {
            showPopupSuccess(false, "")
            // Selects position 1 for custom themes and 0 otherwise; this fragment always sets
            // isCustom to true.
            updateCurrentPositionSavedTheme(if (themeToSave.isCustom) 1 else 0)
        }
        (requireActivity() as MainActivity).navigateToMyListFragment()
    }

    /**
     * The contact screen opens only when READ_CONTACTS is granted; a refusal shows a toast and
     * leaves the editor unchanged.
     */
    private fun checkReadContactsPermission() {
        XXPermissions.with(this).permission(Permission.READ_CONTACTS)
            .requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_contact_and_phone_permission),
                R.drawable.ic_contact_permission,
                { _, allGranted ->
                    if (allGranted) {
                        EventLogger.logEvent("Permission1_Click_Yes")
                        showChooseContactScreen()
                    } else {
                        EventLogger.logEvent("Permission1_Click_No")
                        requireContext().toast("Failed to access contacts!")
                    }
                },
                { }
            )
    }

    /**
     * Waits 200 ms and then replaces the container's content, adding the transaction to the child
     * back stack so the back-stack listener also destroys the banner.
     */
    private fun showChooseContactScreen() {
        // Insert the fragment by replacing any existing fragment
        Handler(Looper.getMainLooper()).postDelayed({
            val fragmentManager = childFragmentManager
            val fragment = ChooseContactsFragment()
            fragment.setOnShowChooseRingtoneListener(this)
            fragmentManager.beginTransaction()
                .replace(R.id.fragment_done_container, fragment)
                .addToBackStack(null)
                .commit()
        }, 200L)
    }

    /**
     * The stack observer drives every mode switch. The two collectors run only while the view is
     * RESUMED and restart on each resume; collectThemeDownloadState runs in its own child
     * coroutine so that collectBannerReloadFlow can run alongside it.
     */
    override fun addObservers() {
        super.addObservers()
        mediaPlayer.setOnCompletionListener {
            binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
        }

        observe(editorViewModel.editStepStack, ::handleEditorStep)

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    collectThemeDownloadState()
                }
                collectBannerReloadFlow()
            }
        }
    }

    /**
     * Stops playback when the screen is paused and shows the stopped icon.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.reset()
            binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
        }
    }

    /**
     * Only the top of the stack decides the layout. "ringtone" matches no branch, so pushing it
     * leaves the UI as it is. An empty stack restores the main screen, turns editing off and works
     * out the save button again from "isEdit".
     */
    fun handleEditorStep(stepStack: Stack<String>) {
        if (stepStack.size > 0) {
            when (stepStack.peek()) {
                "paint" -> {
                    binding.apply {
                        groupBackgroundEditor.beGone()
                        groupBrushEditor.beVisible()
                        btnDoneBackground.beGone()
                        rcvColorPicker.beVisible()
                        btnPen.setImageResource(R.drawable.ic_pen_active)
                        btnEraser.setImageResource(R.drawable.ic_eraser_inactive)
                        txtTitle.beGone()
                        btnChooseContact.beGone()
                        btnSave.beGone()
                        btnUndo.beVisible()
                        btnRedo.beVisible()
                        callButtonView.beGone()
                        btnPlayRingtone.beGone()
                    }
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
                        txtTitle.beGone()
                        btnUndo.beVisible()
                        btnSave.beGone()
                        btnPlayRingtone.beGone()
                        btnRedo.beVisible()
                    }
                    // Eraser mode keeps the brush state set by "paint" and switches only the tool;
                    // the colour picker is hidden because colour does not apply.
                    mPhotoEditor.brushEraser()
                    mPhotoEditor.enableEdit()
                }

                "background" -> {
                    binding.apply {
                        groupMainEditor.beGone()
                        groupBrushEditor.beGone()
                        groupBackgroundEditor.beVisible()
                        imgAvatar.beGone()
                        imgAdd.beGone()
                        btnDoneBackground.beVisible()
                        edtTitle.beGone()
                        edtNote.beGone()
                        txtTitle.beVisible()
                        txtTitle.setText(R.string.background)
                        btnChooseContact.beGone()
                        rcvColorPicker.beGone()
                        btnUndo.beGone()
                        btnRedo.beGone()
                        callButtonView.beGone()
                        btnPlayRingtone.beGone()
                        btnSave.beGone()
                    }
                    // Brush drawing is switched off, but enableEdit keeps text and stickers
                    // movable while the background is edited.
                    mPhotoEditor.setBrushDrawingMode(false)
                    mPhotoEditor.enableEdit()
                }
            }
        } else {
            binding.apply {
                groupMainEditor.beVisible()
                groupBackgroundEditor.beGone()
                groupBrushEditor.beGone()
                rcvColorPicker.beGone()
                imgAvatar.beVisible()
                imgAdd.beVisible()
                btnDoneBackground.beGone()
                txtTitle.setText(R.string.custom_theme)
                txtTitle.beVisible()
                edtTitle.beVisible()
                edtNote.beVisible()
                btnUndo.beGone()
                btnRedo.beGone()
                callButtonView.beVisible()
                btnPlayRingtone.beVisible()
                btnChooseContact.beVisible()
            }

            mPhotoEditor.clearHelperBox()
            mPhotoEditor.disableEdit()
            mPhotoEditor.setBrushDrawingMode(false)
            if (requireArguments().getBoolean("isEdit", false)) {
                binding.btnSave.beVisible()
            } else {
                binding.btnSave.beGone()
            }
        }
    }

    /**
     * The title field drops its edit icon and changes hint colour while focused; the note field
     * only changes hint colour.
     */
    private fun initEditText() {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_title_edit)
        val color = ContextCompat.getColor(requireContext(), R.color.bottom_nav_text_color)
        val colorNonFocus = ContextCompat.getColor(requireContext(), R.color.white)
        binding.edtTitle.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.edtTitle.apply {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                    setHintTextColor(colorNonFocus)
                }
            } else {
                EventLogger.logEvent("DIY_Click_Name")
                binding.edtTitle.apply {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    setHintTextColor(color)
                }
            }
        }
        // Returning true for IME_ACTION_DONE consumes the action after clearing focus and hiding
        // the keyboard; other actions fall through with false.
        binding.edtTitle.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }

        binding.edtNote.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.edtNote.apply {
                    setHintTextColor(colorNonFocus)
                }
            } else {
                EventLogger.logEvent("DIY_Click_Note")
                binding.edtNote.apply {
                    setHintTextColor(color)
                }
            }
        }
        binding.edtNote.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Does nothing while the stack value is null. An empty stack asks whether to discard the whole
     * theme. A "background" top asks in the activity's fragment manager. Any other mode is simply
     * popped.
     */
    private fun handleBackPress() {
        editorViewModel.editStepStack.value?.let { stack ->
            if (stack.size == 0) {
                DialogDiscardChangeFragment().apply {
                    setOnDiscardChangeListener(this@EditThemeFragment)
                }.show(
                    childFragmentManager,
                    "DiscardChangeFragment"
                )
            } else if (stack.peek() == "background") {
                DialogDiscardBackgroundChangeFragment().apply {
                    setOnDiscardChangeListener(this@EditThemeFragment)
                }.show(
                    requireActivity().supportFragmentManager,
                    "DiscardBackgroundChangeFragment"
                )
            } else {
                editorViewModel.popStep()
            }
        }
    }

    /**
     * The editor's property callbacks; in this fragment only onColorChanged has an effect.
     */
    interface Properties {
        fun onColorChanged(colorCode: Int)

        fun onOpacityChanged(opacity: Int)

        fun onShapeSizeChanged(shapeSize: Int)

        fun onShapePicked(shapeType: ShapeType)
    }

    private var mProperties: Properties = object : Properties {
        override fun onColorChanged(colorCode: Int) {
            mPhotoEditor.setShape(mShapeBuilder.withShapeColor(colorCode))
        }

        override fun onOpacityChanged(opacity: Int) {}
        override fun onShapeSizeChanged(shapeSize: Int) {}
        override fun onShapePicked(shapeType: ShapeType) {}
    }

    /**
     * Ignores a null sheet or one already added, since showing it again would throw.
     */
    private fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment == null || fragment.isAdded) {
            return
        }
        fragment.show(childFragmentManager, "edit")
    }

    /**
     * Loads the sticker at 256x256 under its URL as both cache keys. addImage then triggers
     * onAddImageListener, which records the step.
     */
    override fun onStickerClick(sticker: Sticker) {
        val request = ImageRequest.Builder(requireContext())
            .data(sticker.url)
            .memoryCacheKey(sticker.url)
            .diskCacheKey(sticker.url)
            .size(256, 256)
            .target { result ->
                val bitmap = (result as BitmapDrawable).bitmap
                mPhotoEditor.addImage(bitmap, sticker.url)
            }
            .build()
        Coil.imageLoader(requireContext()).enqueue(request)
    }

    /**
     * Reopens the text editor with the current text. If the typeface cannot be matched to a font
     * file under assets/fonts, nothing opens.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, typeface: Typeface) {
        val fontName = getFontNameFromAssetTypeface(requireContext(), typeface)
        fontName?.let {
            TextEditorDialogFragment.show(
                requireActivity() as AppCompatActivity,
                text,
                it
            ).setOnTextEditorListener(
                object : TextEditorDialogFragment.TextEditorListener {
                    override fun onDone(inputText: String, font: Typeface?, fontName: String) {
                        mPhotoEditor.editText(rootView, font, inputText, fontName)
                    }
                }
            )
        }
    }

    /**
     * Returns the first file in assets/fonts whose typeface compares equal to the input, or null
     * when none does or the folder cannot be listed.
     */
    private fun getFontNameFromAssetTypeface(context: Context, inputTypeface: Typeface): String? {
        val assetFontFiles: Array<String> = getAssetFontFiles(context)

        for (fontFile in assetFontFiles) {
            val typeface = Typeface.createFromAsset(context.assets, "fonts/$fontFile")
            if (compareTypefaces(inputTypeface, typeface)) {
                return fontFile
            }
        }

        // No matching font found
        return null
    }

    /**
     * Both a null listing and an IOException give an empty array, so the caller's loop simply
     * finds no match.
     */
    private fun getAssetFontFiles(context: Context): Array<String> {
        try {
            return context.assets.list("fonts") ?: emptyArray()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return emptyArray()
    }

    /**
     * Compares with ==, which for Typeface is its equals method.
     */
    private fun compareTypefaces(typeface1: Typeface, typeface2: Typeface): Boolean {
        return typeface1 == typeface2
    }

    /**
     * Refreshes the stored position, scale and rotation only for views already in stepEditorMap;
     * ids not found there are ignored.
     */
    override fun onAddViewListener(rootView: View, viewType: ViewType, numberOfAddedViews: Int) {
        Timber.tag("ViewAdd")
            .d("${rootView.id} ${rootView.x} ${rootView.y}  ${rootView.rotation} ${rootView.scaleX}")
        Timber.d("onAddViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]")
        editorViewModel.stepEditorMap[rootView.id]?.let { editor ->
            editorViewModel.addToStepEditorMap(
                rootView.id,
                editor.copy(
                    xPosition = rootView.x,
                    yPosition = rootView.y,
                    scaleFactor = rootView.scaleX,
                    rotateAlpha = rootView.rotation,
                )
            )
        }
    }

    /**
     * Removing a view drops its step by id, so the view disappears from the saved step list too.
     */
    override fun onRemoveViewListener(view: View, viewType: ViewType, numberOfAddedViews: Int) {
        Timber.d("onRemoveViewListener() called with: ${view.id} viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]")
        if (viewType == ViewType.IMAGE) {
            EventLogger.logEvent("Sticker_Click_Delete")
        } else if (viewType == ViewType.TEXT) {
            EventLogger.logEvent("Text_Click_Delete")
        }
        editorViewModel.removeFromStepEditorMap(view.id)
    }

    override fun onStartViewChangeListener(viewType: ViewType) {
        Timber.d("onStartViewChangeListener() called with: viewType = [$viewType]")
    }

    /**
     * At the end of a drag, scale or rotate, the final transform is copied into the stored step,
     * so a save captures where the user left the view.
     */
    override fun onStopViewChangeListener(rootView: View, viewType: ViewType) {
        Timber.d("onStopViewChangeListener() called with: viewType = [$viewType]")
        if (viewType == ViewType.TEXT) {
            EventLogger.logEvent("Text_Rotate_Text")
        } else if (viewType == ViewType.IMAGE) {
            EventLogger.logEvent("Sticker_Rotate_Sticker")
        }
        editorViewModel.stepEditorMap[rootView.id]?.let { editor ->
            editorViewModel.addToStepEditorMap(
                rootView.id,
                editor.copy(
                    xPosition = rootView.x,
                    yPosition = rootView.y,
                    scaleFactor = rootView.scaleX,
                    rotateAlpha = rootView.rotation,
                )
            )
        }
    }

    /**
     * Records a text step keyed by view id, replacing any earlier entry for that id.
     */
    override fun onAddTextListener(view: View, text: String, fontName: String) {
        Timber.tag("ViewAdd")
            .d("${view.id} ${view.x} ${view.y}  ${view.rotation} ${view.scaleX} $fontName")
        editorViewModel.addToStepEditorMap(
            view.id,
            StepEditor(
                type = "TEXT",
                text = text,
                fontName = fontName,
                xPosition = view.x,
                yPosition = view.y,
                scaleFactor = view.scaleX,
                rotateAlpha = view.rotation,
            )
        )
    }

    /**
     * imagePath is derived from the URL. Restoring therefore looks for that local file first, and
     * rebuildBoardState falls back to urlSource when the file is absent.
     */
    override fun onAddImageListener(view: View, url: String) {
        Timber.tag("ViewAdd")
            .d("${view.id} ${view.x} ${view.y}  ${view.rotation} ${view.scaleX} $url")
        val step = StepEditor(
            type = "IMAGE",
            imagePath = FileExt.genFilePathFromURL(requireContext(), url),
            urlSource = url,
            xPosition = view.x,
            yPosition = view.y,
            scaleFactor = view.scaleX,
            rotateAlpha = view.rotation,
        )
        Timber.tag("step").d(step.toString())
        editorViewModel.addToStepEditorMap(
            view.id,
            step
        )
    }

    override fun onViewUpdateListener(rootView: View, viewType: ViewType) {
        Timber.tag("ViewUpdate")
            .d("${rootView.id} ${rootView.x} ${rootView.y}  ${rootView.rotation} ${rootView.scaleX} ${viewType.name}")
    }

    /**
     * This sheet is shown in the activity's fragment manager, unlike the avatar type dialog, which
     * uses the child manager.
     */
    override fun onAvatarAvailableTypeChosen() {
        if (!avatarAvailableFragment.isAdded) {
            avatarAvailableFragment.show(
                requireActivity().supportFragmentManager,
                ChooseAvatarBSFragment::class.java.simpleName
            )
        }
    }

    override fun onFromGalleryTypeChosen() {
        checkStoragePermission()
    }

    /**
     * Gallery picking allows only PNG and JPEG, crops to an oval and caps the result at 180x180.
     */
    private fun checkStoragePermission() {
        XXPermissions.with(this).permission(Permission.READ_MEDIA_IMAGES)
            .requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_camera_and_storage),
                R.drawable.ic_camera_permission,
                { _, allGranted ->
                    @Suppress("SENSELESS_COMPARISON")
                    if (allGranted) {
                        Timber.tag("Granted").d("Camera")
                        EventLogger.logEvent("Permission4_Click_Yes")
                        galleryLauncher.launch(
                            ImagePicker.with(requireActivity()).crop().cropOval().maxResultSize(180, 180, true).galleryOnly()
                                .setMultipleAllowed(false).galleryMimeTypes(
                                    arrayOf(
                                        "image/png",
                                        "image/jpg",
                                        "image/jpeg",
                                    )
                                ).createIntent()
                        )
                    } else {
                        EventLogger.logEvent("Permission4_Click_No")
                        requireContext().toast("Cannot access Gallery!")
                    }
                },
                { }
            )
    }

    override fun onTakePhotoChosen() {
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        // Asks for camera and image-read access together; the camera opens only when both are
        // granted.
        XXPermissions.with(this).permission(Permission.CAMERA).permission(Permission.READ_MEDIA_IMAGES)
            .requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_camera_and_storage),
                R.drawable.ic_camera_permission,
                { _, allGranted ->
                    @Suppress("SENSELESS_COMPARISON")
                    if (allGranted) {
                        cameraLauncher.launch(
                            ImagePicker.with(requireActivity()).crop().cropOval().maxResultSize(180, 180, true)
                                .cameraOnly()
                                .createIntent()
                        )
                        Timber.tag("Granted").d("Camera")
                        EventLogger.logEvent("Permission4_Click_Yes")
                    } else {
                        EventLogger.logEvent("Permission4_Click_No")
                        requireContext().toast("Cannot access storage!")
                    }
                },
                { }
            )
    }

    /**
     * An empty value resets the avatar to the gray placeholder and clears both URL and path.
     * Otherwise the avatar counts as "online", and its local path is derived from the URL.
     */
    override fun onAvatarChosen(avatar: String) {
        if (avatar.isNullOrEmpty()) {
            editorViewModel.updateAvatarMode("non")
            binding.imgAvatar.setImageResource(R.color.gray_2)
            editorViewModel.themeBuilder.setAvatarURL("")
            editorViewModel.themeBuilder.setAvatarPath("")
        } else {
            binding.imgAvatar.load(avatar) {
                diskCacheKey(avatar)
                size(256, 256)
            }
            editorViewModel.updateAvatarMode("online")
            editorViewModel.themeBuilder.setAvatarURL(avatar)
            editorViewModel.themeBuilder.setAvatarPath(FileExt.genFilePathFromURL(requireContext(), avatar))
        }
    }

    /**
     * Updates the preview and the builder together, so the chosen icon is saved with the theme.
     */
    override fun onCallIconSelectedClick(callIcon: CallIcon) {
        EventLogger.logEvent("Icon_Click_Choose")
        binding.callButtonView.setType(callIcon.type)
        binding.callButtonView.setCallIconFromUrl(callIcon)
        binding.callButtonView.setUpAnimation()
        editorViewModel.themeBuilder.setCallIcon(callIcon)
    }

    override fun onTouchSourceImage(event: MotionEvent) {

    }

    /**
     * Saves the name and note and then calls saveTheme directly, without the dialer-role and
     * overlay steps that onSetThemeCallChosen goes through.
     */
    override fun onAccept() {
        EventLogger.logEvent("Mylist_Click_SaveYes")
        editorViewModel.themeBuilder.setContactName(binding.edtTitle.text.toString().trim())
        editorViewModel.themeBuilder.setNote(binding.edtNote.text.toString().trim())
        downloadTaskViewModel.saveTheme(
            editorViewModel.themeBuilder.build(),
            requireContext()
        )
    }

    override fun onCancel() {
        EventLogger.logEvent("Mylist_Click_Cancel")
    }

    /**
     * Leaves the editor through the navigation back stack without saving.
     */
    override fun onCancelEdit() {
        findNavController().popBackStack()
    }

    override fun onCancelBackgroundEdit() {

    }

    /**
     * restoreBoard runs first so that rebuildBoardState reads the restored state. The views are
     * cleared before rebuilding so that no overlays are duplicated. The pop then leaves background
     * mode.
     */
    override fun onDoneBackgroundEdit() {
        editorViewModel.restoreBoard()
        mPhotoEditor.clearAllViews()
        rebuildBoardState()
        editorViewModel.popStep()
    }

    /**
     * Saving goes in a chain: default-dialer role, then the overlay permission, and the overlay
     * step calls saveTheme.
     */
    private fun requestDefaultPermissions() {
        if (!requireContext().isDefaultDialer()) {
            requestRole()
        } else {
            checkOverlayPermission()
        }
    }

    /**
     * When overlay drawing is already allowed the theme is saved at once. Otherwise a rationale
     * dialog asks first, and a refusal only shows a toast without saving.
     */
    private fun checkOverlayPermission() {
        Timber.tag("permission").d(isGrant(Permission.SYSTEM_ALERT_WINDOW).toString())
        if (!isGrant(Permission.SYSTEM_ALERT_WINDOW)) {
            Timber.tag("overlay").d(isGrant(Permission.SYSTEM_ALERT_WINDOW).toString())
            FragmentPermissionRationale.newInstance(
                getString(R.string.description_overlay_permission),
                R.drawable.ic_overlay_permisssion
            ) { _, allGranted ->
                @Suppress("SENSELESS_COMPARISON")
                if (allGranted) {
                    downloadTaskViewModel.saveTheme(
                        editorViewModel.themeBuilder.build(),
                        requireContext()
                    )
                    Timber.tag("permission").d("overlay Granted")
                    EventLogger.logEvent("Permission2_Click_Yes")
                } else {
                    EventLogger.logEvent("Permission2_Click_No")
                    Timber.tag("permission").d("overlay Granted false")
                    requireContext().toast("Color theme can't make sure display call screen without overlay permission!")
                }
            }.apply {
                permissions(listOf(Permission.SYSTEM_ALERT_WINDOW))
            }.show(requireActivity().supportFragmentManager, "OverlayPermissionRequest")
        } else {
            Timber.tag("overlay").d(isGrant(Permission.SYSTEM_ALERT_WINDOW).toString())
            downloadTaskViewModel.saveTheme(
                editorViewModel.themeBuilder.build(),
                requireContext()
            )
        }
    }

    /**
     * On Q and later the dialer role is requested through RoleManager; earlier versions use the
     * telecom change-default-dialer intent. Both use request code 123, which onActivityResult
     * matches.
     */
    private fun requestRole() {
        if (isQPlus()) {
            val roleManager =
                requireActivity().getSystemService(Context.ROLE_SERVICE) as RoleManager
            val intentRole = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            startActivityForResult(intentRole, 123)
        } else {
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    requireContext().packageName
                )
            try {
                startActivityForResult(intent, 123)
            } catch (e: ActivityNotFoundException) {
                requireContext().toast(R.string.no_app_found)
            } catch (e: Exception) {
                requireContext().showErrorToast(e)
            }
        }

    }

    /**
     * Only request code 123 is handled. On success the activity may first show its lock-screen
     * reminder, and then the overlay check continues the save chain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                EventLogger.logEvent("Permission1_Click_Yes")
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).run {
                        if (isMiUi() && SharedPreferencesExt.getShouldRemindShowOnLockScreen()) {
                            showNotificationRemindShowOnLockScreen()
                        }
                    }

                }
                checkOverlayPermission()
            } else {
                EventLogger.logEvent("Permission1_Click_No")
                requireContext().toast("Failed!")
            }
        }
    }

    /**
     * Called from the ringtone chooser; starts the permission chain that ends in saving.
     */
    override fun onSetThemeCallChosen() {
        requestDefaultPermissions()
    }

    /**
     * Pushes "ringtone" before the permission outcome is known. When granted, both ringtone lists
     * are requested, and the chooser is shown 500 ms later, itself posted once more by
     * showChooseRingtoneFragment.
     */
    override fun onShowChooseRingtoneDialog() {
        editorViewModel.addStep("ringtone")
        XXPermissions.with(this).permission(Permission.READ_MEDIA_AUDIO)
            .requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_audio_and_storage),
                R.drawable.ic_ringtone_permission,
                object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        @Suppress("SENSELESS_COMPARISON") if (allGranted) {
                            Timber.tag("Granted").d("Camera")
                            EventLogger.logEvent("Permission5_Click_Yes")
                            if (mediaPlayer.isPlaying) {
                                mediaPlayer.reset()
                            }
                            ringtoneViewModel.getDefaultRingtones()
                            ringtoneViewModel.getRingtonesFromFiles()

                            EventLogger.logEvent("Permission5_Click_Yes")
                            Handler(Looper.getMainLooper()).postDelayed({
                                showChooseRingtoneFragment()
                            }, 500L)
                        } else {
                            EventLogger.logEvent("Permission5_Click_No")
                            requireContext().toast("Cannot choose ringtone from files without storage read permission.")

                        }
                    }

                    // A denial logs the same event and shows the same toast as the not-all-granted
                    // branch of onGranted.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        EventLogger.logEvent("Permission5_Click_No")
                        requireContext().toast("Cannot choose ringtone from files without storage read permission.")
                    }
                },
                { }
            )
    }

}
