package com.brinedor.colorcalltheme.features.splash.viewmodel

// Define UI State for Splash
sealed class SplashAdsViewState {
    /**
     * Loading is the starting value of SplashViewModel.combinedAdsFlow.
     */
    object Loading : SplashAdsViewState()
    object Error : SplashAdsViewState()
    object Success : SplashAdsViewState()
}
