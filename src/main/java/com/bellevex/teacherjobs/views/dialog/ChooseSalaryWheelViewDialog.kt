/*
 * Shows a bottom-sheet salary range picker with two wheels, a lower bound of "1k" to "49k" after a
 * leading "面议" entry and an upper bound of "2k" to "50k". onCreate fills the two lists and builds
 * each wheel's adapter over one of them. It then sets the starting positions from the incoming
 * salary string. Last, it adds listeners that refill the upper list in place whenever the lower
 * wheel moves and keep the upper value above the lower one. Both buttons go to the caller's
 * listener, which reads the choice through the three getters; these index the lists by the wheels'
 * current positions, so they depend on onCreate having run.
 */
package com.bellevex.teacherjobs.views.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingDialog
import com.bellevex.teacherjobs.databinding.DialogChooseWheelviewSalaryBinding
import com.bellevex.teacherjobs.utils.ToolUtils

class ChooseSalaryWheelViewDialog(context: Context, private var salary: String, private var onClickListener: View.OnClickListener?) : BaseBindingDialog<DialogChooseWheelviewSalaryBinding>(context,R.style.BottomDialog) {

    /**
     * Set in onCreate, each over the list object below; later code clears and refills those lists
     * rather than replacing them.
     */
    private lateinit var leftAdapter: ArrayWheelAdapter<String>
    private lateinit var rightAdapter: ArrayWheelAdapter<String>
    private val leftSalary by lazy {
        mutableListOf<String>()
    }
    private val rightSalary by lazy {
        mutableListOf<String>()
    }

    private val contexts by lazy {
        context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full width, a fixed 310dp high, anchored to the bottom of the screen.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ToolUtils.dip2px(contexts, 310f ));
        window!!.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        //设置wheelview
        initSalary()

        leftAdapter = ArrayWheelAdapter(leftSalary)
        //薪资下限
        binding.leftWheelView.adapter = leftAdapter
        binding.leftWheelView.setCyclic(false)
        binding.leftWheelView.setLineSpacingMultiplier(2F)
        binding.leftWheelView.currentItem = 0

        //薪资上限
        rightAdapter = ArrayWheelAdapter(rightSalary)
        binding.rightWheelView.adapter = rightAdapter
        binding.rightWheelView.setCyclic(false)
        binding.rightWheelView.setLineSpacingMultiplier(2F)
        binding.rightWheelView.currentItem = 0
        // A blank salary, "面议" or a "0-" prefix leaves both wheels at index 0 with the upper list
        // holding only "面议"; any other value is read as "min-max", such as "5-8k".
        if(!salary.isNullOrBlank()){
            if(salary.equals("面议")){
                binding.leftWheelView.currentItem = 0
                binding.rightWheelView.currentItem = 0
            }else{
                if(salary.startsWith("0-")){
                    binding.leftWheelView.currentItem = 0
                    binding.rightWheelView.currentItem = 0
                }else{
                    // The upper list switches to "2k".."50k" here, so upper index i means (i+2)k:
                    // "5-8k" splits to ["5","8"], matching lower index 5 and upper index 6, and a
                    // value with no match leaves that wheel at 0.
                    rightSalary.clear()
                    for (i in 2..50){
                        rightSalary.add("${i}k")
                    }
                    var list = salary.replace("k","").replace("K","").split("-")
                    for (i in leftSalary.indices){
                        if(leftSalary[i].replace("K","").replace("k","") == list[0]){
                            binding.leftWheelView.currentItem = i
                        }
                    }
                    for (i in rightSalary.indices){
                        if(rightSalary[i].replace("K","").replace("k","") == list[1]){
                            binding.rightWheelView.currentItem = i
                        }
                    }
                }

            }
        }

        binding.cancelTv.setOnClickListener(onClickListener)
        binding.sureTv.setOnClickListener(onClickListener)
        binding.leftWheelView.setOnItemSelectedListener(object : OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                // Lower index 0 ("面议") collapses the upper list to that single entry. Any other
                // lower index j refills it and selects index j-1, which is (j+1)k, one step above
                // the lower value: lower "5k" gives upper "6k".
                if(index == 0){
                    rightSalary.clear()
                    rightSalary.add("面议")
                    binding.rightWheelView.currentItem = index
                }else{
                    rightSalary.clear()
                    for (i in 2..50){
                        rightSalary.add("${i}k")
                    }
                    binding.rightWheelView.currentItem = index - 1
                }
            }
        })

        binding.rightWheelView.setOnItemSelectedListener(object : OnItemSelectedListener{
            // An upper value at or below the lower value snaps to one step above it: with left
            // "5k" (index 5), picking right "5k" (index 3) jumps to "6k".
            override fun onItemSelected(index: Int) {
                // Lower index j is jk and upper index i is (i+2)k, so this test is true exactly
                // when the upper value does not exceed the lower one.
                if(binding.leftWheelView.currentItem >= index + 2){
                    binding.rightWheelView.currentItem = binding.leftWheelView.currentItem - 1
                }
            }
        })
    }

    /**
     * The lower list has 50 entries whose index equals the number in "k"; the upper list holds
     * only "面议" until the preset or the lower wheel refills it.
     */
    private fun initSalary() {
        leftSalary.clear()
        rightSalary.clear()
        leftSalary.add("面议")
        rightSalary.add("面议")
        for (i in 1..49){
            leftSalary.add("${i}k")
        }
    }

    /**
     * Returns "面议" when the lower wheel is at 0, otherwise "min-max" with one trailing "k": lower
     * "5k" and upper "8k" give "5-8k", the same form onCreate parses.
     */
    fun getSalaryNum(): String {
        var salary:String
        if(binding.leftWheelView.currentItem == 0){
            salary = "面议"
        }else{
            salary = leftSalary[binding.leftWheelView.currentItem].replace("K","").replace("k","") + "-" + rightSalary[binding.rightWheelView.currentItem].replace("K","").replace("k","") + "k"
        }
        return salary
    }

    /**
     * The upper value without its "k", e.g. "8", or "面议" while the upper list holds only that
     * entry.
     */
    fun getSalaryMaxNum(): String {
        return rightSalary[binding.rightWheelView.currentItem].replace("K","").replace("k","")
    }

    /**
     * The lower value without its "k"; index 0 yields "面议".
     */
    fun getSalaryMinNum(): String {
        return leftSalary[binding.leftWheelView.currentItem].replace("K","").replace("k","")
    }
}
