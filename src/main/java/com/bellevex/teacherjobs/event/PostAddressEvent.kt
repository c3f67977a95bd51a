/*
 * A mutable wrapper around one PostAddressBean.Data value, which can be replaced after
 * construction.
 */
package com.bellevex.teacherjobs.event

import com.bellevex.teacherjobs.entity.PostAddressBean

class PostAddressEvent(var bean: PostAddressBean.Data)
