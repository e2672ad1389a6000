/*
 * Dialog base built from a subclass binding, like the plain dialog base but with no window
 * resizing in onResume and no addEvent hook, so the window keeps its default size. onCreateView
 * keeps the binding, and onViewCreated calls only initView. show removes and re-shows an instance
 * that is already added, or adds a fresh one with commitAllowingStateLoss.
 */
package com.brinedor.colorcalltheme.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class BasePersistentDialogFragment<T : ViewBinding> : DialogFragment() {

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
    }

    open fun initView(){

    }

    abstract fun getDataBinding(): T
    override fun show(manager: FragmentManager, tag: String?) {
        // An added instance is removed and then shown again; exceptions in either branch are
        // caught.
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
                    add(this@BasePersistentDialogFragment, tag)
                    commitAllowingStateLoss()
                }
            } catch (e: Exception) {
            }
        }
    }
}
