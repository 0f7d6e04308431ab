// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.annotation.Nullable;

/** A root compound: type byte 10, an empty name, the payload. */
public class NbtIo {
	public static void write(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		tag.write(out);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		// The root's type byte and name are skipped without a check here, where Minecraft throws
		// when the root is not a compound.
		in.readByte();
		in.readUTF();
		return CompoundTag.read(in);
	}

	public static void write(CompoundTag tag, Path file) throws IOException {
		Files.createDirectories(file.toAbsolutePath().getParent());
		Path temp = file.resolveSibling(file.getFileName() + "_tmp");
		try (OutputStream stream = Files.newOutputStream(temp)) {
			write(tag, new DataOutputStream(stream));
		}
		Files.move(temp, file, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}

	@Nullable
	public static CompoundTag read(Path file) throws IOException {
		if (!Files.exists(file))
			return null;
		try (InputStream stream = Files.newInputStream(file)) {
			return read(new DataInputStream(stream));
		}
	}
}
