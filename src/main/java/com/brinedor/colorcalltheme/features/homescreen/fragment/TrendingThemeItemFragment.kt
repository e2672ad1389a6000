/*
 * Shows one trending-theme page. initView reads the theme and its folded index from the arguments,
 * shows the rank, loads a preview image with Coil and sets up the call-button preview. A click
 * logs an event and opens the theme apply screen. A counter kept in Hawk decides whether an
 * interstitial comes first, and the counter goes up on every handled click.
 */
package com.brinedor.colorcalltheme.features.homescreen.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import coil.load
import com.orhanobut.hawk.Hawk
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.databinding.ItemTopTrendsBinding
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce

class TrendingThemeItemFragment : BaseFragment<ItemTopTrendsBinding>() {

    private var theme: Theme? = null
    /**
     * Used until the arguments are read; the rank shown is this value plus one.
     */
    private var position = 1

    override fun getDataBinding(): ItemTopTrendsBinding {
        return ItemTopTrendsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        arguments?.let { args ->
            theme = args.getParcelable("theme")
            position = args.getInt("position", 1)
            // The index is 0-based, so position 0 shows "#1".
            binding.txtRanking.text = "#" + (position + 1)
            theme?.let {
                val thumb = it.thumb
                if (thumb != null) {
                    binding.imgBackgroundTrending.load(thumb) {
                        placeholder(R.drawable.img_place_holder)
                        // The thumbnail URL is the disk cache key, so pages showing the same
                        // thumbnail share the cached file.
                        diskCacheKey(thumb)
                    }
                } else {
                    // No thumbnail: load the full background at a reduced size
                    binding.imgBackgroundTrending.load(it.backGround) {
                        placeholder(R.drawable.img_place_holder)
                        // Decodes the full background at 240 by 480 so the preview does not hold a
                        // full-size bitmap.
                        size(240, 480)
                        diskCacheKey(it.backGround)
                    }
                }

                binding.callButtonViewTrending.apply {
                    this.setType(it.callIcon.type)
                    setCallIconFromUrl(it.callIcon)
                    // Asks for another layout 100 ms later, after the call icon type and image
                    // have been set.
                    postDelayed({
                        requestLayout()
                    }, 100)
                }
            }
        }
    }

    override fun addEvents() {
        super.addEvents()
        binding.cardThemeContainer.setOnClickWithDebounce {
            EventLogger.logEvent("Home_Click_Trend" + (position + 1))
            // Nothing happens when no theme was passed in the arguments.
            theme?.let { showInterAds(it) }
        }
    }

    private fun showInterAds(theme: Theme) {
        // With the counter at 0 the click navigates directly and the counter becomes 1. At 1 the
        // interstitial is shown first. So, starting from zero, the 2nd, 4th and later
        // even-numbered clicks go through the ad.
        if (Hawk.get("COUNT_INTER_TOP_THEME", 0) > 0 && Hawk.get("COUNT_INTER_TOP_THEME", 0) % 2 == 1) {
            showInter("I_Top_Theme_Click") {
                // On this branch the count is raised and the navigation made only inside the
                // callback passed to showInter.
                Hawk.put("COUNT_INTER_TOP_THEME", Hawk.get("COUNT_INTER_TOP_THEME", 0) + 1)
                findNavController().navigateSafe(
                    R.id.action_homeFragment_to_themeApplyFragment,
                    bundleOf("theme" to theme)
                )
            }
        } else {
            // On the direct branch the count is raised before navigating, so the next click falls
            // on an odd count.
            Hawk.put("COUNT_INTER_TOP_THEME", Hawk.get("COUNT_INTER_TOP_THEME", 0) + 1)
            findNavController().navigateSafe(
                R.id.action_homeFragment_to_themeApplyFragment,
                bundleOf("theme" to theme)
            )
        }
    }
}
