/*
 * Four mutable, non-nullable strings; each must be supplied at construction.
 */
package com.bellevex.teacherjobs.entity

data class JsBridgeBean(var appid:String,
                        var randstr:String,
                         var ret:String,
                        var ticket:String
)
