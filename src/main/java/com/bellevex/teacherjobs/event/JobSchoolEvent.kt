/*
 * Message object wrapping one required JobSchoolBean.Data entry, with no default value.
 */
package com.bellevex.teacherjobs.event

import com.bellevex.teacherjobs.entity.JobSchoolBean

class JobSchoolEvent(
    var schoolBean:JobSchoolBean.Data
)
