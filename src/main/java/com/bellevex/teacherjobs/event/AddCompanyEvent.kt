/*
 * Message object carrying one company string, empty by default, with no behavior.
 */
package com.bellevex.teacherjobs.event

class AddCompanyEvent(
    var company:String=""
)
