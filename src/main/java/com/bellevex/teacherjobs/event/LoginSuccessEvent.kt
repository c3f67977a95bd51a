/*
 * A fieldless class with no state, so only its type carries meaning.
 */
package com.bellevex.teacherjobs.event

class LoginSuccessEvent
