/*
 * Shows the AI-assist card on the home list and forwards taps on its try-out button to the
 * listener given at construction.
 */
package com.brinedor.colorcalltheme.features.homescreen.groupie

import android.view.View
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.ItemAiAssistBinding
import com.brinedor.colorcalltheme.features.homescreen.itemlistener.OnTryoutAIGenListener
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.xwray.groupie.viewbinding.BindableItem

class ItemAiAssist(
    private val onTryoutClickListener : OnTryoutAIGenListener
) : BindableItem<ItemAiAssistBinding>() {

    override fun bind(binding: ItemAiAssistBinding, position: Int) {
        // The listener is non-null, so every tap reaches it; the handler is attached again on
        // every bind and replaces whatever handler the view held before.
        binding.btnTryOut.setOnClickWithDebounce {
            onTryoutClickListener.onTryoutClickListener()
        }
    }

    override fun initializeViewBinding(view: View): ItemAiAssistBinding {
        return ItemAiAssistBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_ai_assist
    }

}
