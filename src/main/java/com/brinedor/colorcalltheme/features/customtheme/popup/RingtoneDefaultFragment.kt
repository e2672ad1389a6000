/*
 * The page reads its "type" argument to choose which RingtoneViewModel list to load and observe,
 * and shows that list through a RingtoneAdapter that reports back to this fragment. The chosen
 * ringtone lives in RingtoneChooserFragment's companion, so a tick on either page replaces the
 * same value. The adapter's player is paused when the page pauses and released when its view is
 * destroyed.
 */
package com.brinedor.colorcalltheme.features.customtheme.popup

import androidx.fragment.app.activityViewModels
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.brinedor.colorcalltheme.databinding.FragmentRingtoneDefaultBinding
import com.brinedor.colorcalltheme.ui.adapter.RingtoneAdapter
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemRingtoneEventListener
import com.brinedor.colorcalltheme.ui.viewmodel.RingtoneViewModel
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible
import com.brinedor.colorcalltheme.utils.observe
import dagger.hilt.android.AndroidEntryPoint

/**
 * One page of the ringtone chooser: argument "type" is "default" (the system's ringtones) or
 * "custom" (the audio files). A tick becomes the chooser's ringtone.
 */
@AndroidEntryPoint
class RingtoneDefaultFragment : Hilt_RingtoneDefaultFragment<FragmentRingtoneDefaultBinding>(),
    OnItemRingtoneEventListener {

    private val ringtoneViewModel: RingtoneViewModel by activityViewModels()
    private lateinit var ringtoneAdapter: RingtoneAdapter

    /**
     * Read from the arguments on every access; requireArguments throws if no bundle was set, and
     * any other value, or a missing key, counts as custom.
     */
    private val isDefault: Boolean
        get() = requireArguments().getString("type") == "default"

    override fun getDataBinding(): FragmentRingtoneDefaultBinding =
        FragmentRingtoneDefaultBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        ringtoneAdapter = RingtoneAdapter(this)
        binding.rcvDefaultRingtone.adapter = ringtoneAdapter
    }

    override fun addObservers() {
        super.addObservers()
        // The same flag picks the load in initData, so the list observed here and the list loaded
        // there always match.
        val ringtones = if (isDefault) ringtoneViewModel.defaultRingtones else ringtoneViewModel.ringtoneFromFiles
        observe(ringtones) { list ->
            ringtoneAdapter.updateData(list)
            // Re-applies the shared choice after each update, so a tick made on the other page
            // also shows here.
            ringtoneAdapter.setChosenRingtone(RingtoneChooserFragment.getRingtoneChooser())
            if (list.isEmpty()) binding.imgNoRingtone.beVisible() else binding.imgNoRingtone.beGone()
        }
    }

    override fun initData() {
        super.initData()
        if (isDefault) ringtoneViewModel.getDefaultRingtones() else ringtoneViewModel.getRingtonesFromFiles()
    }

    /**
     * A pager page that is swiped away is paused, so a preview stops playing there.
     */
    override fun onPause() {
        ringtoneAdapter.pausePlayer()
        super.onPause()
    }

    /**
     * The adapter is created per view in initView, so its player is released with that view.
     */
    override fun onDestroyView() {
        ringtoneAdapter.releasePlayer()
        super.onDestroyView()
    }

    override fun onItemRingtonePlayPause(ringtone: Ringtone) {
    }

    /**
     * Only the shared value changes; the editor gets it when Done is pressed in the chooser.
     */
    override fun onItemRingtoneChecked(ringtone: Ringtone) {
        RingtoneChooserFragment.setRingtoneChooser(ringtone)
    }
}
