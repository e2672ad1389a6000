// Stand-in for the maker's in-house photo editor (com.brinedor.photoeditor): the editor's callbacks.
// Unlike the served PhotoEditor's listener, each one names the view on the board it is about, and
// added texts/images report what they were added with (font name, image URL).
package com.brinedor.photoeditor

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View

interface OnPhotoEditorListener {
    fun onEditTextChangeListener(rootView: View, text: String, typeface: Typeface)

    fun onAddViewListener(rootView: View, viewType: ViewType, numberOfAddedViews: Int)

    fun onRemoveViewListener(view: View, viewType: ViewType, numberOfAddedViews: Int)

    fun onStartViewChangeListener(viewType: ViewType)

    fun onStopViewChangeListener(rootView: View, viewType: ViewType)

    fun onAddTextListener(view: View, text: String, fontName: String)

    fun onAddImageListener(view: View, url: String)

    fun onViewUpdateListener(rootView: View, viewType: ViewType)

    fun onTouchSourceImage(event: MotionEvent)
}
