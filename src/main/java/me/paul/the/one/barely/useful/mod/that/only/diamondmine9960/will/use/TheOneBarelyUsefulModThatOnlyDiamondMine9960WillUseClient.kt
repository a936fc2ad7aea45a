/*
 * Remembers which servers were joined during this game session and warns in chat on a rejoin. A
 * join listener passes a string from the client's current connection into addServerVisited,
 * skipping it when that value is null. The /oneusemod subcommands flip the shared enabled flag or
 * empty visitedServers. All state lives in memory on this singleton, so it resets when the game
 * restarts.
 */
package me.paul.the.one.barely.useful.mod.that.only.diamondmine9960.will.use

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents
import net.minecraft.class_2561
import net.minecraft.class_310

@Environment(EnvType.CLIENT)
object TheOneBarelyUsefulModThatOnlyDiamondMine9960WillUseClient : ClientModInitializer {
	/**
	 * Holds each server string once; nothing persists it.
	 */
	val visitedServers: MutableSet<String> = mutableSetOf()
	const val MOD_PREFIX = "§9[OneUseMod]§r "
	var enabled = true

	override fun onInitializeClient() {
		ClientCommandRegistrationCallback.EVENT.register(ClientCommandRegistrationCallback { dispatcher, _ ->
				dispatcher.register(ClientCommandManager.literal("oneusemod")
					.executes { context ->
						context.source.sendFeedback(class_2561.method_43470("Called /oneusemod with no arguments."))
						// Returning 1 tells the command dispatcher the command succeeded.
						1
					}
					.then(ClientCommandManager.literal("toggle")
						.executes { _ ->
							toggleMod()
							1
						}
					)
					.then(ClientCommandManager.literal("clearList")
						.executes { _ ->
							clearList()
							1
						}
					)
				)
			})
		ClientPlayConnectionEvents.JOIN.register(ClientPlayConnectionEvents.Join { _, _, client ->
			client.method_1558()?.let { addServerVisited(it.field_3761) }
		})
	}

	fun addServerVisited(server: String) {
		// While disabled, a repeat join gives no warning. New servers are still recorded either
		// way.
		if (visitedServers.contains(server) && enabled) {
			addChatMessage("§cThis server has already been visited!")
			return
		}
		if (!visitedServers.contains(server)) {
			visitedServers.add(server)
		}
	}

	fun toggleMod() {
		enabled = !enabled
		addChatMessage("The mod is now ${if (enabled) "§2ENABLED" else "§4DISABLED"}")
	}

	fun clearList() {
		visitedServers.clear()
		addChatMessage("Cleared visited servers list.")
	}

	/**
	 * Every message from this mod gets MOD_PREFIX in front.
	 */
	fun addChatMessage(message: String) {
		class_310.method_1551().field_1705.method_1743().method_1812(class_2561.method_30163(MOD_PREFIX + message))
	}
}
