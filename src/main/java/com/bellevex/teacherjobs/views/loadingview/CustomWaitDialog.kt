/*
 * A Dialog on the BottomDialog style. Its onCreate inflates the loading layout, applies the cancel
 * rules and starts the spinner, so all of this happens when the dialog is first created.
 */
package com.bellevex.teacherjobs.views.loadingview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.databinding.LoadingBinding

/** The loading dialog: a spinning picture over the screen while a request runs. */
class CustomWaitDialog @JvmOverloads constructor(context: Context?, private val cancelable: Boolean = true) :
    Dialog(context!!, R.style.BottomDialog) {

    private lateinit var binding: LoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // cancelable decides whether Back dismisses the dialog; a touch outside never does.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
        // Turns the picture around its own centre once a second, without end.
        binding.loadingPicBig.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
            })
    }
}
