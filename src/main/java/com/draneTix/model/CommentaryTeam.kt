/*
 * Any model exposing non-null image and title strings can fill a team slot.
 */
package com.draneTix.model

/** A team as the line-up screen shows it: name and logo. */
interface CommentaryTeam {
    val image: String
    val title: String
}
