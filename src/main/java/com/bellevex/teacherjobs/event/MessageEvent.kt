/*
 * An empty marker class that carries no data beyond its type.
 */
package com.bellevex.teacherjobs.event

class MessageEvent
