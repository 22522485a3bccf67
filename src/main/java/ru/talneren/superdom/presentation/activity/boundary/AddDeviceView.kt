/*
 * Moxy view showing rooms, an add-room prompt, a device dialog built from a PostMessage, or an
 * error; only each method's newest call replays, so the last dialog can reappear on reattach.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.domain.model.LocalCreateDeviceRoomsData

@StateStrategyType(AddToEndSingleStrategy::class)
interface AddDeviceView : NewBasePageView {
    fun showRooms(rooms: java.util.ArrayList<LocalCreateDeviceRoomsData>)
    fun showAddRoom()
    fun showCreateDeviceDialog(postMessage: PostMessage)
    fun showAddDeviceError(errorTitle: String, errorMessage: String)
}
