/*
 * A mutable wrapper for one InterviewUserBean, stored as the reference passed in.
 */
package com.bellevex.teacherjobs.event

import com.bellevex.teacherjobs.entity.InterviewUserBean

class PostUserEvent(var bean: InterviewUserBean)
