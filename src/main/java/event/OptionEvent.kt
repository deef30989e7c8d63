package event

/** Posted by the detail screen's option popup: type 1 shows the standings, any other the top scorers. */
class OptionEvent(val type: Int)
