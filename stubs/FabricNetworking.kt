// Stand-in for Fabric API's join event.
package net.fabricmc.fabric.api.client.networking.v1

import net.fabricmc.fabric.api.client.command.v2.Event
import net.minecraft.class_310

object ClientPlayConnectionEvents {
	val JOIN = Event<Join>()
	fun interface Join { fun onPlayReady(handler: Any, sender: Any, client: class_310) }
}
