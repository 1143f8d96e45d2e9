// The start: does the host's part, as Minecraft 1.21.1 and NeoForge 21.1 would, with the stand-ins in stubs/.
import com.calneto.betterwaytoend.BetterWayToEnd;
import com.calneto.betterwaytoend.BetterWayToEndClient;
import com.calneto.betterwaytoend.block.CustomEndPortalFrameBlock;
import com.calneto.betterwaytoend.event.AutoReplaceFrames;
import com.calneto.betterwaytoend.event.VillagerTradeEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EndPortalFrameBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

public class BetterWayToEndStart {

    /**
     * Prints each stage in turn: the config screen, two creative tabs, the cleric master trade,
     * the ring after 100 server ticks, a wrong-eye click, each frame's own eye and the 3x3 inside.
     * The frame stages depend on the ticks having turned the vanilla ring into custom frames
     * first.
     */
    public static void main(String[] args) throws Exception {
        String username = "Player";
        // The bound i + 1 < args.length makes sure a value follows the flag, so a trailing
        // --username is ignored and a later pair wins; with --username Alex at index 0, i = 0 sets
        // Alex.
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--username")) {
                username = args[i + 1];
            }
        }
        // The constructor records itself as the instance getInstance returns, so it is built
        // before the mod classes load.
        new Minecraft(new User(username));
        ModContainer mod = ModLoader.load(Dist.CLIENT, BetterWayToEnd.class, BetterWayToEndClient.class,
                AutoReplaceFrames.class, VillagerTradeEvents.class);

        // orElseThrow stops the run with NoSuchElementException if loading registered no config
        // screen factory on the container.
        IConfigScreenFactory configScreen = mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        System.out.println("Config screen: " + configScreen.createScreen(mod, new Screen()));

        for (String tab : List.of(CreativeModeTabs.INGREDIENTS, CreativeModeTabs.BUILDING_BLOCKS)) {
            // Tab contents are gathered on the mod's own event bus, while trades and ticks below
            // go through NeoForge.EVENT_BUS.
            System.out.println(tab + ": " + mod.getEventBus().post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
        }

        VillagerTradesEvent trades = NeoForge.EVENT_BUS.post(new VillagerTradesEvent(VillagerProfession.CLERIC));
        // Key 5 is the master level; the tests find the cleric has exactly one listing there and
        // none at levels 1 to 4.
        for (VillagerTrades.ItemListing listing : trades.getTrades().get(5)) {
            System.out.println("Cleric master trade: " + listing.getOffer(null, new Random()));
        }

        // A vanilla ring of 12 empty frames, each facing inward, and a player within the search range.
        ServerLevel overworld = new ServerLevel(Level.OVERWORLD);
        // The empty hand is air with count 0; the player at (0, 64, 0) is 18 to 22 blocks from the
        // ring in x and z, well inside the range the tests probe at 96 to 100.
        Player player = new Player(new BlockPos(0, 64, 0), new ItemStack(Items.AIR, 0));
        overworld.players().add(player);
        BlockPos center = new BlockPos(20, 64, 20);
        List<BlockPos> ring = new ArrayList<>();
        // Three frames per side for i = -1..1, 12 in all, with the corners (plus or minus 2, plus
        // or minus 2) left out; the row at z - 2 faces south toward the center, the row at z + 2
        // north, and so on.
        for (int i = -1; i <= 1; i++) {
            placeFrame(overworld, ring, center.offset(i, 0, -2), Direction.SOUTH);
            placeFrame(overworld, ring, center.offset(i, 0, 2), Direction.NORTH);
            placeFrame(overworld, ring, center.offset(-2, 0, i), Direction.EAST);
            placeFrame(overworld, ring, center.offset(2, 0, i), Direction.WEST);
        }
        MinecraftServer server = new MinecraftServer(overworld);
        // The tests show the change lands on the 100th tick, after which 11 frames are custom and
        // empty and one vanilla frame holds an eye.
        for (int tick = 0; tick < 100; tick++) {
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
        }
        ring.forEach(pos -> System.out.println("Frame at " + pos + ": " + overworld.getBlockState(pos)));

        // Each custom frame takes the eye named after it: end_frame_fire takes fire_eye.
        List<BlockPos> customFrames = ring.stream()
                .filter(pos -> overworld.getBlockState(pos).getBlock() instanceof CustomEndPortalFrameBlock).toList();
        // The eye id is built from the block's printed id: a frame printing as
        // betterwaytoend:end_frame_fire becomes betterwaytoend:fire plus _eye, so
        // betterwaytoend:fire_eye is looked up in the item registry, one per stack.
        List<ItemStack> eyes = customFrames.stream().map(pos -> new ItemStack(BuiltInRegistries.ITEM.get(
                overworld.getBlockState(pos).getBlock().toString().replace("end_frame_", "") + "_eye"), 1)).toList();
        // Eye 1 belongs to frame 1, so this click on frame 0 is a mismatch, which the tests show
        // returns PASS and leaves frame and stack unchanged.
        player.setMainHandItem(eyes.get(1));
        System.out.println("Wrong eye: " + rightClick(overworld, player, customFrames.get(0)) + ", frame now "
                + overworld.getBlockState(customFrames.get(0)));
        for (int i = 0; i < customFrames.size(); i++) {
            player.setMainHandItem(eyes.get(i));
            // On this server-side level each match returns CONSUME and uses up its one eye; the
            // last fill completes the ring, since the vanilla frame already holds an eye.
            System.out.println("Own eye: " + rightClick(overworld, player, customFrames.get(i)));
        }
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                System.out.println("Inside at " + center.offset(x, 0, z) + ": " + overworld.getBlockState(center.offset(x, 0, z)));
            }
        }
        // Events are listed in the order sent; a completed ring adds the global 1038 event at the
        // center, as the block test checks.
        System.out.println("Level events: " + overworld.events);
        // Each stack starts at 1 and the player is not creative, so a sum of 0 means every own-eye
        // click took one eye and the wrong-eye click took none.
        System.out.println("Eyes left: " + eyes.stream().mapToInt(ItemStack::getCount).sum());
    }

    /**
     * Frames start from the default state, which has no eye, as the tick tests check; positions
     * are recorded in placement order.
     */
    private static void placeFrame(Level level, List<BlockPos> ring, BlockPos pos, Direction facing) {
        level.setBlock(pos, Blocks.END_PORTAL_FRAME.defaultBlockState().setValue(EndPortalFrameBlock.FACING, facing), 3);
        ring.add(pos);
    }

    private static InteractionResult rightClick(Level level, Player player, BlockPos pos) {
        // The frame reads the eye from the player's main hand itself, which is why the item is set
        // on the player and not passed here.
        return level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
    }
}
