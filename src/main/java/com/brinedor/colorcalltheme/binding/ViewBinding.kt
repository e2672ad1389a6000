/*
 * Data binding adapters that load images into image views with Coil, set visibility from flags,
 * lock state and empty lists, and set up call button views. Network image loads use the URL string
 * as the disk cache key, and most of them cap the decode size. The lock badge reads purchase state
 * first, then consent, then the per-theme unlock flag, so it is hidden whenever either of the
 * first two checks says so.
 */
package com.brinedor.colorcalltheme.binding

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.databinding.BindingAdapter

import coil.load

import com.google.android.material.card.MaterialCardView
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.ui.customview.CallButtonView
import com.brinedor.colorcalltheme.utils.ProxHelper
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.jvm.JvmStatic

object ViewBinding {

    @BindingAdapter("paletteImage", "paletteCard")
    @JvmStatic
    fun bindLoadImagePalette(
        view: AppCompatImageView,
        url: String,
        paletteCard: MaterialCardView
    ) {
        // The request is decoded at 240 by 480 pixels, not at the source size.
        view.load(url) {
            placeholder(R.drawable.img_place_holder)
            size(240, 480)
            diskCacheKey(url)
        }
    }

    @BindingAdapter("backgroundSrc", "thumbSrc")
    @JvmStatic
    fun bindLoadImagePalette(
        view: AppCompatImageView,
        backgroundUrl: String,
        thumbUrl: String?
    ) {
        // The thumbnail wins when it is set. A null or empty thumbUrl falls back to the background
        // URL with the 240 by 480 cap. The thumbnail itself loads with no size cap.
        if (thumbUrl.isNullOrEmpty()) {
            view.load(backgroundUrl) {
                placeholder(R.drawable.img_place_holder)
                size(240, 480)
                diskCacheKey(backgroundUrl)
            }
        } else {
            view.load(thumbUrl) {
                placeholder(R.drawable.img_place_holder)
                diskCacheKey(thumbUrl)
            }
        }
    }

    @BindingAdapter("paletteFileImage")
    @JvmStatic
    fun bindLoadFileImagePalette(
        view: AppCompatImageView,
        filepath: String
    ) {
        // Loads a file path with a placeholder only, setting neither a cache key nor a size.
        view.load(filepath) {
            placeholder(R.drawable.img_place_holder)
        }
    }

    /**
     * Both glideSrc adapters share one attribute name, and data binding picks between them by the
     * view's type.
     */
    @BindingAdapter("glideSrc")
    @JvmStatic
    fun bindLoadImage(view: AppCompatImageView, url: String) {
        view.load(url) {
            diskCacheKey(url)
            size(256, 256)
        }
    }

    @BindingAdapter("glideSrc")
    @JvmStatic
    fun bindLoadImage(view: CircleImageView, url: String) {
        view.load(url) {
            diskCacheKey(url)
            size(256, 256)
        }
    }

    @BindingAdapter("gone")
    @JvmStatic
    fun bindGone(view: View, shouldBeGone: Boolean) {
        view.isGone = shouldBeGone
    }

    @BindingAdapter("isLockShow")
    @JvmStatic
    fun bindLockStateGone(view: View, theme: Theme) {
        // Hidden for any theme once the app is purchased or consent is not accepted.
        if (ProxHelper.checkPurchased() || !SharedPreferencesExt.isConsentAccepted()) {
            view.beGone()
        } else {
            if (theme.lock) {
                // A locked theme shows the lock until its flag is set. For example, id 5 checks
                // the key "unlock5", and the lock is gone once that is true.
                view.isGone = SharedPreferencesExt.isThemeUnlocked("unlock${theme.id}")
            } else {
                view.beGone()
            }
        }
    }

    @BindingAdapter("callIcon")
    @JvmStatic
    fun bindCallIcon(view: CallButtonView, callIcon: CallIcon) {
        view.setType(callIcon.type)
        view.setCallIconFromUrl(callIcon)
        // Lays the view out again 100 ms later, after setType and the icon load have been called.
        view.postDelayed({
            view.requestLayout()
        }, 100)
    }

    @BindingAdapter("themeData", "isCustom")
    @JvmStatic
    fun bindNoDataImage(
        view: ImageView,
        appliedThemeList: List<ThemeApplied>,
        isCustom: Boolean
    ) {
        if (appliedThemeList.isEmpty()) {
            // An empty list shows the placeholder picked by isCustom, and any items hide it.
            view.setImageResource(if (isCustom) R.drawable.img_no_diy_data else R.drawable.img_no_used_theme_data)
            view.beVisible()
        } else {
            view.beGone()
        }
    }

    @BindingAdapter("isGoneIfDataIsEmpty", "isCustom")
    @JvmStatic
    fun bindNoDataButton(
        view: AppCompatButton,
        appliedThemeList: List<ThemeApplied>,
        isCustom: Boolean
    ) {
        if (appliedThemeList.isEmpty()) {
            // The button is shown only while the list is empty.
            view.beVisible()
        } else {
            view.beGone()
        }
    }
}
