package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner of a ThemeApplyFragment viewModels delegate
class ThemeApplyFragmentFragmentProducer6(
    val fragment: Fragment
) : () -> androidx.fragment.app.Fragment {
    override fun invoke(): Fragment {
        // Returns the stored fragment each call; no instance is created.
        return fragment
    }}
