/*
 * Stores one channel in Realm with its list of source records; every parameter has a default.
 */
package com.draneTix.model

import io.realm.RealmList
import io.realm.RealmObject

open class RealmChannelsListItem(
var image: String = "",
var sources: RealmList<RealmChannelsSourcesItem>? = RealmList() ,
var name: String = "",
var id: Int = 0,
var isFeature: Int = 0
) : RealmObject() {
}
