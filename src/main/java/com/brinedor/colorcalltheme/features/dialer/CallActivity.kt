/*
 * The call screen takes the call held by CallService, registers a Telecom callback on it and sends
 * every state change through updateCallState, which swaps the ringing controls for the in-call
 * ones, starts or stops flash and vibration, and starts the duration timer once. Caller details
 * arrive later from ActiveCallViewModel and decide between a saved theme, drawn through
 * PhotoEditor, and the default look. The timer, the flash loop and the delayed close all share one
 * main-thread Handler, which onDestroy clears along with the callback, the ringing effects and any
 * open reply popup.
 */
package com.brinedor.colorcalltheme.features.dialer

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.databinding.ActivityCallBinding
import com.brinedor.colorcalltheme.databinding.LayoutMessageBinding
import com.brinedor.colorcalltheme.features.dialer.models.CallContact
import com.brinedor.colorcalltheme.features.dialer.services.CallService
import com.brinedor.colorcalltheme.ui.customview.CallButtonView
import com.brinedor.colorcalltheme.ui.viewmodel.ActiveCallViewModel
import com.brinedor.colorcalltheme.utils.FileExt
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.beVisibleIf
import com.brinedor.photoeditor.GraphicAttribute
import com.brinedor.photoeditor.PhotoEditor
import com.brinedor.photoeditor.TextStyleBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The call screen. It shows CallService's current call in the theme applied to the caller's
 * number (or the default look), answers or rejects it while it rings, and once it is answered
 * shows its state and duration with the in-call controls. It closes when the call ends.
 */
@AndroidEntryPoint
class CallActivity : Hilt_CallActivity<ActivityCallBinding>() {

    private val activeCallViewModel by viewModels<ActiveCallViewModel>()

    /**
     * Set once in initView and null until then, so every use goes through a safe call and does
     * nothing before that point.
     */
    private var call: Call? = null
    /**
     * Kept as a field so that image loads finishing later, and the delayed clean-up, can reach the
     * editor; it stays null with the default look, so those calls then do nothing.
     */
    private var mPhotoEditor: PhotoEditor? = null
    private var messagePopup: PopupWindow? = null

    /**
     * Runs on the main looper so its runnables can touch views; onDestroy removes everything
     * posted here in one call.
     */
    private val handler = Handler(Looper.getMainLooper())
    // On the elapsed-time clock, so a change of the wall clock leaves the duration alone.
    private var activeSince = 0L
    private val timerRunnable = object : Runnable {
        override fun run() {
            val elapsed = SystemClock.elapsedRealtime() - activeSince
            val seconds = elapsed / 1000
            // Example: an elapsed value of 3,725,400 ms gives 3725 seconds, shown as "1:02:05",
            // and the next run comes 600 ms later; 125 seconds shows as "02:05".
            binding.txtTimeline.text = if (seconds >= 3600) {
                String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            } else {
                String.format("%02d:%02d", seconds / 60, seconds % 60)
            }
            // Next at the turn of the second, so that late runs do not add up.
            handler.postDelayed(this, 1000 - elapsed % 1000)
        }
    }

    /**
     * Non-null only while this screen is vibrating, which also keeps a second ringing update from
     * starting a second pattern.
     */
    private var vibrator: Vibrator? = null
    /**
     * Non-null only while the flash loop runs; it is looked up again each time ringing effects
     * start.
     */
    private var torchCameraId: String? = null
    private var torchOn = false
    /**
     * Flips the torch every 300 ms, so one on-off cycle takes 600 ms until stopRingingEffects
     * removes it.
     */
    private val flashRunnable = object : Runnable {
        override fun run() {
            torchOn = !torchOn
            setTorch(torchOn)
            handler.postDelayed(this, FLASH_INTERVAL_MILLIS)
        }
    }

