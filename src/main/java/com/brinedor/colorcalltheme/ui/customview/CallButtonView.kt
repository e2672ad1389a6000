/*
 * A RelativeLayout that shows a deny button and an accept button for a call screen, either as
 * static images loaded with Coil or as looping Lottie animations. setType clears the children and
 * builds the matching pair, with deny aligned to the start edge and accept to the end edge.
 * setCallIconFromUrl and setCallIconFromFile then fill that pair, from the network or from local
 * files at paths FileExt derives from the URLs. Loading icons, setUpAnimation and
 * setCallButtonClickListener act only on views that already exist, so setType must come first.
 * onMeasure makes every button a square whose side is the view's measured height.
 */
package com.brinedor.colorcalltheme.ui.customview

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.StringRequest
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.utils.FileExt
import com.brinedor.colorcalltheme.utils.setOnClickListenerWithScaleAnimation
import java.io.File
import timber.log.Timber

class CallButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RelativeLayout(context, attrs, defStyle) {

    /**
     * These two strings are the only values setType acts on; any other value leaves the layout
     * with no children.
     */
    companion object {
        const val ICON_TYPE_IMAGE = "image"
        const val ICON_TYPE_JSON = "json"

        @Volatile
        private var sharedRequestQueue: RequestQueue? = null

        /**
         * Double-checked creation: the first read skips the lock once a queue exists, and the
         * second read inside the lock stops two racing threads from each building a queue.
         */
        private fun obtainRequestQueue(context: Context): RequestQueue =
            sharedRequestQueue ?: synchronized(this) {
                sharedRequestQueue ?: RequestQueue(
                    DiskBasedCache(context.applicationContext.cacheDir, 10 * 1024 * 1024),
                    BasicNetwork(HurlStack())
                ).also {
                    // start() launches the queue's dispatchers before the queue is published, so
                    // no caller ever receives a queue that is not yet running.
                    it.start()
                    sharedRequestQueue = it
                }
            }
    }

    /**
     * Set by setType even when its argument matches neither constant; the load and animation
     * methods branch on this value.
     */
    private var type: String = "image"

    private var imgAccept: ImageView? = null
    private var imgDeny: ImageView? = null

    private var imgAcceptLottie: LottieAnimationView? = null
    private var imgDenyLottie: LottieAnimationView? = null

    private var callButtonClickListener: CallButtonClickListener? = null

    /**
     * removeAllViews runs first so that repeated calls replace the buttons rather than stacking a
     * second pair.
     */
    fun setType(iconType: String) {
        removeAllViews()
        this.type = iconType
        if (iconType == ICON_TYPE_IMAGE) {
            addImageViewType()
        } else if (iconType == ICON_TYPE_JSON) {
            addLottieViewType()
        }
    }

