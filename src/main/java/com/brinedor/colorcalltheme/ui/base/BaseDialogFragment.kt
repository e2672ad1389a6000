/*
 * Base for dialog fragments whose content comes from a view binding supplied by the subclass.
 * onCreateView stores that binding, and onViewCreated then calls initView followed by addEvent.
 * onResume resizes the window each time the dialog returns. show is overridden to remove and
 * re-show an instance that is already added, or to add a new one with a commit that tolerates
 * state loss.
 */
package com.brinedor.colorcalltheme.ui.base

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    @Suppress("PropertyName")
    private var _binding: T? = null

    protected val binding: T
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addEvent()
    }

    open fun initView() {

    }

    open fun addEvent() {

    }

    override fun onResume() {
        // Width is 85% of the display width, so 1080 px gives 918, and height wraps the content;
        // dialog and window must both be non-null or this throws.
        dialog!!.window!!.run {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            setLayout((size.x * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

    abstract fun getDataBinding(): T
    override fun show(manager: FragmentManager, tag: String?) {
        // An added instance is removed first, then shown again through the standard DialogFragment
        // path; any exception is only printed.
        if (isAdded) {
            try {
                manager.beginTransaction().remove(this).commit()
                super.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                manager.beginTransaction().apply {
                    add(this@BaseDialogFragment, tag)
                    commitAllowingStateLoss()
                }
            } catch (e: Exception) {
            }
        }
    }

}
