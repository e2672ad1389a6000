// Stand-in for the maker's in-house photo editor (com.brinedor.photoeditor): the board view. It holds
// a video layer (for video backgrounds) under the served PhotoEditor's board (source image, brush
// layer, added texts and images), and it can lock the board against touches.
package com.brinedor.photoeditor

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import ja.burhanrashid52.photoeditor.DrawingView

class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val videoLayer = TextureView(context)
    internal val board = ja.burhanrashid52.photoeditor.PhotoEditorView(context)

    /** The background image. */
    val source: ImageView
        get() = board.source

    internal val drawingView: DrawingView
        get() = (0 until board.childCount).map { board.getChildAt(it) }.first { it is DrawingView } as DrawingView

    internal var editor: PhotoEditor? = null
    internal var editEnabled = true
    internal var touchedView: View? = null

    private var videoSource: String? = null
    private var player: MediaPlayer? = null

    init {
        videoLayer.visibility = View.GONE
        addView(videoLayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(board, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        fillWithSource()
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.PhotoEditorView)
            a.getDrawable(R.styleable.PhotoEditorView_photo_src)?.let { source.setImageDrawable(it) }
            a.recycle()
        }
    }

    /**
     * The background fills the whole board, like a call screen, and so does the drawing layer laid
     * over it. Done again after the served editor is built, as that lays the source out anew.
     */
    internal fun fillWithSource() {
        source.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        source.adjustViewBounds = false
        source.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /** The texts and images on the board, in drawing order. */
    internal fun graphicViews(): List<View> =
        (0 until board.childCount).map { board.getChildAt(it) }
            .filter { it !== source && it !is DrawingView && it !is GLSurfaceView }

    /**
     * Adds a text frame of at least [w] x [h] px centred on ([x], [y]) in the board, through the
     * editor built on this view (so its listener hears of it like any added text).
     */
    fun setupFrame(
        text: String,
        typeface: Typeface,
        colorCode: Int,
        fontName: String,
        w: Int,
        h: Int,
        x: Float,
        y: Float,
        textSize: Float
    ) {
        val photoEditor = editor ?: return
        val style = TextStyleBuilder().apply {
            withTextFont(typeface)
            withTextColor(colorCode)
            withTextSize(textSize)
        }
        photoEditor.addTextFrame(text, style, fontName, w, h, x, y)
    }

    // ---- edit lock: a locked board lets no touch reach its views ----

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!editEnabled) return true
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            touchedView = graphicAt(ev.x - board.left, ev.y - board.top)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!editEnabled) return false
        return super.onTouchEvent(event)
    }

    /** The topmost text/image whose (moved, scaled, rotated) frame holds the board point. */
    private fun graphicAt(px: Float, py: Float): View? {
        val inverse = Matrix()
        for (v in graphicViews().asReversed()) {
            if (v.visibility != View.VISIBLE) continue
            val pt = floatArrayOf(px - v.left, py - v.top)
            if (v.matrix.invert(inverse)) inverse.mapPoints(pt)
            if (pt[0] >= 0 && pt[1] >= 0 && pt[0] <= v.width && pt[1] <= v.height) return v
        }
        return null
    }

    // ---- video background: played muted and looping under the board, scaled to fill it ----

    internal fun playVideo(dataSource: String) {
        videoSource = dataSource
        videoLayer.visibility = View.VISIBLE
        if (videoLayer.isAvailable) {
            startPlayer(videoLayer.surfaceTexture!!)
        } else {
            videoLayer.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) = startPlayer(st)
                override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) = fitVideo()
                override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                    releasePlayer()
                    return true
                }
                override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
            }
        }
    }

    internal val videoDataSource: String?
        get() = videoSource

    internal val videoPositionMs: Long
        get() = try {
            (player?.currentPosition ?: 0).toLong()
        } catch (e: IllegalStateException) {
            0L
        }

    private fun startPlayer(st: SurfaceTexture) {
        val src = videoSource ?: return
        releasePlayer()
        val mp = MediaPlayer()
        player = mp
        try {
            mp.setSurface(Surface(st))
            if (src.contains("://")) mp.setDataSource(context, Uri.parse(src)) else mp.setDataSource(src)
            mp.isLooping = true
            mp.setVolume(0f, 0f)
            mp.setOnVideoSizeChangedListener { _, _, _ -> fitVideo() }
            mp.setOnPreparedListener {
                fitVideo()
                it.start()
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            // An unreadable video leaves the board without a moving background.
            releasePlayer()
        }
    }

    private fun fitVideo() {
        val mp = player ?: return
        val vw = mp.videoWidth.toFloat()
        val vh = mp.videoHeight.toFloat()
        val w = videoLayer.width.toFloat()
        val h = videoLayer.height.toFloat()
        if (vw <= 0f || vh <= 0f || w <= 0f || h <= 0f) return
        val scale = maxOf(w / vw, h / vh)
        videoLayer.setTransform(Matrix().apply { setScale(vw * scale / w, vh * scale / h, w / 2, h / 2) })
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    override fun onDetachedFromWindow() {
        releasePlayer()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (player == null && videoSource != null && videoLayer.isAvailable) startPlayer(videoLayer.surfaceTexture!!)
    }
}
