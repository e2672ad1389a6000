/*
 * Shows a locked preview of a saved call theme that arrives as the "appliedTheme" argument.
 * initView rebuilds the theme's background, avatar, drawing bitmap and text and image layers in a
 * PhotoEditor, then fills the title, note and call button views. The argument is kept in
 * themeApplied, which the edit and ringtone buttons read and ignore while it is null. A single
 * MediaPlayer is shared by the play toggle, onPause and the completion listener. It is reset
 * before each play and on pause, and released in onDestroy.
 */
package com.brinedor.colorcalltheme.features.customtheme.classic.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import com.bumptech.glide.Glide
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.databinding.FragmentTempEditBinding
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.FileExt
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.colorcalltheme.utils.toast
import com.brinedor.photoeditor.GraphicAttribute
import com.brinedor.photoeditor.PhotoEditor
import com.brinedor.photoeditor.TextStyleBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class TempEditFragment :
    Hilt_TempEditFragment<FragmentTempEditBinding>() {

    override fun getDataBinding(): FragmentTempEditBinding =
        FragmentTempEditBinding.inflate(layoutInflater)

    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Built only in initView when the argument is present, so every use goes through a safe call.
     */
    private var mPhotoEditor: PhotoEditor? = null
    private var themeApplied: ThemeApplied? = null

    override fun observeTag() {
        super.observeTag()
        // Hides the bottom navigation while this full-screen preview is shown.
        mainViewModel.updateBottomNavigationViewVisibility(false)
    }

    override fun addEvents() {
        super.addEvents()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnEdit.setOnClickWithDebounce {
            // Passes the same theme on with "isEdit" true, so the editor opens on this theme.
            themeApplied?.run {
                findNavController().navigate(
                    R.id.action_tempEditFragment_to_editThemeFragment, bundleOf(
                        "appliedTheme" to this,
                        "isEdit" to true
                    )
                )
            }
        }
        binding.btnPlayRingtone.setOnClickWithDebounce {
            // Acts as a toggle. A playing player is reset, which stops the sound and clears its
            // source, and the icon goes back to ic_ringtone_pause. Otherwise the theme's ringtone
            // starts.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.reset()
                binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
            } else {
                themeApplied?.run {
                    playRingtone(ringtone)
                }
            }
        }
    }

    /**
     * There is one player for the fragment's lifetime. It is reset rather than recreated and is
     * released only in onDestroy, so nothing may touch it after that.
     */
    private val mediaPlayer = MediaPlayer()

    private fun playRingtone(ringtone: Ringtone) {
        try {
            mediaPlayer.run {
                // Returns the player to idle so that setDataSource is allowed again after an
                // earlier play.
                reset()
                try {
                    setDataSource(
                        requireContext(),
                        Uri.parse(ringtone.uri)
                    )
                } catch (e: Exception) {
                    // If the stored uri cannot be set, the default alarm sound is tried instead.
                    // If that also fails, the error is only printed, and anything prepare then
                    // throws lands in the outer catch, which shows a toast.
                    try {
                        setDataSource(
                            requireContext(),
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Looping keeps the ringtone repeating until the button or onPause resets the
                // player.
                isLooping = true
                prepare()
                start()

                binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_play)
            }
        } catch (e: Exception) {
            requireContext().toast("An error occurred while playing ringtone")
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the sound when the screen leaves the foreground and puts the icon back in step
        // with the player.
        mediaPlayer.reset()
        binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    override fun addObservers() {
        super.addObservers()
        // Restores the idle icon when the player reports that playback has finished.
        mediaPlayer.setOnCompletionListener {
            binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
        }
    }

    override fun initView() {
        super.initView()

        EventLogger.logScreen("Mylist_Edit", this::class.java.simpleName)

        // Without the argument nothing below runs, so themeApplied and mPhotoEditor stay null.
        requireArguments().getParcelable<ThemeApplied>("appliedTheme")
            ?.apply {
                themeApplied = this
                val backgroundImage = File(backgroundPath)
                val avatarImage = File(avatarPath)

                mPhotoEditor = PhotoEditor.Builder(
                    requireContext(),
                    binding.photoEditorView
                )
                    .setPinchTextScalable(true)
                    .build()

                // The video check runs first and does not test whether the file exists. An image
                // background is loaded only if its file exists, and otherwise the bundled default
                // background is used.
                if (FileExt.isVideo(backgroundPath)) {
                    mPhotoEditor?.addVideoBackground(backgroundImage)
                } else if (backgroundImage.exists()) {
                    binding.photoEditorView.source.load(backgroundImage)
                } else {
                    binding.photoEditorView.source.load(R.drawable.img_default_call_background)
                }

                // An empty avatarPath means no avatar was chosen. Any other value is handed to
                // Glide as is.
                if (avatarPath.isNotEmpty()) {
                    Glide.with(requireContext())
                        .load(avatarPath)
                        .into(binding.imgAvatar);
                } else {
                    binding.imgAvatar.setImageResource(R.drawable.img_default_avatar)
                }

                // Restores the saved drawing layer, but only when a path was stored.
                if (drawViewBitmapPath.isNotEmpty()) {
                    mPhotoEditor?.setUpBitmap(drawViewBitmapPath)
                }

                // Steps are replayed in their stored order. Steps whose type is neither "TEXT" nor
                // "IMAGE" are skipped.
                stepList.forEach { step ->
                    when (step.type) {
                        "TEXT" -> {
                            // The font is read from assets/fonts by the step's fontName. The size
                            // and colour are fixed at 30f and white, while position, scale and
                            // rotation come from the step.
                            val typeFace = Typeface.createFromAsset(
                                requireContext().assets,
                                "fonts/${step.fontName}"
                            )
                            val style = TextStyleBuilder().apply {
                                withTextSize(30f)
                                withTextFont(typeFace)
                                withTextColor(Color.WHITE)
                            }
                            val graphicAttribute = GraphicAttribute(
                                step.xPosition,
                                step.yPosition,
                                step.scaleFactor,
                                step.rotateAlpha
                            )

                            mPhotoEditor?.addText(
                                step.text, style, step.fontName, graphicAttribute
                            )
                        }
                        "IMAGE" -> {
                            val bitmapPath = File(step.imagePath)

                            // Image steps load asynchronously through Coil at 256 by 256. As a
                            // result, they can be added after later text steps.
                            val request = ImageRequest.Builder(requireContext())
                                .data(bitmapPath)
                                .size(256, 256)
                                .target(object : Target {
                                    override fun onStart(placeholder: Drawable?) {
                                    }

                                    override fun onSuccess(result: Drawable) {
                                        // The layer is built from the decoded bitmap with the
                                        // step's position, scale and rotation, and the step's
                                        // urlSource is passed along with it.
                                        val bitmap = (result as BitmapDrawable).bitmap

                                        val graphicAttribute = GraphicAttribute(
                                            step.xPosition,
                                            step.yPosition,
                                            step.scaleFactor,
                                            step.rotateAlpha
                                        )

                                        mPhotoEditor?.addImage(
                                            bitmap,
                                            step.urlSource,
                                            graphicAttribute
                                        )
                                    }

                                    // A failed load adds nothing, so that step is missing from the
                                    // preview.
                                    override fun onError(error: Drawable?) {
                                    }
                                })
                                .build()

                            requireContext().imageLoader.enqueue(request)
                        }
                    }
                }

                mPhotoEditor?.setBrushDrawingMode(false)
                // Preview only: hide helper boxes and lock editing once the layers are laid out
                binding.root.postDelayed({
                    mPhotoEditor?.clearHelperBox()
                    mPhotoEditor?.disableEdit()
                }, 300)

                // Copies the saved contact name, note and call icon into the views. The call
                // button's type and icon are set before its animation is set up.
                binding.edtTitle.setText(contactName)
                binding.edtNote.setText(note)
                binding.callButtonView.setType(callIcon.type)
                binding.callButtonView.setCallIconFromFile(callIcon)
                binding.callButtonView.setUpAnimation()
            }
    }
}
