package model

/** A group title row in the standings list. */
class HeaderModel(val group: String)
