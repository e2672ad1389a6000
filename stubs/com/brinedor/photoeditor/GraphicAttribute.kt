// Stand-in for the maker's in-house photo editor (com.brinedor.photoeditor, not served by any registry):
// where an added text or image sits on the board. x and y are the view's x/y in the board, as the
// editors read them back from View.x / View.y.
package com.brinedor.photoeditor

data class GraphicAttribute(val x: Float, val y: Float, val scale: Float, val rotation: Float)
