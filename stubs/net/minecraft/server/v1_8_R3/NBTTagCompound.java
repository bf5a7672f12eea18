// Stand-in for the 1.8.8 server's NBTTagCompound.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;

public class NBTTagCompound {
    private final HashMap<String, Object> map = new HashMap<>();

    public boolean hasKey(String key) { return map.containsKey(key); }

    /**
     * A string under the key throws here; the server's getInt returns 0.
     */
    public int getInt(String key) { return (Integer) map.getOrDefault(key, 0); }

    public String getString(String key) { return (String) map.getOrDefault(key, ""); }

    public void setInt(String key, int value) { map.put(key, value); }

    public void setString(String key, String value) { map.put(key, value); }

    @Override
    public NBTTagCompound clone() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.map.putAll(map);
        return copy;
    }
}
