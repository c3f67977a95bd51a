/*
 * Fieldless marker class whose type alone is the message it carries.
 */
package com.bellevex.teacherjobs.event

class AddPostAddressEvent
