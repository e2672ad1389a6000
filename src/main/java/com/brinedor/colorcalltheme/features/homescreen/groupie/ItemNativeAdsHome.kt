/*
 * Hosts a native ad inside a container on the home list. The ad object must be passed to
 * setNativeAds before the item is bound or attached, or nothing is shown. Both bind and window
 * attach show it in the same container. The storage view model only decides whether the loading
 * shimmer is enabled.
 */
package com.brinedor.colorcalltheme.features.homescreen.groupie

import android.view.View
import com.google.ads.pro.base.NativeAds
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.ItemNativeAdsHomeBinding
import com.brinedor.colorcalltheme.ui.viewmodel.AdsStorageViewModel
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ItemNativeAdsHome(
    private val adsStorageViewModel: AdsStorageViewModel
) : BindableItem<ItemNativeAdsHomeBinding>() {

    private var native: NativeAds<*>? = null

    fun setNativeAds(nativeAds: NativeAds<*>){
        this.native = nativeAds
    }

    override fun bind(binding: ItemNativeAdsHomeBinding, position: Int) {
        // Cleared first so that views left from an earlier bind are dropped before anything new is
        // shown.
        binding.nativeHome.removeAllViews()
        adsStorageViewModel.nativeHome?.apply {
            if (isLoading){
                enableShimmer()
            }
        }
        native?.showAds(binding.nativeHome)
    }

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<ItemNativeAdsHomeBinding>) {
        super.onViewAttachedToWindow(viewHolder)
        native?.showAds(viewHolder.binding.nativeHome)
    }

    override fun initializeViewBinding(view: View): ItemNativeAdsHomeBinding {
        return ItemNativeAdsHomeBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_native_ads_home
    }

}
