/*
 * Stores one channel source and its list of server records in Realm.
 */
package com.draneTix.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects

open class RealmChannelsSourcesItem(
var servers: RealmList<RealmChannnelServersItem>? = RealmList(),
var id: String = "",
var text: String = "",
) : RealmObject() {
	/**
	 * Realm fills this with the channels whose sources list holds this item.
	 */
	@LinkingObjects("sources")
	val owners: RealmResults<RealmChannelsListItem>? = null
}
