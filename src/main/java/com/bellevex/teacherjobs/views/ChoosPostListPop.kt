/*
 * Full-screen, dimmed PopupWindow that lists interview posts in a RecyclerView. Each row shows the
 * post name, coloured when selected, and a summary of city, experience, education and salary. Item
 * clicks and the "all" text's click go to listeners supplied by the caller, so selection state and
 * dismissal on choice are handled by the caller. A touch that reaches the background dismisses the
 * popup.
 */
package com.bellevex.teacherjobs.views

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.entity.InterviewPostListBean

class ChoosPostListPop(
    context: Activity,
    beans: MutableList<InterviewPostListBean>?,
    itemClickListener: OnItemClickListener,
    onClickListener: View.OnClickListener
) : PopupWindow(context) {

    private var mMenuView: View?=null
    private var popAdapter: BaseQuickAdapter<InterviewPostListBean, BaseViewHolder>?=null
    /**
     * This is the same list object the caller passed in, and the adapter is built on it.
     */
    private var mList:MutableList<InterviewPostListBean>?=null
    private var recyclerView: RecyclerView?=null
    private var textAll: TextView?=null
    init {
        mList=beans
        //获取LayoutInflater实例
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //这里找到上面创建popwindow视图的布局文件
        mMenuView = inflater.inflate(R.layout.pop_choose_post, null)
        recyclerView = mMenuView!!.findViewById<View>(R.id.rcv_post_List) as RecyclerView
        textAll = mMenuView!!.findViewById<View>(R.id.text_fliter_all) as TextView

        //将布局文件设置给PopupWindow
        this.contentView = mMenuView
        // MATCH_PARENT in both directions, with clipping disabled, lets the dimmed background
        // cover the whole window.
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.isFocusable = true
        this.isOutsideTouchable = true
        isClippingEnabled = false;
        //设置动画
        this.animationStyle = R.style.Theme_FullScreenDialogAnimatedSlide
        //设置背景颜色（半透明黑色）
        this.setBackgroundDrawable(ColorDrawable(-0x50000000))
        // Touches that reach the root view (not taken by a child such as the list) dismiss the
        // popup, and returning true consumes them.
        mMenuView?.setOnTouchListener { _, _ ->
                dismiss()
                true
            }

        // The cast only works while the RecyclerView's parent in pop_choose_post is a
        // LinearLayout.
        var params = recyclerView?.layoutParams as LinearLayout.LayoutParams
        // The list is capped at 400 px when there are more than four posts or no list at all.
        // Example: 3 posts wrap their content, while 6 posts get 400 px and scroll.
        if (mList==null){
            params.height=400
        }else{
            if (mList!!.size>4) {
                params.height = 400
            }else{
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
        }
        recyclerView?.apply {
            layoutParams=params
            hasFixedSize()
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        popAdapter = object : BaseQuickAdapter<InterviewPostListBean, BaseViewHolder>(
            R.layout.item_resource_flite,
            mList
        ) {
            override fun convert(helper: BaseViewHolder, item: InterviewPostListBean) {
                helper.setText(R.id.text_resume_name, item.name)
                helper.setTextColor(
                    R.id.text_resume_name,
                    ContextCompat.getColor(
                        context!!,
                        if (item.isSelect) R.color.color_4c6ef4 else R.color.color_333333
                    )
                )
                var salary:String
                // payMax "0" shows 面议; otherwise, for example, payMin "8" and payMax "12" give
                // "8-12k".
                if (TextUtils.equals("0", item.payMax)){
                    salary="面议"
                }else{
                    salary="${item.payMin}-${item.payMax}k"
                }
                // Empty experience or education is shown as 不限, so the row reads like
                // "城市｜不限｜本科｜8-12k·13薪".
                helper.setText(R.id.text_resume_status,"${item.nameCity}｜${if (TextUtils.isEmpty(item.experience1)) "不限" else item.experience1}｜" +
                        "${if (TextUtils.isEmpty(item.education1)) "不限" else item.education1}｜${salary}·${item.payNum}薪")
            }
        }
        recyclerView?.adapter = popAdapter
        // Item clicks go straight to the caller's listener; the popup does not dismiss itself
        // here.
        popAdapter?.setOnItemClickListener(itemClickListener)
        textAll?.setOnClickListener(onClickListener)
    }
}
