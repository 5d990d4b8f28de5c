/*
 * Replacement for Fzzy Config (not served here): loads a config from its TOML file in the game
 * directory, correcting and logging what is not valid, writes the file when it is absent, and
 * registers the config under its identifier.
 */
package me.fzzyhmstrs.fzzy_config.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.dataformat.toml.TomlMapper;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import me.fzzyhmstrs.fzzy_config.config.Config;
import me.fzzyhmstrs.fzzy_config.config.ConfigSection;
import me.fzzyhmstrs.fzzy_config.validation.ValidatedField;
import net.fabricmc.loader.standin.Loader;
import net.minecraft.resources.Identifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConfigApiJava {
    private static final Logger LOGGER = LoggerFactory.getLogger("fzzy_config");
    private static final TomlMapper TOML = new TomlMapper();
    private static final Map<Identifier, Config> CONFIGS = new HashMap<>();

    private ConfigApiJava() {
    }

    /**
     * This stub ignores registerType: it only loads or writes the file and keeps the config in a
     * map. Fzzy Config uses registerType to decide on which side the config is registered.
     */
    public static <T extends Config> T registerAndLoadConfig(Supplier<T> configSupplier, RegisterType registerType) {
        T config = configSupplier.get();
        Identifier id = config.getId();
        Path file = Loader.gameDir().resolve("config").resolve(id.namespace()).resolve(id.path() + ".toml");
        try {
            if (Files.exists(file)) {
                read(config, TOML.readTree(file.toFile()), "");
            } else {
                Files.createDirectories(file.getParent());
                TOML.writeValue(file.toFile(), write(config));
            }
        } catch (IOException | ReflectiveOperationException e) {
            LOGGER.error("Could not load {} from {}, keeping its defaults", id, file, e);
        }
        CONFIGS.put(id, config);
        return config;
    }

    private static void read(Object target, JsonNode table, String prefix) throws ReflectiveOperationException {
        for (Field field : target.getClass().getFields()) {
            JsonNode node = table.get(field.getName());
            if (Modifier.isStatic(field.getModifiers()) || node == null) continue;
            String key = prefix + field.getName();
            Object value = field.get(target);
            if (value instanceof ConfigSection) {
                read(value, node, key + ".");
            } else if (value instanceof ValidatedField<?> validated) {
                load(validated, node, key);
            } else if (value instanceof Boolean && node.isBoolean()) {
                field.setBoolean(target, node.booleanValue());
            } else {
                LOGGER.warn("{} = {} is not a valid value, keeping {}", key, node, value);
            }
        }
    }

    private static <T> void load(ValidatedField<T> field, JsonNode node, String key) {
        T input = field.fromToml(node);
        if (input == null) {
            LOGGER.warn("{} = {} is not a valid value, keeping {}", key, node, field.get());
        } else if (!field.validateAndSet(input).equals(input)) {
            LOGGER.warn("{} = {} is out of range, corrected to {}", key, input, field.get());
        }
    }

    private static Map<String, Object> write(Object target) throws ReflectiveOperationException {
        Map<String, Object> table = new LinkedHashMap<>();
        for (Field field : target.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            Object value = field.get(target);
            table.put(field.getName(), value instanceof ConfigSection ? write(value)
                    : value instanceof ValidatedField<?> validated ? validated.get() : value);
        }
        return table;
    }
}
