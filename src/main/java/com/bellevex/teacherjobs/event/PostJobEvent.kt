/*
 * A mutable wrapper for one InterviewPostListBean, stored as the reference passed in.
 */
package com.bellevex.teacherjobs.event

import com.bellevex.teacherjobs.entity.InterviewPostListBean

class PostJobEvent(var bean: InterviewPostListBean)
