/*
 * Robolectric tests of the in-call flow. CallService is bound as Telecom would bind it, calls are
 * pushed in through its IInCallService binder, and the CallActivity it starts is built from the
 * started intent. Every request the app sends back is recorded by RecordingTelecom as text such as
 * "answer 1", so tests compare those lists in order. ring must come first in each test, because it
 * creates the call and waits for the screen to resolve the caller.
 */
package com.brinedor.colorcalltheme.features.dialer

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.internal.telecom.IInCallService
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.features.dialer.services.CallService
import com.brinedor.colorcalltheme.themes.DeviceContacts
import com.brinedor.colorcalltheme.themes.tap
import com.brinedor.colorcalltheme.ui.customview.CallButtonView
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.notificationManager
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CallScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The recorder stands in as the in-call adapter and keeps every request in the order it
     * arrived.
     */
    private val telecom = RecordingTelecom()
    private lateinit var inCallService: IInCallService

    @Before
    fun setUp() {
        DeviceContacts.install().add(CONTACT_NAME, CONTACT_NUMBER)
        // Telecom binds the app's in-call service and hands it its adapter
        val service = Robolectric.buildService(CallService::class.java).create().get()
        // Binding with InCallService.SERVICE_INTERFACE returns the service's binder, and
        // asInterface wraps it so tests can call addCall and updateCall directly.
        inCallService = IInCallService.Stub.asInterface(service.onBind(Intent(InCallService.SERVICE_INTERFACE)))
        inCallService.setInCallAdapter(telecom)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Time passes, and what is due by its end has run. */
    private fun later(time: Duration) {
        // idleFor advances the clock and runs the tasks due by then, and the extra idle runs
        // whatever those tasks posted.
        shadowOf(Looper.getMainLooper()).idleFor(time)
        idle()
    }

    private fun CallActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A call from number comes in; the screen the service opens, once it has found the caller. */
    private fun ring(id: String, number: String?): CallActivity {
        // A null number gives a null handle, the unknown-caller case.
        inCallService.addCall(parcelableCall(id, Call.STATE_RINGING, number?.let { Uri.fromParts("tel", it, null) }))
        idle()
        // The screen is built from the intent the service just started, as the system would start
        // it.
        val screen = Robolectric.buildActivity(CallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Caller lookup finishes off the main thread, so this polls every 10 ms in real time, for
        // at most 10 seconds (10_000_000_000 ns), until the title is filled.
        val deadline = System.nanoTime() + 10_000_000_000
        while (screen.text(R.id.txtTitle).isEmpty() && System.nanoTime() < deadline) {
            Thread.sleep(10)
            idle()
        }
        return screen
    }

    /**
     * Child 1 of CallButtonView answers and child 0 rejects, as the first test's recorded requests
     * show.
     */
    private fun CallActivity.tapCallButton(index: Int) =
        findViewById<CallButtonView>(R.id.callButton).getChildAt(index).performClick()

    @Test
    fun ringingCallShowsTheCallersThemeAndNameOrTheDefaultLookAndAnswersOrRejects() {
        // stored as the apply screens store it: the theme's JSON under each chosen number
        val theme = ThemeApplied(note = "Call me back later", chosenContacts = listOf(CONTACT_NUMBER))
        theme.chosenContacts.forEach { SharedPreferencesExt.setThemeForPhoneNumber(it, Gson().toJson(theme)) }

        val themed = ring("1", CONTACT_NUMBER)
        // A ringing call posts the call notification under CallService.NOTIFICATION_ID.
        assertNotNull(shadowOf(app.notificationManager).getNotification(CallService.NOTIFICATION_ID))
        assertEquals(CONTACT_NAME, themed.text(R.id.txtTitle))
        assertEquals("Call me back later", themed.text(R.id.txtNote))
        // This theme has no backgroundPath, so imgBackground stays empty, unlike the default look
        // below.
        assertNull(themed.findViewById<ImageView>(R.id.imgBackground).drawable)
        themed.tapCallButton(1)
        assertEquals(listOf("answer 1"), telecom.requests)

        // An unknown number is titled with the raw number and gets the default background
        // drawable.
        val stranger = ring("2", "+15550000")
        assertEquals("+15550000", stranger.text(R.id.txtTitle))
        val background = stranger.findViewById<ImageView>(R.id.imgBackground).drawable
        assertEquals(R.drawable.img_default_call_background, shadowOf(background).createdFromResId)
        stranger.tapCallButton(0)
        // Requests accumulate across both calls, so call 1's answer is still first.
        assertEquals(listOf("answer 1", "reject 2"), telecom.requests)
    }

    @Test
    fun answeredCallShowsItsStateAndTimeAndItsControlsActUntilItsEndClosesTheScreen() {
        val screen = ring("1", CONTACT_NUMBER)
        inCallService.updateCall(parcelableCall("1", Call.STATE_ACTIVE, Uri.fromParts("tel", CONTACT_NUMBER, null)))
        // 65.5 s of clock gives "01:05": 65 s is one minute and five seconds, and the half second
        // is not shown. Once the call is active, the ringing notification is removed.
        later(Duration.ofMillis(65_500))
        assertEquals(app.getString(R.string.ongoing_call), screen.text(R.id.txtCallState))
        assertEquals("01:05", screen.text(R.id.txtTimeline))
        assertNull(shadowOf(app.notificationManager).getNotification(CallService.NOTIFICATION_ID))

        listOf(R.id.btnMute, R.id.btnSpeaker, R.id.btnHoldCall, R.id.btnReject).forEach { screen.findViewById<View>(it).performClick() }
        // Each control sends one request in click order, and the speaker button asks for a switch
        // to ROUTE_SPEAKER.
        assertEquals(listOf("mute true", "route ${CallAudioState.ROUTE_SPEAKER}", "hold 1", "disconnect 1"), telecom.requests)

        inCallService.updateCall(parcelableCall("1", Call.STATE_DISCONNECTED, Uri.fromParts("tel", CONTACT_NUMBER, null)))
        // Two seconds after the disconnect arrives, the screen must be finishing.
        later(Duration.ofSeconds(2))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aSecondCallThatEndsLeavesTheScreenOnTheFirstCallStillLive() {
        ring("1", CONTACT_NUMBER)
        inCallService.updateCall(parcelableCall("1", Call.STATE_ACTIVE, Uri.fromParts("tel", CONTACT_NUMBER, null)))
        inCallService.addCall(parcelableCall("2", Call.STATE_RINGING, Uri.fromParts("tel", "+15550000", null)))
        idle()
        // The second ringing call starts another CallActivity. It is only set up here, and get is
        // called after call 2 has ended.
        val screen = Robolectric.buildActivity(CallActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        inCallService.updateCall(parcelableCall("2", Call.STATE_DISCONNECTED, Uri.fromParts("tel", "+15550000", null)))
        later(Duration.ofSeconds(2))
        // the screen, made again, shows the call still live
        val second = screen.get()
        assertFalse(second.isFinishing)
        assertEquals(app.getString(R.string.ongoing_call), second.text(R.id.txtCallState))
        second.findViewById<View>(R.id.btnReject).performClick()
        // On the screen left for the live call, the reject button ends call 1 with a disconnect,
        // not a reject.
        assertEquals(listOf("disconnect 1"), telecom.requests)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun onAPhoneScreenTheRingingCallsSilenceStopsTheVibrationAndMessageRejectsTheCallWithTheChosenReply() {
        // Vibration is turned on first so the ringing call vibrates and Silence has something to
        // stop.
        SharedPreferencesExt.vibrateEnable = true
        val screen = ring("1", CONTACT_NUMBER)
        listOf(R.id.btnSilence, R.id.btnMessage).forEach { assertNotNull(screen.findViewById<ImageView>(it).drawable) }
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        tap(screen.findViewById(R.id.btnSilence))
        idle()
        assertFalse(vibrator.isVibrating)

        tap(screen.findViewById(R.id.btnMessage))
        idle()
        // The quick replies open as a PopupWindow, and picking txtBusy rejects call 1.
        val replies = shadowOf(app).latestPopupWindow
        assertTrue(replies.isShowing)
        replies.contentView.findViewById<View>(R.id.txtBusy).performClick()
        assertEquals(listOf("reject 1"), telecom.requests)
    }

    @Test
    fun theRingingCallsNotificationAnswersOnTheCallScreenAndDeclinesFromItsButtons() {
        ring("1", CONTACT_NUMBER)
        val notification = shadowOf(app.notificationManager).getNotification(CallService.NOTIFICATION_ID)
        // Accept does not answer directly: it starts CallActivity with ACTION_ACCEPT_CALL, and
        // building that activity sends "answer 1".
        notification.button(R.id.notification_accept_call).performClick()
        val answering = shadowOf(app).nextStartedActivity
        assertEquals(CallActivity.ACTION_ACCEPT_CALL, answering.action)
        Robolectric.buildActivity(CallActivity::class.java, answering).setup()
        // Decline acts from the notification itself, so its "reject 1" follows the answer.
        notification.button(R.id.notification_decline_call).performClick()
        idle()
        assertEquals(listOf("answer 1", "reject 1"), telecom.requests)
    }

    @Test
    fun callerWithoutNumberIsShownAsUnknown() {
        // A call with no handle is titled with the unknown_caller string.
        assertEquals(app.getString(R.string.unknown_caller), ring("1", null).text(R.id.txtTitle))
    }
}
