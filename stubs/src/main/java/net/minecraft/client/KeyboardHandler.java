// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.client;

public class KeyboardHandler {
	/** Whether held keys repeat into the open screen: the launcher sends no repeats, so nothing changes. */
	public void m_90926_(boolean sendRepeatsToGui) {
	}
}
