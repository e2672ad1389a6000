package com.brinedor.colorcalltheme.features.dialer

import android.app.Notification
import android.net.Uri
import android.telecom.ParcelableCall
import android.widget.ImageView
import com.android.internal.telecom.IInCallAdapter
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

const val CONTACT_NAME = "Alice"
const val CONTACT_NUMBER = "+15551234"

/** What Telecom gives an in-call service: a call with its id, state and caller. */
fun parcelableCall(id: String, state: Int, handle: Uri?, connectTimeMillis: Long = 0L): ParcelableCall =
    ParcelableCall.ParcelableCallBuilder().setId(id).setState(state).setHandle(handle)
        .setConnectTimeMillis(connectTimeMillis)
        .setChildCallIds(emptyList()).setConferenceableCallIds(emptyList())
        .createParcelableCall()

/** Telecom's side of the calls: records what the app asks of them. */
class RecordingTelecom : IInCallAdapter.Default() {
    val requests = mutableListOf<String>()
    override fun answerCall(callId: String, videoState: Int) { requests += "answer $callId" }
    override fun rejectCall(callId: String, rejectWithMessage: Boolean, textMessage: String?) { requests += "reject $callId" }
    override fun holdCall(callId: String) { requests += "hold $callId" }
    override fun disconnectCall(callId: String) { requests += "disconnect $callId" }
    override fun mute(shouldMute: Boolean) { requests += "mute $shouldMute" }
    override fun setAudioRoute(route: Int, bluetoothAddress: String?) { requests += "route $route" }
}

/** The button [id] of the notification's own layout as the shade inflates it, once seen to show a picture with a size. */
fun Notification.button(id: Int): ImageView {
    val content = contentView.apply(RuntimeEnvironment.getApplication(), null).apply { measure(0, 0) }
    return content.findViewById<ImageView>(id).also { assertTrue(it.drawable != null && it.measuredWidth > 0 && it.measuredHeight > 0) }
}
