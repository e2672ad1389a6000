/*
 * Lists ringtones in a RecyclerView, lets the user preview one at a time through a single shared
 * MediaPlayer, and lets them mark at most one as the chosen ringtone. Two indexes track state:
 * selectedPosition is the row being previewed and checkedPosition is the chosen row. Each change
 * to either index refreshes both the old and the new row, so bind redraws their icons. A runnable
 * on the main-thread handler copies playback progress into the previewing row once a second and is
 * removed when that row is recycled. updateData diffs by uri and remaps both indexes, and after
 * releasePlayer the shared player cannot be used again.
 */
package com.brinedor.colorcalltheme.ui.adapter

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.brinedor.colorcalltheme.databinding.ItemRingtoneBinding
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemRingtoneEventListener
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.TimeUtils

class RingtoneAdapter(
    private val onItemRingtoneEventListener: OnItemRingtoneEventListener
) : RecyclerView.Adapter<RingtoneAdapter.CustomRingtoneViewHolder>() {

    /**
     * Current rows, replaced only by updateData.
     */
    private var defaultRingtones: List<Ringtone> = emptyList()

    /**
     * An empty Ringtone() means nothing is chosen; rows compare against its uri.
     */
    private var chosenRingtone: Ringtone = Ringtone()

    /**
     * indexOf uses Ringtone equality, not uri, so a ringtone that is not in the list gives -1 and
     * no row counts as checked.
     */
    fun setChosenRingtone(chosenRingtone: Ringtone) {
        this.chosenRingtone = chosenRingtone
        selectChecked(defaultRingtones.indexOf(chosenRingtone))
    }

    /**
     * -1 means no row is being previewed; checkedPosition below uses -1 for no chosen row.
     */
    private var selectedPosition: Int = -1
    private var checkedPosition: Int = -1
    /**
     * One player for all rows, so starting a preview in one row replaces whatever another row was
     * playing.
     */
    private val mediaPlayer = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The previous row is refreshed first so that it falls back to the play icon, 0:00 and a full
     * bar.
     */
    private fun selectItem(position: Int) {
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }
    private fun selectChecked(position: Int) {
        if (checkedPosition != -1) {
            notifyItemChanged(checkedPosition)
        }
        checkedPosition = position
        notifyItemChanged(checkedPosition)
    }
    /**
     * Pausing keeps the playback position, so a later start() resumes from the same point.
     */
    fun pausePlayer() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    /**
     * Resets the player, points it at the ringtone's uri, prepares it synchronously on the calling
     * thread and then starts it.
     */
    private fun playRingtone(
        ringtone: Ringtone,
        itemBinding: ItemRingtoneBinding
    ) {
        try {
            mediaPlayer.apply {
                reset() //stop playing if mediaPlayer is playing the music of another item
                setDataSource(itemBinding.root.context.applicationContext, Uri.parse(ringtone.uri))
                prepare()
                start()
            }
        } catch (e: Exception) {
            // If loading fails, the player is reset and the selection is cleared, so no row keeps
            // a pause icon for a track that never started.
            e.printStackTrace()
            mediaPlayer.reset()
            selectItem(-1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomRingtoneViewHolder {
        val binding: ItemRingtoneBinding = ItemRingtoneBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomRingtoneViewHolder(
            itemBinding = binding
        )
    }

    override fun getItemCount(): Int {
        return defaultRingtones.size
    }

    override fun onBindViewHolder(holder: CustomRingtoneViewHolder, position: Int) {
        holder.bind(defaultRingtones[position])
    }

    /**
     * Stops this holder's progress runnable, so a reused row does not keep writing the player's
     * position while it shows another ringtone.
     */
    override fun onViewRecycled(holder: CustomRingtoneViewHolder) {
        super.onViewRecycled(holder)
        holder.clearRunnable()
    }

    inner class CustomRingtoneViewHolder(
        val itemBinding: ItemRingtoneBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Starts as a no-op so that clearRunnable can call removeCallbacks before any real
         * runnable has been assigned.
         */
        private var updateSeekBar: Runnable = Runnable {  }
        fun bind(ringtone: Ringtone) {
            itemBinding.txtSongTitle.text = ringtone.title
            itemBinding.txtDuration.text = TimeUtils.getTimeStringWithMinutesAndSeconds(ringtone.duration)

            // The checkbox icon comes from a uri match with chosenRingtone, not from
            // checkedPosition.
            if(ringtone.uri == chosenRingtone.uri) {
                itemBinding.cbSelect.setImageResource(R.drawable.ic_checkbox_checked_ringtone)
            }
            else {
                itemBinding.cbSelect.setImageResource(R.drawable.ic_checkbox_unchecked_ringtone)
            }
            // Returning true consumes every touch, so the bar shows progress but cannot be
            // dragged.
            itemBinding.seekBar.setOnTouchListener { v, event ->
                // Disable touch events for the SeekBar
                true
            }

            itemBinding.btnPlaypause.setOnClickListener {
                EventLogger.logEvent("Ringtone_Click_Play")
                // On a different row, selectItem triggers a rebind that reads the player's
                // duration and state, and playRingtone sets these up in the same click. On the
                // same row, playback toggles and the icon is swapped directly without a rebind.
                if (bindingAdapterPosition != selectedPosition) {
                    //click to a different item
                    selectItem(bindingAdapterPosition)
                    playRingtone(ringtone, itemBinding)
                } else {
                    if (mediaPlayer.isPlaying) {
                        //click to the same item
                        mediaPlayer.pause()
                        itemBinding.btnPlaypause.setImageResource(R.drawable.ic_play_ringtone)
                    } else {
                        mediaPlayer.start()
                        itemBinding.btnPlaypause.setImageResource(R.drawable.ic_pause_ringtone)
                    }
                }
            }
            // Only the previewing row tracks the player, and the bar's maximum is the track
            // duration in milliseconds.
            if (bindingAdapterPosition == selectedPosition) {
                if (mediaPlayer.isPlaying) {
                    itemBinding.btnPlaypause.setImageResource(R.drawable.ic_pause_ringtone)
                } else {
                    itemBinding.btnPlaypause.setImageResource(R.drawable.ic_play_ringtone)
                }
                // Initialize the seek bar max duration
                itemBinding.seekBar.max = mediaPlayer.duration

                // Define the runnable to update the seek bar progress

                updateSeekBar = object : Runnable {
                    // Reads the player position and duration on each run, then reposts itself 1000
                    // ms later, so it updates once per second until clearRunnable or releasePlayer
                    // removes it.
                    override fun run() {
                        itemBinding.seekBar.progress = mediaPlayer.currentPosition
                        itemBinding.txtCurrentProgress.text = TimeUtils.getTimeStringWithMinutesAndSeconds(mediaPlayer.currentPosition)
                        itemBinding.txtDuration.text = TimeUtils.getTimeStringWithMinutesAndSeconds(mediaPlayer.duration)
                        handler.postDelayed(this,1000)
                    }
                }
                // Start updating the seek bar progress
                handler.post(updateSeekBar)
            } else {
                // Rows that are not being previewed show an idle state: play icon, 0:00 and a full
                // bar.
                itemBinding.btnPlaypause.setImageResource(R.drawable.ic_play_ringtone)
                itemBinding.txtCurrentProgress.text = "0:00"
                itemBinding.seekBar.progress = itemBinding.seekBar.max
            }
            // Tapping an unchecked row chooses it, and tapping the checked row clears the choice
            // back to an empty Ringtone. The listener hears about the new value in both cases.
            itemBinding.cbSelect.setOnClickListener {
                // Guards clicks that arrive while the row is being removed or rebound.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (checkedPosition != bindingAdapterPosition) {
                    EventLogger.logEvent("Ringtone_Click_Choose")
                    chosenRingtone = defaultRingtones[bindingAdapterPosition]
                    selectChecked(bindingAdapterPosition)
                    onItemRingtoneEventListener.onItemRingtoneChecked(chosenRingtone)
                } else {
                    EventLogger.logEvent("Ringtone_Click_Unchoose")
                    chosenRingtone = Ringtone()
                    selectChecked(-1)
                    onItemRingtoneEventListener.onItemRingtoneChecked(chosenRingtone)
                }
            }
        }

        fun clearRunnable() {
            handler.removeCallbacks(updateSeekBar)
        }
    }

    /**
     * The previewing uri is read before the list is replaced, because selectedPosition indexes the
     * old list. For example, if the row previewed at old index 3 sits at index 1 in the new list,
     * selectedPosition becomes 1. If it is gone, selectedPosition becomes -1 and playback pauses.
     */
    fun updateData(newRingtones: List<Ringtone>) {
        val previewUri = defaultRingtones.getOrNull(selectedPosition)?.uri
        val diffCallback = RingtoneDiffCallback(defaultRingtones, newRingtones)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        defaultRingtones = newRingtones
        checkedPosition = newRingtones.indexOfFirst { it.uri == chosenRingtone.uri }
        selectedPosition = if (previewUri == null) -1 else newRingtones.indexOfFirst { it.uri == previewUri }
        if (previewUri != null && selectedPosition == -1) pausePlayer()
        // Dispatching after the fields are updated means the rows rebound by the diff already see
        // the new indexes.
        diffResult.dispatchUpdatesTo(this)
    }

    fun releasePlayer() {
        // A null token removes every pending callback, including each row's progress runnable,
        // before the player is released, so none of them read a released player.
        handler.removeCallbacksAndMessages(null)
        mediaPlayer.release()
    }
}
