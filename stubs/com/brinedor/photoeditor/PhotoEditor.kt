// Stand-in for the maker's in-house photo editor (com.brinedor.photoeditor, not served by any registry).
// The served PhotoEditor (ja.burhanrashid52.photoeditor) does the board work: text and image views
// with their move/scale/rotate gestures, helper boxes and delete buttons, brush drawing, eraser,
// undo/redo. This class adds what the callers need on top: placement of added views at a saved
// position (GraphicAttribute), callbacks that name the view and what it was added with, a video
// background, loading and reading the drawing layer alone, an edit lock, and rendering the board.
package com.brinedor.photoeditor

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Environment
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.brinedor.photoeditor.shape.ShapeBuilder
import java.io.File
import java.io.FileOutputStream

class PhotoEditor private constructor(
    private val context: Context,
    private val editorView: PhotoEditorView,
    private val served: ja.burhanrashid52.photoeditor.PhotoEditor
) {
    class Builder(private val context: Context, private val view: PhotoEditorView) {
        private val served = ja.burhanrashid52.photoeditor.PhotoEditor.Builder(context, view.board)

        fun setPinchTextScalable(isTextPinchScalable: Boolean): Builder {
            served.setPinchTextScalable(isTextPinchScalable)
            return this
        }

        fun build(): PhotoEditor = PhotoEditor(context, view, served.build())
    }

    /** What a text or image on the board was added with. */
    private class Added(val type: ViewType, val url: String, var text: String, var fontName: String)

    private class Pending(val added: Added, val place: (View) -> Unit)

    /** Every view this editor added, whether on the board or waiting in the served undo/redo stacks. */
    private val added = HashMap<View, Added>()
    private val onBoard = LinkedHashSet<View>()
    private var pending: Pending? = null
    private var listener: OnPhotoEditorListener? = null

    /** Hears the served editor and tells the listener, naming the view each event is about. */
    private val bridge = object : ja.burhanrashid52.photoeditor.OnPhotoEditorListener {
        override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
            val textView = rootView.findViewById<TextView>(R.id.tvPhotoEditorText)
            listener?.onEditTextChangeListener(rootView, text, textView?.typeface ?: Typeface.DEFAULT)
        }

        override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
            if (viewType == ViewType.BRUSH_DRAWING) {
                listener?.onAddViewListener(editorView, viewType, numberOfAddedViews)
            } else {
                syncAdded()
            }
        }

        override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
            if (viewType == ViewType.BRUSH_DRAWING) {
                listener?.onRemoveViewListener(editorView, viewType, numberOfAddedViews)
            } else {
                syncRemoved()
            }
        }

        override fun onStartViewChangeListener(viewType: ViewType) {
            listener?.onStartViewChangeListener(viewType)
        }

        override fun onStopViewChangeListener(viewType: ViewType) {
            val view = if (viewType == ViewType.BRUSH_DRAWING) editorView
            else editorView.touchedView?.takeIf { it in onBoard } ?: return
            listener?.onStopViewChangeListener(view, viewType)
        }

        override fun onTouchSourceImage(event: MotionEvent) {
            listener?.onTouchSourceImage(event)
        }
    }

    init {
        editorView.editor = this
        editorView.fillWithSource()
        served.setOnPhotoEditorListener(bridge)
    }

    fun setOnPhotoEditorListener(onPhotoEditorListener: OnPhotoEditorListener) {
        listener = onPhotoEditorListener
    }

    // ---- texts and images ----

    /** Adds an image at [attr], or in the middle of the board; [url] is reported back with it. */
    fun addImage(bitmap: Bitmap, url: String = "", attr: GraphicAttribute? = null) {
        add(Added(ViewType.IMAGE, url, "", ""), placeAt(attr)) { served.addImage(bitmap) }
    }

    /** Adds a text at [attr], or in the middle of the board; [fontName] is reported back with it. */
    fun addText(
        text: String,
        styleBuilder: TextStyleBuilder?,
        fontName: String? = null,
        attr: GraphicAttribute? = null
    ) {
        val style = styleBuilder ?: TextStyleBuilder()
        add(Added(ViewType.TEXT, "", text, fontName ?: ""), { view ->
            applyRelSize(view, style)
            placeAt(attr)(view)
        }) { served.addText(text, style) }
    }

    /** A text whose frame is at least [w] x [h] px, centred on ([x], [y]). */
    internal fun addTextFrame(text: String, style: TextStyleBuilder, fontName: String, w: Int, h: Int, x: Float, y: Float) {
        add(Added(ViewType.TEXT, "", text, fontName), { view ->
            view.findViewById<View>(R.id.frmBorder)?.apply {
                minimumWidth = w
                minimumHeight = h
            }
            unpin(view)
            centre(view, x, y)
        }) { served.addText(text, style) }
    }

    fun editText(view: View, inputText: String, fontName: String, colorCode: Int) {
        served.editText(view, inputText, colorCode)
        edited(view, inputText, fontName)
    }

    fun editText(view: View, textTypeface: Typeface?, inputText: String, fontName: String) {
        val colorCode = view.findViewById<TextView>(R.id.tvPhotoEditorText)?.currentTextColor ?: Color.WHITE
        served.editText(view, textTypeface, inputText, colorCode)
        edited(view, inputText, fontName)
    }

    fun editText(view: View, inputText: String, styleBuilder: TextStyleBuilder?) {
        served.editText(view, inputText, styleBuilder ?: TextStyleBuilder())
        edited(view, inputText, null)
    }

    private fun edited(view: View, text: String, fontName: String?) {
        val info = added[view]?.takeIf { view in onBoard } ?: return
        info.text = text
        if (fontName != null) info.fontName = fontName
        // The text is reported again under the same view, so a record keyed by view id follows it.
        listener?.onAddTextListener(view, info.text, info.fontName)
        listener?.onViewUpdateListener(view, ViewType.TEXT)
    }

    private fun add(info: Added, place: (View) -> Unit, addToBoard: () -> Unit) {
        pending = Pending(info, place)
        try {
            addToBoard()
            syncAdded()
        } finally {
            pending = null
        }
    }

    /** Tells the listener of views that came onto the board: the one being added, or redone ones. */
    private fun syncAdded() {
        for (view in editorView.graphicViews()) {
            if (view in onBoard) continue
            var info = added[view]
            if (info == null) {
                val p = pending ?: continue
                pending = null
                info = p.added
                view.id = newViewId()
                added[view] = info
                p.place(view)
            }
            onBoard += view
            if (info.type == ViewType.IMAGE) listener?.onAddImageListener(view, info.url)
            else listener?.onAddTextListener(view, info.text, info.fontName)
            listener?.onAddViewListener(view, info.type, onBoard.size)
        }
    }

    /** An id no other view on the board has (the served board lays its layers out by their ids 1..3). */
    private fun newViewId(): Int {
        val board = editorView.board
        var id: Int
        do {
            id = View.generateViewId()
        } while ((0 until board.childCount).any { board.getChildAt(it).id == id })
        return id
    }

    /** Tells the listener of views that left the board (deleted or undone). */
    private fun syncRemoved() {
        for (view in onBoard.filter { it.parent !== editorView.board }) {
            onBoard -= view
            listener?.onRemoveViewListener(view, added.getValue(view).type, onBoard.size)
        }
    }

    private fun placeAt(attr: GraphicAttribute?): (View) -> Unit = { view ->
        unpin(view)
        if (attr == null) {
            centre(view, editorView.board.width / 2f, editorView.board.height / 2f)
        } else {
            view.x = attr.x
            view.y = attr.y
            view.scaleX = attr.scale
            view.scaleY = attr.scale
            view.rotation = attr.rotation
        }
    }

    /** Lays the view out from the board's top left, so its x/y are its place on the board. */
    private fun unpin(view: View) {
        val lp = view.layoutParams
        view.layoutParams = RelativeLayout.LayoutParams(lp.width, lp.height)
    }

    private fun centre(view: View, cx: Float, cy: Float) {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.x = cx - view.measuredWidth / 2f
        view.y = cy - view.measuredHeight / 2f
    }

    private fun applyRelSize(view: View, style: TextStyleBuilder) {
        val rel = style.relSize ?: return
        val width = editorView.board.width.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels
        view.findViewById<TextView>(R.id.tvPhotoEditorText)
            ?.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * rel / 100f)
    }

    fun clearHelperBox() {
        served.clearHelperBox()
    }

    /** Empties the board: texts, images, strokes and a loaded drawing layer. */
    fun clearAllViews() {
        served.clearAllViews()
        editorView.drawingView.background = null
        onBoard.clear()
    }

    // ---- brush ----

    fun setBrushDrawingMode(brushDrawingMode: Boolean) {
        served.setBrushDrawingMode(brushDrawingMode)
    }

    fun setShape(shapeBuilder: ShapeBuilder) {
        served.setShape(shapeBuilder.shape)
    }

    fun brushEraser() {
        served.brushEraser()
    }

    fun undo(): Boolean {
        val done = served.undo()
        syncRemoved()
        return done
    }

    fun redo(): Boolean {
        val done = served.redo()
        syncAdded()
        return done
    }

    // ---- edit lock ----

    fun enableEdit() {
        editorView.editEnabled = true
    }

    fun disableEdit() {
        editorView.editEnabled = false
    }

    // ---- video background ----

    fun addVideoBackground(url: String) {
        editorView.playVideo(url)
    }

    fun addVideoBackground(file: File) {
        editorView.playVideo(file.absolutePath)
    }

    // ---- the drawing layer alone ----

    /** The drawing layer (loaded drawing and strokes) as a bitmap; null when nothing is drawn. */
    val drawViewBitmap: Bitmap?
        get() {
            val drawing = editorView.drawingView
            if (drawing.width <= 0 || drawing.height <= 0) return null
            if (drawing.background == null && drawing.drawingPath.first.isEmpty()) return null
            val bitmap = Bitmap.createBitmap(drawing.width, drawing.height, Bitmap.Config.ARGB_8888)
            drawing.draw(Canvas(bitmap))
            return bitmap
        }

    /** Loads a saved drawing layer; a bare name is looked up in the app's files, then cache. */
    fun setUpBitmap(fileName: String) {
        loadDrawing(fileName, listOf(context.filesDir, context.cacheDir))
    }

    /** Loads a drawing layer saved as a temporary file; a bare name is looked up in the cache, then files. */
    fun setUpTempBitmap(fileName: String) {
        loadDrawing(fileName, listOf(context.cacheDir, context.filesDir))
    }

    private fun loadDrawing(fileName: String, dirs: List<File>) {
        val file = File(fileName).takeIf { it.isAbsolute && it.isFile }
            ?: dirs.map { File(it, fileName) }.firstOrNull { it.isFile }
            ?: return
        val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it) } ?: return
        // As the drawing view's own background it is erased by the eraser like the strokes.
        editorView.drawingView.apply {
            background = BitmapDrawable(context.resources, bitmap)
            visibility = View.VISIBLE
        }
    }

    // ---- the whole board as a picture ----

    /**
     * Renders the board (background, for a video its current frame, drawing, texts and images) to a
     * PNG in the app's external Pictures folder, then calls back with its path, null and
     * DownloadManager.STATUS_SUCCESSFUL, or with "", the exception and STATUS_FAILED.
     */
    fun saveEntireView(isVideo: Boolean, onSaved: (path: String, ex: Exception?, status: Int) -> Unit) {
        val file: File
        try {
            val w = editorView.width
            val h = editorView.height
            require(w > 0 && h > 0) { "The board has no size yet" }
            val frame = if (isVideo) videoFrame() else null
            val draw = { canvas: Canvas ->
                frame?.let { drawCentreCrop(canvas, it, w, h) }
                canvas.translate(editorView.board.left.toFloat(), editorView.board.top.toFloat())
                editorView.board.draw(canvas)
            }
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Recorded as a Picture, so images loaded as hardware bitmaps render too.
                val picture = Picture()
                draw(picture.beginRecording(w, h))
                picture.endRecording()
                Bitmap.createBitmap(picture, w, h, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
            }
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            dir.mkdirs()
            file = File(dir, "${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            onSaved("", e, DownloadManager.STATUS_FAILED)
            return
        }
        onSaved(file.absolutePath, null, DownloadManager.STATUS_SUCCESSFUL)
    }

    private fun videoFrame(): Bitmap? {
        val src = editorView.videoDataSource ?: return null
        val retriever = MediaMetadataRetriever()
        return try {
            if (src.contains("://")) retriever.setDataSource(src, HashMap()) else retriever.setDataSource(src)
            retriever.getFrameAtTime(editorView.videoPositionMs * 1000)
        } catch (e: Exception) {
            null
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
    }

    private fun drawCentreCrop(canvas: Canvas, frame: Bitmap, w: Int, h: Int) {
        val scale = maxOf(w.toFloat() / frame.width, h.toFloat() / frame.height)
        val sw = (w / scale).toInt()
        val sh = (h / scale).toInt()
        val left = (frame.width - sw) / 2
        val top = (frame.height - sh) / 2
        canvas.drawBitmap(frame, Rect(left, top, left + sw, top + sh), Rect(0, 0, w, h), null)
    }
}
