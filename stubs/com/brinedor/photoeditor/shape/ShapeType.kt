// Stand-in for the maker's in-house photo editor (com.brinedor.photoeditor.shape): the brush shape
// kinds, the served PhotoEditor's own type.
package com.brinedor.photoeditor.shape

typealias ShapeType = ja.burhanrashid52.photoeditor.shape.ShapeType
