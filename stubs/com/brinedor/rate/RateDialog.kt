// Stand-in for the in-house rating library's dialog (com.brinedor.rate, not served): inflates the
// app's rating layout and finds its views by name (btn_rate1..5, comment, submit, layout_later);
// reports star changes, submit, later and done to the listener of RateUtils' config.
package com.brinedor.rate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment

class RateDialog : DialogFragment() {

    private var rate = 0

    private val listener get() = RateUtils.config?.getListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val stars = (1..5).mapNotNull { view.byName("btn_rate$it") }
        stars.forEachIndexed { index, star ->
            star.setOnClickListener {
                rate = index + 1
                stars.forEachIndexed { other, s -> s.isSelected = other <= index }
                listener?.onChangeStar(rate)
            }
        }
        view.byName("submit")?.setOnClickListener {
            val comment = (view.byName("comment") as? EditText)?.text?.toString().orEmpty()
            RateUtils.setRated(requireContext())
            val listener = listener
            dismiss()
            listener?.onSubmitButtonClicked(rate, comment)
            listener?.onRated()
        }
        view.byName("layout_later")?.setOnClickListener {
            val listener = listener
            dismiss()
            listener?.onLaterButtonClicked()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDone()
    }

    private fun View.byName(name: String): View? {
        val id = resources.getIdentifier(name, "id", context.packageName)
        return if (id == 0) null else findViewById(id)
    }

    internal companion object {
        const val TAG = "RateDialog"
        const val ARG_LAYOUT = "layout"
    }
}
