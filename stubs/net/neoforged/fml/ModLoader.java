// Stand-in for NeoForge 21.1's mod loader: loads the mod from the classes the start hands it, where
// the real loader scans the jar.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {

    public static ModContainer load(Dist dist, Class<?>... modClasses) throws IOException, ReflectiveOperationException {
        ModContainer container = new ModContainer(readModId(),
                BusBuilder.builder().markerType(IModBusEvent.class).build());
        IEventBus modBus = container.getEventBus();
        ModLoadingContext.get().activeContainer = container;
        for (Class<?> modClass : modClasses) {
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(container.getModId())) {
                // Only a constructor taking exactly an IEventBus is used; NeoForge also accepts
                // constructors that take the ModContainer or the Dist.
                modClass.getConstructor(IEventBus.class).newInstance(modBus);
            }
        }
        for (Class<?> modClass : modClasses) {
            EventBusSubscriber subscriber = modClass.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(container.getModId())
                    && Arrays.asList(subscriber.value()).contains(dist)) {
                Class.forName(modClass.getName(), true, modClass.getClassLoader());
                boolean onModBus = Arrays.stream(modClass.getMethods())
                        .filter(method -> method.isAnnotationPresent(SubscribeEvent.class))
                        .anyMatch(method -> IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]));
                (onModBus ? modBus : NeoForge.EVENT_BUS).register(modClass);
            }
        }
        // The game's order: the frame block items need their blocks.
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        // Only the block and item registries get a RegisterEvent, whereas NeoForge posts one for
        // every registry.
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        // No FMLCommonSetupEvent is posted on either side, unlike NeoForge, so only client setup
        // reaches mod listeners here.
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
        }
        ModLoadingContext.get().activeContainer = null;
        return container;
    }

    private static String readModId() throws IOException {
        try (InputStream toml = ModLoader.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
                    .matcher(new String(toml.readAllBytes(), StandardCharsets.UTF_8));
            if (!modId.find()) {
                throw new IOException("neoforge.mods.toml names no modId");
            }
            return modId.group(1);
        }
    }
}
