/*
 * Captures List<DictBean> as a Gson type, keeping its element type.
 */
package com.bellevex.teacherjobs.activity.toc

import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.entity.DictBean

class EditResumeDictListToken4 : TypeToken<List<DictBean>>()
