// Stand-in for the maker's in-house photo editor (com.brinedor.photoeditor): the kind of a view on the
// board (TEXT, IMAGE, BRUSH_DRAWING, EMOJI), the served PhotoEditor's own enum.
package com.brinedor.photoeditor

typealias ViewType = ja.burhanrashid52.photoeditor.ViewType
