package com.bellevex.teacherjobs.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding

/** Base of the app's dialogs: onCreate inflates VB and makes it the content. */
abstract class BaseBindingDialog<VB : ViewBinding> : Dialog {

    lateinit var binding: VB

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(BaseBindingDialog::class.java, 0, layoutInflater)
        setContentView(binding.root)
    }
}
