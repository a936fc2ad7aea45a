// Stand-in for the Minecraft client under intermediary names, and the mod's start.
package net.minecraft

import me.paul.the.one.barely.useful.mod.that.only.diamondmine9960.will.use.*
import net.fabricmc.fabric.api.client.command.v2.*
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents

class class_2561(val text: String) {
	companion object {
		fun method_43470(text: String) = class_2561(text)
		fun method_30163(text: String) = class_2561(text)
	}
}

/**
 * This stub prints the text to standard output, while the game's chat HUD shows the message in the
 * on-screen chat.
 */
class class_338 { fun method_1812(message: class_2561) = println(message.text) }
class class_329 { fun method_1743() = class_338() }
class class_642(val field_3761: String)

class class_310 {
	val field_1705 = class_329()
	var server: class_642? = null
	fun method_1558() = server
	companion object { val client = class_310(); fun method_1551() = client }
}

fun main() {
	TheOneBarelyUsefulModThatOnlyDiamondMine9960WillUse.onInitialize()
	TheOneBarelyUsefulModThatOnlyDiamondMine9960WillUseClient.onInitializeClient()
	val dispatcher = CommandDispatcher<FabricClientCommandSource>()
	ClientCommandRegistrationCallback.EVENT.forEach { it.register(dispatcher, Unit) }
	val client = class_310.method_1551()
	generateSequence(::readlnOrNull).forEach { line ->
		if (line.startsWith("/")) dispatcher.execute(line.drop(1), FabricClientCommandSource())
		else {
			client.server = class_642(line)
			ClientPlayConnectionEvents.JOIN.forEach { it.onPlayReady(Unit, Unit, client) }
		}
	}
}
