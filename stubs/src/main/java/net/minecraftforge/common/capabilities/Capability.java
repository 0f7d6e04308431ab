// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.common.capabilities;

/** One per capability name (CapabilityManager): providers compare it by identity. */
public final class Capability<T> {
	Capability() {
	}
}
