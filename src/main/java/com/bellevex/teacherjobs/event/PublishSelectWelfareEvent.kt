/*
 * Holds the passed MutableList itself rather than a copy, so later edits to that list show here.
 */
package com.bellevex.teacherjobs.event

import com.bellevex.teacherjobs.entity.WelfareListBean

class PublishSelectWelfareEvent(var welfareList: MutableList<WelfareListBean.Data>)
