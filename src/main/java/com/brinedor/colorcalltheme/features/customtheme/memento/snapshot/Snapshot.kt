/*
 * Common type for saved states; state is untyped, so readers must cast it.
 */
package com.brinedor.colorcalltheme.features.customtheme.memento.snapshot

interface Snapshot {
    val state: Any?
}
