package app.json

/** Identifies an event subscription made with [subscribe]. */
data class SubscriptionToken(val event: String, val handler: Function2<*, *, *>)
