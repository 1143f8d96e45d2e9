// The start: does the host's part, as Minecraft 1.21.1 and NeoForge 21.1 would, with the stand-ins in stubs/.
import com.calneto.betterwaytoend.BetterWayToEnd;
import com.calneto.betterwaytoend.BetterWayToEndClient;
import com.calneto.betterwaytoend.event.AutoReplaceFrames;
import com.calneto.betterwaytoend.event.VillagerTradeEvents;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

public class BetterWayToEndStart {

    public static void main(String[] args) throws Exception {
        String username = "Player";
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--username")) {
                username = args[i + 1];
            }
        }
        new Minecraft(new User(username));
        ModContainer mod = ModLoader.load(Dist.CLIENT, BetterWayToEnd.class, BetterWayToEndClient.class,
                AutoReplaceFrames.class, VillagerTradeEvents.class);

        IConfigScreenFactory configScreen = mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        System.out.println("Config screen: " + configScreen.createScreen(mod, new Screen()));

        for (String tab : List.of(CreativeModeTabs.INGREDIENTS, CreativeModeTabs.BUILDING_BLOCKS)) {
            System.out.println(tab + ": " + mod.getEventBus().post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
        }

        VillagerTradesEvent trades = NeoForge.EVENT_BUS.post(new VillagerTradesEvent(VillagerProfession.CLERIC));
        for (VillagerTrades.ItemListing listing : trades.getTrades().get(5)) {
            System.out.println("Cleric master trade: " + listing.getOffer(null, new Random()));
        }
    }
}
