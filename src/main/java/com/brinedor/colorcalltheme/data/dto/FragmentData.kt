package com.brinedor.colorcalltheme.data.dto

import androidx.fragment.app.Fragment

/**
 * One page of a pager: its fragment (an empty page when null) and its tab title.
 */
data class FragmentData(
    val fragment: Fragment?,
    val title: String
)
