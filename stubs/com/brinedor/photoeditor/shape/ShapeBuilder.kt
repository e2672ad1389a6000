// Stand-in for the maker's in-house photo editor (com.brinedor.photoeditor.shape): the brush settings,
// kept in the served PhotoEditor's ShapeBuilder that PhotoEditor.setShape hands on.
package com.brinedor.photoeditor.shape

class ShapeBuilder {
    internal val shape = ja.burhanrashid52.photoeditor.shape.ShapeBuilder()

    fun withShapeColor(color: Int): ShapeBuilder {
        shape.withShapeColor(color)
        return this
    }
}
