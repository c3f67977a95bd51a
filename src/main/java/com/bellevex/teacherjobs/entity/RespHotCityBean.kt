/*
 * Data classes that model a response as nested levels: a top-level wrapper, a list of city
 * entries, and a list of district entries inside each city.
 */
package com.bellevex.teacherjobs.entity

/**
 * All properties are non-null vars, so a null value for any of them must be handled before it
 * reaches these constructors.
 */
data class RespHotCityBean (
    var code:Int,
    var data:List<Data>,
    var message:String,
    var path:String,
    var timestamp:String
) {
    /**
     * Apart from the district list, isCheck is the only field here that is not a String, and it is
     * mutable like the rest.
     */
    data class Data(
        var isCheck:Boolean,
        var cityDistricts:List<CityDistrict>,
        var fullname:String,
        var id:String,
        var jobNear:String,
        var jobPayHigh:String,
        var location:String,
        var name:String,
        var okDefault:String,
        var okOpen:String,
        var provinceId:String,
        var remarks:String,
        var sortNum:String
    ) {
        /**
         * Nested twice, so outside code refers to it as RespHotCityBean.Data.CityDistrict.
         */
        data class CityDistrict(
            var cityId:String,
            var fullname:String,
            var id:String,
            var location:String,
            var name:String,
            var okOpen:String,
            var remarks:String,
            var sortNum:String
        )
    }
}
