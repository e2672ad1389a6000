package com.brinedor.colorcalltheme.features.dialer.models

/**
 * The caller of a call as ActiveCallViewModel finds it. Every field is filled in place after
 * construction; an unmatched number ends up as the name.
 */
data class CallContact(
    var name: String,
    var photoUri: String,
    var number: String,
    var numberLabel: String,
    var isUSSD: Boolean = false
)
