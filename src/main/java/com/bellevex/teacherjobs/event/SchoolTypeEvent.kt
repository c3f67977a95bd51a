/*
 * A mutable wrapper around a single RespBaseStateBean.Data value.
 */
package com.bellevex.teacherjobs.event

import com.bellevex.teacherjobs.entity.RespBaseStateBean

class SchoolTypeEvent(var data: RespBaseStateBean.Data)
