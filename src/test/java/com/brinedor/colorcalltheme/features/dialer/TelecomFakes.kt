package com.brinedor.colorcalltheme.features.dialer

import android.net.Uri
import android.telecom.ParcelableCall
import com.android.internal.telecom.IInCallAdapter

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
