/*
 * Holds an optional list of UserCityDistrictVo entries, which is null when built without an
 * argument.
 */
package com.bellevex.teacherjobs.event

import com.bellevex.teacherjobs.entity.RespUserCityBean

class UpdateUserCityEvent(var cityList: ArrayList<RespUserCityBean.Data.UserCityDistrictVo>? = null)
