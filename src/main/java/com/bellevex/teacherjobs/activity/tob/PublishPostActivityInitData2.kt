/*
 * Captures List<DictBean> as a Gson TypeToken, so JSON arrays can be parsed into DictBean lists.
 */
package com.bellevex.teacherjobs.activity.tob

import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.entity.DictBean

class `PublishPostActivity$initData$2` internal constructor() : TypeToken<List<DictBean>>() {
}
