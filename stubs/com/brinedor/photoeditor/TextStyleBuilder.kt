// Stand-in for the maker's in-house photo editor (com.brinedor.photoeditor): the served PhotoEditor's
// text style (size, font, colour, ...) plus a text size relative to the board.
package com.brinedor.photoeditor

open class TextStyleBuilder : ja.burhanrashid52.photoeditor.TextStyleBuilder() {
    /** Text size in percent of the board's width; applied by PhotoEditor when the text is added. */
    internal var relSize: Int? = null

    fun withTextRelSize(percentOfBoardWidth: Int) {
        relSize = percentOfBoardWidth
    }
}
