/*
 * Captures the generic type List<DictBean?>? so Gson can deserialize dictionary lists.
 */
package com.bellevex.teacherjobs.fragments.tob

import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.entity.DictBean

internal class DictTypeToken : TypeToken<List<DictBean?>?>()
