// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.registries;

/** A registry: the RegisterEvent that the launcher posts for it fills the DeferredRegisters made for it. */
public interface IForgeRegistry<V> {
}
