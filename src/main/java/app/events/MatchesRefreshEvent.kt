package app.events

/**
 * Posted on the default EventBus by the toolbar's refresh button; the home tabs reload on it.
 */
object MatchesRefreshEvent
