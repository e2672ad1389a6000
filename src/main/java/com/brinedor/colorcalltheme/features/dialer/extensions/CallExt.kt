package com.brinedor.colorcalltheme.features.dialer.extensions

import android.telecom.Call

/** Whether the call is the host of a conference, as Telecom marks it in the call's details. */
val Call.isConference: Boolean
    get() = details.hasProperty(Call.Details.PROPERTY_CONFERENCE)
