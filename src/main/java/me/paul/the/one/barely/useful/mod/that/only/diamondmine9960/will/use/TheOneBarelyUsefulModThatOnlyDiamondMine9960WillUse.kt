/*
 * Declares the shared mod entry point, whose initializer does nothing.
 */
package me.paul.the.one.barely.useful.mod.that.only.diamondmine9960.will.use

import net.fabricmc.api.ModInitializer

object TheOneBarelyUsefulModThatOnlyDiamondMine9960WillUse : ModInitializer {
	override fun onInitialize() {
	}
}