    private val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            updateCallState(state)
        }
    }

    override fun getViewBinding(): ActivityCallBinding {
        return ActivityCallBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The manifest shows this screen over the lock screen and turns the screen on; before
        // Android 8.1 the window flags do it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        hideStatusBar()
        val currentCall = CallService.currentCall
        if (currentCall == null) {
            finish()
            return
        }
        call = currentCall
        // The callback is registered before the current state is read, so a change that happens in
        // between still arrives through the callback.
        currentCall.registerCallback(callCallback)
        binding.btnReject.setImageResource(R.drawable.img_decline_default)
        binding.btnRejectJson.visibility = View.GONE
        // The contact comes back later through this lambda, so the themed look appears after the
        // state controls are already set.
        activeCallViewModel.getContactByCall(currentCall) { contact -> showContact(contact) }
        updateCallState(currentCall.state)
        // An accept intent answers the call as soon as the screen is built.
        handleAction(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that a recreate builds the screen again from this intent.
        setIntent(intent)
        // A new call while this screen is open: it is shown from scratch.
        if (CallService.currentCall != call) {
            recreate()
        } else {
            handleAction(intent)
        }
    }

    /**
     * Only ACTION_ACCEPT_CALL has an effect; a null intent or any other action leaves the call
     * alone.
     */
    private fun handleAction(intent: Intent?) {
        if (intent?.action == ACTION_ACCEPT_CALL) {
            call?.answer(VideoProfile.STATE_AUDIO_ONLY)
        }
    }

    override fun addEvent() {
        binding.btnReject.setOnClickListener { call?.disconnect() }
        binding.btnMute.setOnClickListener {
            // The button's selected flag holds the toggle, so each tap reads it back and flips it.
            val muted = !binding.btnMute.isSelected
            CallService.instance?.setMuted(muted)
            binding.btnMute.isSelected = muted
            binding.imgMute.setImageResource(if (muted) R.drawable.ic_mute_enable else R.drawable.ic_mute)
        }
        binding.btnSpeaker.setOnClickListener {
            val speakerOn = !binding.btnSpeaker.isSelected
            // Switching the speaker off sends audio to the wired headset or earpiece.
            CallService.instance?.setAudioRoute(
                if (speakerOn) CallAudioState.ROUTE_SPEAKER else CallAudioState.ROUTE_WIRED_OR_EARPIECE
            )
            binding.btnSpeaker.isSelected = speakerOn
            binding.imgSpeaker.setImageResource(
                if (speakerOn) R.drawable.ic_speaker_enable else R.drawable.ic_speaker
            )
        }
        binding.btnHoldCall.setOnClickListener {
            // Chosen from the call's live state; the button's look follows later, when Telecom
            // reports the change to updateCallState.
            call?.let { if (it.state == Call.STATE_HOLDING) it.unhold() else it.hold() }
        }
        binding.btnKeypad.setOnClickListener {
            val showKeyPad = binding.wrapperKeyPad.visibility != View.VISIBLE
            binding.wrapperKeyPad.beVisibleIf(showKeyPad)
            binding.edtPhoneNumber.beVisibleIf(showKeyPad)
        }
        // Maps each key to its character; a tap starts the tone and stops it at once, then echoes
        // the character into the number field.
        mapOf(
            binding.btnKeyZero to '0', binding.btnKeyOne to '1', binding.btnKeyTwo to '2',
            binding.btnKeyThree to '3', binding.btnKeyFour to '4', binding.btnKeyFive to '5',
            binding.btnKeySix to '6', binding.btnKeySeven to '7', binding.btnKeyEight to '8',
            binding.btnKeyNine to '9', binding.btnKeyStar to '*', binding.btnKeySharp to '#'
        ).forEach { (key, digit) ->
            key.setOnClickListener {
                call?.playDtmfTone(digit)
                call?.stopDtmfTone()
                binding.edtPhoneNumber.append(digit.toString())
            }
        }
        binding.btnSilence.setOnClickListener { silence() }
        binding.btnMessage.setOnClickListener { showMessages() }
    }

    private fun showContact(contact: CallContact) {
        // An empty name falls back to the unknown-caller text.
        binding.txtTitle.text = contact.name.ifEmpty { getString(R.string.unknown_caller) }
        // The apply screens store each theme under the contact's number as the contacts app
        // keeps it, which is the number the view model gives back.
        val theme = SharedPreferencesExt.getThemeByPhoneNumber(contact.number)
        if (theme == null) {
            showDefaultTheme(contact)
        } else {
            showTheme(theme, contact)
        }
        // The answer widget is set up the same way whether or not a theme was found.
        binding.callButton.setUpAnimation()
        binding.callButton.setCallButtonClickListener(object : CallButtonView.CallButtonClickListener {
            override fun onDenyClick() {
                call?.reject(false, null)
            }

            override fun onAcceptClick() {
                call?.answer(VideoProfile.STATE_AUDIO_ONLY)
            }
        })
    }

    private fun showDefaultTheme(contact: CallContact) {
        binding.imgBackground.setImageResource(R.drawable.img_default_call_background)
        if (contact.photoUri.isNotEmpty()) {
            binding.imgAvatar.setImageURI(Uri.parse(contact.photoUri))
        } else {
            binding.imgAvatar.setImageResource(R.drawable.img_default_avatar)
        }
        // Trimmed so that an empty label leaves no leading space: label "" and number "123" give "
        // 123", shown as "123".
        binding.txtNote.text = "${contact.numberLabel} ${contact.number}".trim()
        binding.callButton.setUpDefaultIcon()
    }

    private fun showTheme(theme: ThemeApplied, contact: CallContact) {
        // A fresh editor is built on every call and replaces the one stored in mPhotoEditor.
        val photoEditor = PhotoEditor.Builder(this, binding.photoEditorView).build()
        mPhotoEditor = photoEditor
        val backgroundFile = File(theme.backgroundPath)
        // A video is recognised from the path alone, before any existence check; only image paths
        // fall back to the default background when the file is missing.
        if (FileExt.isVideo(theme.backgroundPath)) {
            photoEditor.addVideoBackground(backgroundFile)
        } else if (backgroundFile.exists()) {
            binding.photoEditorView.source.load(backgroundFile)
        } else {
            binding.photoEditorView.source.load(R.drawable.img_default_call_background)
        }
        if (theme.drawViewBitmapPath.isNotEmpty()) {
            photoEditor.setUpBitmap(theme.drawViewBitmapPath)
        }
        // Steps are replayed in list order, and types other than TEXT and IMAGE are ignored.
        theme.stepList.forEach { step ->
            val graphicAttribute =
                GraphicAttribute(step.xPosition, step.yPosition, step.scaleFactor, step.rotateAlpha)
            when (step.type) {
                "TEXT" -> {
                    // Text is always drawn at size 30 in white; the font is applied only when it
                    // loads.
                    val styleBuilder = TextStyleBuilder().apply {
                        withTextSize(30f)
                        fontFromAssets(step.fontName)?.let { withTextFont(it) }
                        withTextColor(Color.WHITE)
                    }
                    photoEditor.addText(step.text, styleBuilder, step.fontName, graphicAttribute)
                }

                "IMAGE" -> {
                    // Images load asynchronously at 256 by 256 and are added whenever they arrive,
                    // so they can land after the text and out of step order.
                    val request = ImageRequest.Builder(this)
                        .data(File(step.imagePath))
                        .target(object : Target {
                            override fun onSuccess(result: Drawable) {
                                val bitmap = (result as BitmapDrawable).bitmap
                                mPhotoEditor?.addImage(bitmap, step.urlSource, graphicAttribute)
                            }
                        })
                        .size(256, 256)
                        .build()
                    imageLoader.enqueue(request)
                }
            }
        }
        photoEditor.setBrushDrawingMode(false)
        // 300 ms later, helper boxes are cleared and editing is disabled through the stored
        // editor.
        binding.root.postDelayed({
            mPhotoEditor?.clearHelperBox()
            mPhotoEditor?.disableEdit()
        }, 300)

        // Avatar precedence: the theme's own image, then the contact photo, then the default
        // picture.
        when {
            theme.avatarPath.isNotEmpty() -> binding.imgAvatar.load(File(theme.avatarPath))
            contact.photoUri.isNotEmpty() -> binding.imgAvatar.setImageURI(Uri.parse(contact.photoUri))
            else -> binding.imgAvatar.setImageResource(R.drawable.img_default_avatar)
        }
        // An empty or unloadable font name leaves the current typeface unchanged.
        fontFromAssets(theme.contactFont)?.let { binding.txtTitle.typeface = it }
        binding.txtNote.text = theme.note
        fontFromAssets(theme.noteFont)?.let { binding.txtNote.typeface = it }

        binding.callButton.setType(theme.callIcon.type)
        binding.callButton.setCallIconFromFile(theme.callIcon)
    }

    private fun fontFromAssets(fontName: String): Typeface? {
        if (fontName.isEmpty()) return null
        // A missing or unreadable asset gives null instead of throwing.
        return runCatching { Typeface.createFromAsset(assets, "fonts/$fontName") }.getOrNull()
    }

    private fun updateCallState(state: Int) {
        // While ringing, the answer widget, silence and message buttons show; in any other state
        // the core controls and the reject button show instead.
        val ringing = state == Call.STATE_RINGING
        binding.callButton.beVisibleIf(ringing)
        binding.btnSilence.beVisibleIf(ringing)
        binding.txtSilence.beVisibleIf(ringing)
        binding.btnMessage.beVisibleIf(ringing)
        binding.txtMessage.beVisibleIf(ringing)
        binding.wrapperCoreFeat.beVisibleIf(!ringing)
        binding.btnReject.beVisibleIf(!ringing)
        binding.txtTimeline.beVisibleIf(state == Call.STATE_ACTIVE || state == Call.STATE_HOLDING)
        if (ringing) startRingingEffects() else stopRingingEffects()

        binding.txtCallState.text = when (state) {
            Call.STATE_RINGING -> getString(R.string.is_calling)
            Call.STATE_DIALING, Call.STATE_CONNECTING, Call.STATE_NEW -> getString(R.string.dialing)
            Call.STATE_ACTIVE -> getString(R.string.ongoing_call)
            Call.STATE_HOLDING -> getString(R.string.on_hold)
            Call.STATE_DISCONNECTING -> getString(R.string.call_ending)
            Call.STATE_DISCONNECTED -> getString(R.string.call_ended)
            else -> ""
        }
        binding.btnHoldCall.isSelected = state == Call.STATE_HOLDING
        binding.imgHold.setImageResource(
            if (state == Call.STATE_HOLDING) R.drawable.ic_hold_enable else R.drawable.ic_hold
        )

        // The zero check starts the timer once per screen instance, so going on hold and back
        // keeps the same count. Example: a call that connected 5 s ago gives an activeSince 5000
        // ms in the past, and the first tick shows "00:05"; with no connect time, counting starts
        // now.
        if (state == Call.STATE_ACTIVE && activeSince == 0L) {
            val connectTime = call?.details?.connectTimeMillis ?: 0L
            val sinceConnect = if (connectTime > 0L) System.currentTimeMillis() - connectTime else 0L
            activeSince = SystemClock.elapsedRealtime() - sinceConnect
            handler.post(timerRunnable)
        }
        if (state == Call.STATE_DISCONNECTED) {
            // Stops the count so the last shown duration stays on screen while the call-ended text
            // shows.
            handler.removeCallbacks(timerRunnable)
            // "Call ended" stays a moment before the screen closes, or shows a call still live.
            handler.postDelayed({ if (CallService.currentCall == null) finish() else recreate() }, CLOSE_DELAY_MILLIS)
        }
    }

    /** Flash and vibration while the call rings, each when switched on in the settings. */
    private fun startRingingEffects() {
        if (SharedPreferencesExt.vibrateEnable && vibrator == null) {
            @Suppress("DEPRECATION")
            vibrator = (getSystemService(VIBRATOR_SERVICE) as Vibrator).also {
                // The pattern waits 0 ms, vibrates 800 ms, pauses 800 ms and repeats from index 0
                // until cancelled.
                it.vibrate(longArrayOf(0, 800, 800), 0)
            }
        }
        if (SharedPreferencesExt.flashEnable && torchCameraId == null) {
            val cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
            torchCameraId = runCatching {
                // Picks the first camera that reports a flash; any error while looking it up gives
                // null, and no flash loop starts.
                cameraManager.cameraIdList.firstOrNull {
                    cameraManager.getCameraCharacteristics(it)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                }
            }.getOrNull()
            if (torchCameraId != null) {
                handler.post(flashRunnable)
            }
        }
    }

    private fun stopRingingEffects() {
        // Each step is guarded, so a call with no effect running changes nothing; the torch is
        // switched off before the id is cleared, because setTorch needs the id.
        vibrator?.cancel()
        vibrator = null
        if (torchCameraId != null) {
            handler.removeCallbacks(flashRunnable)
            setTorch(false)
            torchCameraId = null
        }
    }

    private fun setTorch(on: Boolean) {
        // Does nothing once the id is cleared.
        val cameraId = torchCameraId ?: return
        // The camera may be taken by another app; the flash then just stays as it is.
        runCatching { (getSystemService(CAMERA_SERVICE) as CameraManager).setTorchMode(cameraId, on) }
    }

    /** Stops this app's vibration and flash and asks Telecom to silence the ringer. */
    private fun silence() {
        stopRingingEffects()
        // Any exception from Telecom is swallowed, and the app's own effects are already stopped
        // by then.
        runCatching { (getSystemService(TELECOM_SERVICE) as TelecomManager).silenceRinger() }
    }

    /** Quick replies: the call is rejected with the chosen text sent to the caller. */
    private fun showMessages() {
        val messageBinding = LayoutMessageBinding.inflate(layoutInflater)
        val popup = PopupWindow(
            messageBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Each fixed reply rejects the call and sends its own text to the caller as the message.
        listOf(messageBinding.txtBusy, messageBinding.txtCallback, messageBinding.txtBeThere)
            .forEach { reply: TextView ->
                reply.setOnClickListener {
                    popup.dismiss()
                    call?.reject(true, reply.text.toString())
                }
            }
        // Customize: the caller's number goes to the messaging app to write a reply there.
        messageBinding.txtCustomize.setOnClickListener {
            popup.dismiss()
            // The handle's scheme-specific part is the bare number, for example "555" from
            // "tel:555"; with no handle it is empty.
            val number = call?.details?.handle?.schemeSpecificPart.orEmpty()
            // The call is rejected without a message before the messaging app opens.
            call?.reject(false, null)
            // With no app able to handle the intent, the failure is swallowed and nothing opens.
            runCatching {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null)))
            }
        }
        // Only the most recent popup is kept, for dismissal in onDestroy.
        messagePopup = popup
        popup.showAsDropDown(binding.btnMessage)
    }

    /**
     * Undoes everything this screen started: the callback, every pending runnable including the
     * delayed close, the ringing effects and the popup.
     */
    override fun onDestroy() {
        super.onDestroy()
        call?.unregisterCallback(callCallback)
        handler.removeCallbacksAndMessages(null)
        stopRingingEffects()
        messagePopup?.dismiss()
    }

    companion object {
        /**
         * An intent carrying this action makes handleAction answer the call on arrival or on a new
         * intent.
         */
        const val ACTION_ACCEPT_CALL = "com.brinedor.colorcalltheme.dialer.action.ACCEPT_CALL"
        private const val FLASH_INTERVAL_MILLIS = 300L
        private const val CLOSE_DELAY_MILLIS = 1000L
    }
}
