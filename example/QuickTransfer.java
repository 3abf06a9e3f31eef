// Plays Forge's and the game's part: loads the mod, registers its handler and clicks a furnace twice.
import com.zendebex.fastentitytransfer.FastEntityTransfer;
import com.zendebex.fastentitytransfer.common.event.FactorioFastEntitytransferEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class QuickTransfer {
    public static void main(String[] args) {
        // The mod class has an empty body, so creating it only mirrors the loader instantiating
        // the mod.
        new FastEntityTransfer();
        // Registers the class's static @SubscribeEvent methods; a post made before this would
        // reach no listener.
        MinecraftForge.EVENT_BUS.register(FactorioFastEntitytransferEvent.class);

        Item coal = new Item("coal");
        Item ore = new Item("iron_ore");
        // Coal gets a burn time of 1600, so the burn-time lookup treats it as fuel; unlisted items
        // get 0.
        ForgeHooks.BURN_TIMES.put(coal, 1600);
        Level level = new Level();
        // The recipe lookup matches ingredients by identity, so only this ore object counts as
        // smeltable, and coal does not.
        level.m_7465_().recipes.add(new SmeltingRecipe(ore, new ItemStack(new Item("iron_ingot"))));
        BlockPos pos = new BlockPos(0, 64, 0);
        FurnaceBlockEntity furnace = new FurnaceBlockEntity();
        // The click below must name this position; BlockPos compares by value, so an equal new
        // position finds the furnace too.
        level.blockEntities.put(pos, furnace);
        ServerPlayer player = new ServerPlayer(level);
        // Holds the sprint key down on the single client instance; the tests expect nothing to
        // move while it is up.
        Minecraft.m_91087_().f_91066_.f_92091_.down = true;

        // Coal first, then ore, both on the same furnace, so the second click sees what the first
        // left behind.
        for (ItemStack held : new ItemStack[] {new ItemStack(coal, 16), new ItemStack(ore, 32)}) {
            player.mainHand = held;
            System.out.println("sprint + left-click with " + held);
            // post returns whether a listener canceled the event; that result is ignored here.
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos));
            // Slots 0, 1 and 2 are the input, fuel and output.
            System.out.println("  input " + furnace.m_8020_(0) + ", fuel " + furnace.m_8020_(1) + ", output " + furnace.m_8020_(2)
                    + "; hand " + player.mainHand + "; inventory " + player.m_150109_().items);
        }
    }
}
