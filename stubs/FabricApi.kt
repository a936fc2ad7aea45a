// Stand-in for Fabric API's client commands and Brigadier's.
package net.fabricmc.fabric.api.client.command.v2

import net.minecraft.class_2561
import net.minecraft.class_310

class Event<T> : ArrayList<T>() { fun register(listener: T) = add(listener) }
class FabricClientCommandSource { fun sendFeedback(message: class_2561) = class_310.method_1551().field_1705.method_1743().method_1812(message) }
object ClientCommandManager { fun literal(name: String) = LiteralArgumentBuilder<FabricClientCommandSource>(name) }

fun interface ClientCommandRegistrationCallback {
	fun register(dispatcher: CommandDispatcher<FabricClientCommandSource>, registryAccess: Any)
	companion object { val EVENT = Event<ClientCommandRegistrationCallback>() }
}
class CommandContext<S>(val source: S)

class LiteralArgumentBuilder<S>(val name: String) {
	var command: ((CommandContext<S>) -> Int)? = null
	val children = HashMap<String, LiteralArgumentBuilder<S>>()
	fun executes(command: (CommandContext<S>) -> Int) = apply { this.command = command }
	fun then(child: LiteralArgumentBuilder<S>) = apply { children[child.name] = child }
}

class CommandDispatcher<S> {
	val root = LiteralArgumentBuilder<S>("")
	fun register(builder: LiteralArgumentBuilder<S>) = root.then(builder)
	/**
	 * An unknown word or a node with no command returns 0 here, unlike Brigadier, which throws a
	 * CommandSyntaxException.
	 */
	fun execute(line: String, source: S): Int =
		line.split(" ").fold(root) { node, word -> node.children[word] ?: return 0 }.command?.invoke(CommandContext(source)) ?: 0
}
