/*
 * Provides the common mod entry point; its onInitialize does nothing.
 */
package net.fabricmc.fpo;

import net.fabricmc.api.ModInitializer;

public class FpoMod implements ModInitializer {

	@Override
	public void onInitialize() {}
}
