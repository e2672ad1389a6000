/*
 * Callbacks for a ringtone row: toggling its playback, or checking it as the choice.
 */
package com.brinedor.colorcalltheme.ui.adapter.itemlistener

import com.brinedor.colorcalltheme.data.dto.Ringtone

interface OnItemRingtoneEventListener {

    fun onItemRingtonePlayPause(ringtone: Ringtone)

    fun onItemRingtoneChecked(ringtone: Ringtone)
}