    /**
     * Only image buttons pulse. The scale runs 0.8, 0.9, 1, 0.9 over 1500 ms, and REVERSE then
     * plays 0.9, 1, 0.9, 0.8, so the size moves smoothly between cycles. Each call starts a new
     * pair of animators.
     */
    fun setUpAnimation() {
        if (type != ICON_TYPE_IMAGE) return
        val pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 0.9f, 1f, 0.9f)
        val pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 0.9f, 1f, 0.9f)

        imgDeny?.let {
            val deny = ObjectAnimator.ofPropertyValuesHolder(
                it,
                pvhX,
                pvhY
            )

            deny.duration = 1500

            deny.repeatMode = ValueAnimator.REVERSE // Play backwards after each cycle
            deny.repeatCount = ValueAnimator.INFINITE // Infinite loop

            deny.start()
        }

        imgAccept?.let {
            val accept = ObjectAnimator.ofPropertyValuesHolder(
                it,
                pvhX,
                pvhY
            )
            accept.duration = 1500

            accept.repeatMode = ValueAnimator.REVERSE // Play backwards after each cycle
            accept.repeatCount = ValueAnimator.INFINITE // Infinite loop

            accept.start()
        }
    }

    /**
     * The failure listeners only cancel the animation, so a composition that fails to load leaves
     * the view without an animation instead of going to Lottie's default failure handling.
     */
    private fun addLottieViewType() {
        imgDenyLottie = LottieAnimationView(context).apply {
            renderMode = RenderMode.HARDWARE
        }

        imgDenyLottie?.setFailureListener { _ ->
            imgDenyLottie?.cancelAnimation()
        }

        // The width is WRAP_CONTENT and the height MATCH_PARENT only at first; onMeasure
        // overwrites both with the view's height.
        val denyLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        denyLayoutParams.addRule(ALIGN_PARENT_START)

        imgDenyLottie?.layoutParams = denyLayoutParams

        addView(imgDenyLottie)

        imgAcceptLottie = LottieAnimationView(context).apply {
            renderMode = RenderMode.HARDWARE
        }

        imgAcceptLottie?.setFailureListener { _ ->
            imgAcceptLottie?.cancelAnimation()
        }

        val acceptLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        acceptLayoutParams.addRule(ALIGN_PARENT_END)

        imgAcceptLottie?.layoutParams = acceptLayoutParams

        addView(imgAcceptLottie)

        // requestLayout asks for a new layout pass, which runs onMeasure again and sizes the new
        // children.
        requestLayout()
    }

    private fun addImageViewType() {
        imgDeny = ImageView(context)

        val denyLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        denyLayoutParams.addRule(ALIGN_PARENT_START)

        imgDeny?.layoutParams = denyLayoutParams

        addView(imgDeny)

        imgAccept = ImageView(context)

        val acceptLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        acceptLayoutParams.addRule(ALIGN_PARENT_END)

        imgAccept?.layoutParams = acceptLayoutParams

        addView(imgAccept)

        requestLayout()
    }

    /**
     * For the image type, an empty deny or accept URL makes both buttons fall back to the bundled
     * drawables. A null URL does not count as empty here, so it goes on to the Coil branch.
     */
    fun setCallIconFromUrl(callIcon: CallIcon) {
        if (type == ICON_TYPE_JSON) {
            loadFromNetwork(callIcon)
        } else if (type == ICON_TYPE_IMAGE) {
            if (callIcon.deny?.isEmpty() == true || callIcon.accept?.isEmpty() == true) {
                imgDeny?.setImageResource(R.drawable.img_decline_default)
                imgAccept?.setImageResource(R.drawable.img_accept_default)
            } else {
                imgDeny?.let {
                    val url = callIcon.deny
                    val loader = Coil.imageLoader(it.context)
                    val request = ImageRequest.Builder(it.context)
                        .data(url)
                        .target(it)
                        .apply {
                            // Images are decoded at 256×256. Each URL is used as its own disk
                            // cache key, so setCallIconFromFile, which sets no key, does not share
                            // these entries.
                            size(256, 256)
                            diskCacheKey(callIcon.deny)
                        }
                        .build()
                    loader.enqueue(request)
                }

                imgAccept?.let {
                    val url = callIcon.accept
                    val loader = Coil.imageLoader(it.context)
                    val request = ImageRequest.Builder(it.context)
                        .data(url)
                        .target(it)
                        .apply {
                            size(256, 256)
                            diskCacheKey(callIcon.accept)
                        }
                        .build()
                    loader.enqueue(request)
                }
            }
        }
        invalidate()
    }

    /**
     * All calls share one queue, with a response cache in cacheDir capped at 10 * 1024 *
     * 1024 = 10,485,760 bytes.
     */
    private fun loadFromNetwork(callIcon: CallIcon) {
        val requestQueueNetwork = obtainRequestQueue(context)

        // The !! throws before any request is queued if denyJson is null. Volley delivers the
        // success callback on the main thread, where touching the Lottie view is allowed. Passing
        // the URL as the cache key lets Lottie reuse the parsed composition.
        fetchJson(requestQueueNetwork, callIcon.denyJson!!) {
            imgDenyLottie?.apply {
                this.renderMode = RenderMode.HARDWARE
                setAnimationFromJson(it, callIcon.denyJson)
                playAnimation()
                loop(true)
            }
        }

        // A null acceptJson throws here, after the deny request has already been queued.
        fetchJson(requestQueueNetwork, callIcon.acceptJson!!) {
            imgAcceptLottie?.apply {
                this.renderMode = RenderMode.HARDWARE
                setAnimationFromJson(it, callIcon.acceptJson)
                playAnimation()
                loop(true)
            }
        }
    }

    /**
     * On failure, the error is only logged and the view keeps whatever it showed before. The
     * caller never learns that the fetch failed.
     */
    private fun fetchJson(
        requestQueue: RequestQueue,
        url: String,
        success: (String) -> Unit
    ) {
        val stringRequest = StringRequest(Request.Method.GET, url,
            { response -> success(response) },
            { error -> Timber.d("Error fetching JSON: ${error.message}") }
        )

        // setShouldCache lets the response be stored in the queue's disk cache, so HTTP caching
        // rules can serve repeat fetches without the network.
        stringRequest.setShouldCache(true)
        requestQueue.add(stringRequest)
    }

    fun setCallIconFromFile(callIcon: CallIcon) {
        if (type == ICON_TYPE_JSON) {
            // The JSON URLs must be non-null, and the files at the derived paths must exist: the
            // files are read before the try, so a missing file throws to the caller.
            val acceptPath = FileExt.genFilePathFromURL(context, callIcon.acceptJson!!)
            val acceptFile = File(acceptPath)

            val denyPath = FileExt.genFilePathFromURL(context, callIcon.denyJson!!)
            val denyFile = File(denyPath)

            // Both files are read fully into memory before either animation is set, so a missing
            // accept file stops the deny animation from loading as well.
            val acceptFileInputStream = acceptFile.readBytes().inputStream()
            val denyFileInputStream = denyFile.readBytes().inputStream()

            // Only the Lottie calls are inside the try, so exceptions raised while reading the
            // files are not caught here.
            try {
                imgDenyLottie?.apply {
                    this.renderMode = RenderMode.HARDWARE
                    // Adding the "local" suffix keeps the composition loaded from the file apart
                    // from the one keyed by the bare URL in loadFromNetwork.
                    setAnimation(denyFileInputStream, callIcon.denyJson + "local")
                    playAnimation()
                    loop(true)
                }

                imgAcceptLottie?.apply {
                    this.renderMode = RenderMode.HARDWARE
                    setAnimation(acceptFileInputStream, callIcon.acceptJson + "local")
                    playAnimation()
                    loop(true)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } else if (type == ICON_TYPE_IMAGE) {
            // The same empty-URL fallback as setCallIconFromUrl. Past it, a null URL throws at the
            // !! below.
            if (callIcon.deny?.isEmpty() == true || callIcon.accept?.isEmpty() == true) {
                imgDeny?.setImageResource(R.drawable.img_decline_default)
                imgAccept?.setImageResource(R.drawable.img_accept_default)
            } else {
                val urlDenyPath = FileExt.genFilePathFromURL(context, callIcon.deny!!)
                val urlDenyFile = File(urlDenyPath)

                val urlAcceptPath = FileExt.genFilePathFromURL(context, callIcon.accept!!)
                val urlAcceptFile = File(urlAcceptPath)

                // The source here is a File, so Coil loads the local copy and never contacts the
                // URL.
                imgDeny?.let {
                    val loader = Coil.imageLoader(it.context)
                    val request = ImageRequest.Builder(it.context)
                        .data(urlDenyFile)
                        .target(it)
                        .apply {
                            size(256, 256)
                        }
                        .build()
                    loader.enqueue(request)
                }

                imgAccept?.let {
                    val loader = Coil.imageLoader(it.context)
                    val request = ImageRequest.Builder(it.context)
                        .data(urlAcceptFile)
                        .target(it)
                        .apply {
                            size(256, 256)
                        }
                        .build()
                    loader.enqueue(request)
                }
            }
        }
        invalidate()
    }

    /**
     * The listener is kept in a field and each lambda reads that field at click time, so a later
     * call retargets the existing handlers. Only buttons that exist at this point get a handler,
     * so setType must be called before this method. After setType is called again,
     * setCallButtonClickListener has to be called again for the new buttons.
     */
    fun setCallButtonClickListener(listener: CallButtonClickListener) {
        this.callButtonClickListener = listener

        imgDenyLottie?.setOnClickListenerWithScaleAnimation {
            callButtonClickListener?.onDenyClick()
        }

        imgAcceptLottie?.setOnClickListenerWithScaleAnimation {
            callButtonClickListener?.onAcceptClick()
        }

        imgDeny?.setOnClickListenerWithScaleAnimation {
            callButtonClickListener?.onDenyClick()
        }

        imgAccept?.setOnClickListenerWithScaleAnimation {
            callButtonClickListener?.onAcceptClick()
        }
    }

    /**
     * Rebuilds the image pair and shows the bundled drawables. No network or file access is
     * involved.
     */
    fun setUpDefaultIcon() {
        setType(ICON_TYPE_IMAGE)
        imgAccept?.setImageResource(R.drawable.img_accept_default)
        imgDeny?.setImageResource(R.drawable.img_decline_default)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Buttons are square, sized by the view's height
        val size = measuredHeight
        // The children were already measured inside super.onMeasure with their old params, so the
        // square size takes effect on a later measure pass. For example, a view 72 px tall gives
        // each button 72×72.
        imgDeny?.layoutParams?.width = size
        imgDeny?.layoutParams?.height = size

        imgAccept?.layoutParams?.width = size
        imgAccept?.layoutParams?.height = size

        imgDenyLottie?.layoutParams?.width = size
        imgDenyLottie?.layoutParams?.height = size

        imgAcceptLottie?.layoutParams?.width = size
        imgAcceptLottie?.layoutParams?.height = size
    }

    /**
     * Deny views call onDenyClick and accept views call onAcceptClick, whether the buttons are
     * images or Lottie animations.
     */
    interface CallButtonClickListener {
        fun onDenyClick()
        fun onAcceptClick()
    }
}
