/*
 * The sheet inflates its own data binding and gives the layout a StickerViewModel scoped to this
 * fragment, plus a StickerAdapter that reports taps back to onStickerClick. The host must call
 * setStickerListener before a tap if it wants the sticker; without a listener a tap only closes
 * the sheet.
 */
package com.brinedor.colorcalltheme.features.customtheme.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brinedor.colorcalltheme.data.dto.Sticker
import com.brinedor.colorcalltheme.databinding.FragmentStickerlistBinding
import com.brinedor.colorcalltheme.ui.adapter.StickerAdapter
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemStickerEventListener
import com.brinedor.colorcalltheme.ui.viewmodel.StickerViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet with the server's stickers; a tap hands the sticker to the editor and closes it.
 */
@AndroidEntryPoint
class StickerBSFragment : Hilt_StickerBSFragment(), OnItemStickerEventListener {

    private lateinit var binding: FragmentStickerlistBinding
    /**
     * A plain field, so a sheet the system re-creates starts with no listener until
     * setStickerListener is called again.
     */
    private var stickerListener: StickerListener? = null
    private val stickerViewModel: StickerViewModel by viewModels()

    interface StickerListener {
        fun onStickerClick(sticker: Sticker)
    }

    fun setStickerListener(listener: StickerListener) {
        stickerListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStickerlistBinding.inflate(inflater, container, false)
        binding.vm = stickerViewModel
        binding.stickerAdapter = StickerAdapter(this)
        binding.btnBack.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStickerClick(sticker: Sticker) {
        stickerListener?.onStickerClick(sticker)
        // Closes the sheet after the listener has run, whether or not a listener is set.
        dismiss()
    }
}
