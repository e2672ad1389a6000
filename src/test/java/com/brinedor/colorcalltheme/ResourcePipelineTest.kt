package com.brinedor.colorcalltheme

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.brinedor.colorcalltheme.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {
    @Test
    fun activitySplashInflatesThroughItsBindingWithTheCheckedInIds() {
        val app = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(app, R.style.Theme_ColorCallTheme)
        val binding = ActivitySplashBinding.inflate(LayoutInflater.from(context))
        // the ids that the checked-in R.java holds are the ones aapt gave the resources
        assertEquals(0x7f0a04fa, binding.splashNavContainer.id)
        assertEquals(0x7f0d0023, R.layout.activity_splash)
        assertSame(binding.splashNavContainer, binding.root.findViewById(R.id.splash_nav_container))
        assertEquals("com.brinedor.colorcalltheme:id/splash_nav_container", app.resources.getResourceName(R.id.splash_nav_container))
        assertEquals("com.brinedor.colorcalltheme:layout/activity_splash", app.resources.getResourceName(R.layout.activity_splash))
    }
}
