/*
 * An empty class with no fields, so instances are told apart only by their type.
 */
package com.bellevex.teacherjobs.event

class LoginOutEvent
