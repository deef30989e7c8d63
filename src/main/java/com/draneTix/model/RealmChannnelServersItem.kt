/*
 * Stores one server entry in Realm; Realm fills owners with the sources whose servers list holds
 * it.
 */
package com.draneTix.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects

open class RealmChannnelServersItem(
var secureUrl: String = "",
var id: Int = 0,
var title: String = ""
) : RealmObject() {
	@LinkingObjects("servers")
	val owners: RealmResults<RealmChannelsSourcesItem>? = null
}
