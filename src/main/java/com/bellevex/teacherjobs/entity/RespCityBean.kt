/*
 * Holds a three-level tree of mutable data classes: RespCityBean wraps a list of Data entries,
 * each Data holds its City list, and each City holds its CityDistrict list. Every level has an
 * isCheck flag that defaults to false and can be changed in place.
 */
package com.bellevex.teacherjobs.entity

import java.util.ArrayList

data class RespCityBean(
    var code: Int,
    var data: MutableList<Data>,
    var message: String,
    var path: String,
    var timestamp: String
) {
    /**
     * Only isCheck has a default, so every other field must be supplied when building an entry.
     */
    data class Data(
        var isCheck: Boolean = false,
        var citys: MutableList<City>,
        var fullname: String,
        var id: String,
        var location: String,
        var name: String,
        var remarks: String,
        var sortNum: String,
    ) {
        /**
         * cityDistricts is declared as java.util.ArrayList, while the other lists are MutableList.
         */
        data class City(
            var isCheck: Boolean = false,
            var cityDistricts: ArrayList<CityDistrict>,
            var fullname: String,
            var id: String,
            var jobNear: String,
            var jobPayHigh: String,
            var location: String,
            var name: String,
            var okDefault: Int,
            var okOpen: Int,
            var provinceId: Int,
            var remarks: String,
            var sortNum: String,
        ) {
            /**
             * This is the deepest level. Its cityId is a String, while City.provinceId is an Int.
             */
            data class CityDistrict(
                var isCheck: Boolean = false,
                var cityId: String,
                var fullname: String,
                var id: String,
                var location: String,
                var name: String,
                var okOpen: Int,
                var remarks: String,
                var sortNum: String,
            )
        }


    }
}
