package com.brinedor.colorcalltheme

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentContainerView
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
        // android:name on the nav container only inflates inside a FragmentActivity; here the
        // container is built bare, with the id the layout gives it
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            factory = LayoutInflater.Factory { name, ctx, attrs ->
                if (name != FragmentContainerView::class.java.name) null
                else FragmentContainerView(ctx).apply {
                    id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID)
                }
            }
        }
        val binding = ActivitySplashBinding.inflate(inflater)
        // the ids that the checked-in R.java holds are the ones aapt gave the resources
        assertEquals(0x7f0a04fa, binding.splashNavContainer.id)
        assertEquals(0x7f0d0023, R.layout.activity_splash)
        assertSame(binding.splashNavContainer, binding.root.findViewById(R.id.splash_nav_container))
        assertEquals("com.brinedor.colorcalltheme:id/splash_nav_container", app.resources.getResourceName(R.id.splash_nav_container))
        assertEquals("com.brinedor.colorcalltheme:layout/activity_splash", app.resources.getResourceName(R.layout.activity_splash))
    }
}
