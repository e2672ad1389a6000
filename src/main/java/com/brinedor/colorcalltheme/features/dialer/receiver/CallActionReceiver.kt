package com.brinedor.colorcalltheme.features.dialer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brinedor.colorcalltheme.features.dialer.services.CallService

/** The decline button of the incoming-call notification: rejects the ringing call. */
class CallActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_DECLINE_CALL) {
            CallService.currentCall?.reject(false, null)
        }
    }

    companion object {
        const val ACTION_DECLINE_CALL = "com.brinedor.colorcalltheme.dialer.action.DECLINE_CALL"
    }
}
