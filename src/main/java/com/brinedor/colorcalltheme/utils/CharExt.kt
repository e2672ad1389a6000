package com.brinedor.colorcalltheme.utils

/** Anything but a letter: digits, '+', '#', emoji... */
fun Char.isNumberOrSpecialChar(): Boolean = !isLetter()
