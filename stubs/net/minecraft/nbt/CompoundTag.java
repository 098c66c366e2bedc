// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public void m_128359_(String key, String value) { // putString
		tags.put(key, value);
	}

	public void m_128379_(String key, boolean value) { // putBoolean
		tags.put(key, value);
	}

	public void m_128405_(String key, int value) { // putInt
		tags.put(key, value);
	}

	public boolean m_128441_(String key) { // contains
		return tags.containsKey(key);
	}

	public int m_128451_(String key) { // getInt
		// Only ints count; Minecraft reads any number tag, so a stored true gives 1.
		return tags.get(key) instanceof Integer i ? i : 0;
	}

	public String m_128461_(String key) { // getString
		return tags.get(key) instanceof String s ? s : "";
	}

	public boolean m_128471_(String key) { // getBoolean
		return tags.get(key) instanceof Boolean b && b;
	}
}
