// Stand-in for Minecraft 1.21.1's Registry: entries by their id.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Registry<T> {
    private final Map<String, T> byId = new LinkedHashMap<>();

    public <V extends T> V register(String id, V value) {
        // A repeated id overwrites here; the real registry throws.
        byId.put(id, value);
        return value;
    }

    public T get(String id) {
        return byId.get(id);
    }

    public String getKey(T value) {
        return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey)
                .findFirst().orElse(null);
    }
}
