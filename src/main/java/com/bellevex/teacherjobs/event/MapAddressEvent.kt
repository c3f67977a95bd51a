/*
 * Bundles a Tencent search Poi, a nullable reverse-geocode result and a company name string, all
 * reassignable.
 */
package com.bellevex.teacherjobs.event

import com.tencent.lbssearch.httpresponse.Poi
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject

class MapAddressEvent(
    var poi: Poi,
    var geoAddress: Geo2AddressResultObject.ReverseAddressResult?,
    var selectAddressCompanyName: String
)
