/*
 * Shows a centered consent dialog that cannot be cancelled, with two tappable document titles in
 * its text. The agree and disagree buttons both go to one caller listener, which must tell them
 * apart by view. onCreate builds a SpannableStringBuilder over the fixed prompt and attaches a
 * ClickableSpan at each 《 position. Each span routes through ARouter to the web page activity with
 * a URL and a title. Finally it installs LinkMovementMethod so that taps reach the spans.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogAgreementBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class ChooseAgreementDialog(context: Context, private val onClickListener: View.OnClickListener?) :
    BaseBindingDialog<DialogAgreementBinding>(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            ToolUtils.dip2px(context, 400f)
        )
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.unAgreeTv.setOnClickListener(onClickListener)
        binding.agreeTv.setOnClickListener(onClickListener)

        val spanString = SpannableStringBuilder()
        val topText = "欢迎使用示例招聘，请您阅读并同意《用户协议》、\n《隐私政策》"
        spanString.append(topText)
        // each clickable span covers a six-character 《...》 title
        val aa = topText.indexOf("《", 0, false)
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Navigates by route path to the bundled asset page, passing webUrl and title as
                // string extras.
                ARouter.getInstance().build("/app/main/toc/WebsActivity")
                    .withString(
                        "webUrl",
                        "file:///android_asset/UserAgreement.html"
                    )
                    .withString("title", "用户协议")
                    .navigation()
            }

            // super runs first, so the blue color, bold typeface and removed underline set here
            // take effect over the default link styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#4c6ef4")
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.isUnderlineText = false
            }
        }, aa, aa + 6, 0)
        // lastIndexOf picks the second 《, the one after the line break, so this span covers
        // 《隐私政策》. This works because the prompt contains exactly two titles.
        val bb = topText.lastIndexOf("《")
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/app/main/toc/WebsActivity")
                    .withString(
                        "webUrl",
                        "https://admin.example/ys.html"
                    ).withString("title", "隐私政策")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#4c6ef4")
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.isUnderlineText = false
            }
        }, bb, bb + 6, 0)


        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        binding.topTv.movementMethod = LinkMovementMethod.getInstance()
        binding.topTv.setText(spanString, TextView.BufferType.SPANNABLE)

        // A transparent highlight hides the tint LinkMovementMethod draws behind a pressed link.
        binding.topTv.highlightColor =
            ContextCompat.getColor(context, R.color.transparent)
    }

}
