package me.Maxwell3103.MTools;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MToolsTest {

    /**
     * These are the nodes the plug-in should register on enable and remove on disable; the stub
     * PluginManager looks names up case-insensitively.
     */
    static final List<String> NODES = List.of("MTools.tools", "MTools.tools.gold.pickaxe", "MTools.tools.gold.sword",
            "MTools.tools.gold.axe", "MTools.tools.gold.hoe", "MTools.tools.gold.spade", "MTools.AutoSmelt");

    /**
     * JUnit gives each test a new temporary directory, so config.yml from an earlier test never
     * makes saveDefaultConfig skip writing.
     */
    @TempDir
    File dir;
    Main plugin = new Main();
    Server server = new Server();
    PluginManager pm = server.getPluginManager();
    World world = new World();
    Player player = new Player(new Location(world, 0.5, 65, 0.5));
    /**
     * World.getBlockAt caches blocks by coordinates, so later lookups of (10, 64, 5) return this
     * same object.
     */
    Block block = world.getBlockAt(10, 64, 5);

    @BeforeEach
    void enable() {
        // init must run before enablePlugin, because the config.yml check expects the file under
        // this data folder.
        plugin.init(server, new File(dir, "MTools"));
        pm.enablePlugin(plugin);
        // An op passes every node check in the stub Player; permissionGate and
        // autoSmeltNeedsAirAndItsNode clear this flag to test the nodes.
        player.op = true;
    }

    void click(Action action, Material held, int amount) {
        // A null material means an empty hand; the amount matters only for ore stacks such as 64
        // IRON_ORE.
        ItemStack item = held == null ? null : new ItemStack(held, amount, (short) 0);
        player.getInventory().setItemInHand(item);
        // Only the two *_BLOCK actions end in BLOCK, so air clicks carry a null clicked block.
        pm.callEvent(new PlayerInteractEvent(player, action, item, action.name().endsWith("BLOCK") ? block : null));
    }

    void click(Material held, Material target) {
        block.setType(target);
        click(RIGHT_CLICK_BLOCK, held, 1);
    }

    int arrows() {
        return player.getInventory().getContents()[1].getAmount();
    }

    @Test
    void enableRegistersNodesListenerAndConfig() {
        NODES.forEach(node -> assertNotNull(pm.getPermission(node), node));
        assertTrue(new File(dir, "MTools/config.yml").isFile());
        // The spade clearing the sand shows that the listener was registered.
        click(GOLD_SPADE, SAND);
        assertEquals(AIR, block.getType());
    }

    @Test
    void disableRemovesNodesAndCanEnableAgain() {
        pm.disablePlugin(plugin);
        NODES.forEach(node -> assertNull(pm.getPermission(node), node));
        // Enabling again only succeeds if onDisable removed the nodes, because the stub
        // addPermission throws on a name that is already defined.
        assertDoesNotThrow(() -> pm.enablePlugin(plugin));
    }

    @Test
    void spadeRemovesBlock() {
        click(GOLD_SPADE, SAND);
        assertEquals(AIR, block.getType());
        assertEquals(List.of(Effect.POTION_BREAK), player.effects);
    }

    @Test
    void axeStrikesClickedBlock() {
        click(GOLD_AXE, STONE);
        assertEquals(List.of(block.getLocation()), world.strikes);
    }

    @Test
    void swordShootsOneArrow() {
        // The sword takes arrows from slot 1 in this setup, so three arrows minus one shot should
        // leave 2.
        player.getInventory().getContents()[1] = new ItemStack(ARROW, 3, (short) 0);
        click(RIGHT_CLICK_AIR, GOLD_SWORD, 1);
        assertEquals(1, player.arrowsShot);
        assertEquals(2, arrows());
        assertEquals(List.of(Effect.BOW_FIRE), player.effects);
    }

    @Test
    void hoeMakesFarmland() {
        click(GOLD_HOE, SAND);
        assertEquals(SOIL, block.getType());
        // The hoe is expected to plant seeds on the block above and place still water at x + 1,
        // next to the farmland.
        assertEquals(SEEDS, world.getBlockAt(10, 65, 5).getType());
        assertEquals(STATIONARY_WATER, world.getBlockAt(11, 64, 5).getType());
    }

    @Test
    void pickaxeSmeltsOreAtPlayer() {
        click(GOLD_PICKAXE, IRON_ORE);
        assertEquals(AIR, block.getType());
        assertEquals(1, world.drops.size());
        // The ingot drops at the player's location, not at the mined block.
        assertEquals(player.getLocation(), world.drops.get(0).getKey());
        assertEquals("1 IRON_INGOT", world.drops.get(0).getValue().toString());
    }

    @Test
    void autoSmeltTurnsStackInHandIntoOneIngot() {
        click(RIGHT_CLICK_AIR, IRON_ORE, 64);
        // A whole 64-ore stack becomes one ingot, not 64.
        assertEquals("1 IRON_INGOT", player.getInventory().getItemInHand().toString());
    }

    @Test
    void permissionGate() {
        player.op = false;
        // The spade's own node alone is not enough, so the sand stays.
        player.grant("MTools.tools.gold.spade");
        click(GOLD_SPADE, SAND);
        assertEquals(SAND, block.getType());
        // After MTools.tools is added, the axe still fails without its own node while the spade
        // now works, so a tool needs both nodes.
        player.grant("MTools.tools");
        click(GOLD_AXE, SAND);
        assertTrue(world.strikes.isEmpty());
        click(GOLD_SPADE, SAND);
        assertEquals(AIR, block.getType());
    }

    @Test
    void harmlessMistakesChangeNothing() {
        // An empty hand, a left click, and right-clicks on air with the block tools must leave the
        // sand, the world records and the effects untouched.
        click(null, SAND);
        click(LEFT_CLICK_BLOCK, GOLD_SPADE, 1);
        for (Material tool : List.of(GOLD_SPADE, GOLD_AXE, GOLD_HOE, GOLD_PICKAXE)) {
            click(RIGHT_CLICK_AIR, tool, 1);
        }
        assertEquals(SAND, block.getType());
        assertTrue(world.strikes.isEmpty() && world.drops.isEmpty() && player.effects.isEmpty());
    }

    @Test
    void swordNeedsArrowsOnlyInSurvival() {
        // In survival with no arrows nothing is shot; in creative the sword fires anyway and
        // leaves the 3 arrows given later untouched.
        click(RIGHT_CLICK_AIR, GOLD_SWORD, 1);
        assertEquals(0, player.arrowsShot);
        player.gameMode = GameMode.CREATIVE;
        click(RIGHT_CLICK_AIR, GOLD_SWORD, 1);
        assertEquals(1, player.arrowsShot);
        player.getInventory().getContents()[1] = new ItemStack(ARROW, 3, (short) 0);
        click(RIGHT_CLICK_AIR, GOLD_SWORD, 1);
        assertEquals(3, arrows());
    }

    @Test
    void pickaxeKeepsSomeBlocksAndIgnoresOthers() {
        click(GOLD_PICKAXE, COBBLESTONE);
        assertEquals(COBBLESTONE, block.getType());
        click(GOLD_PICKAXE, CACTUS);
        assertEquals(AIR, block.getType());
        click(GOLD_PICKAXE, STONE);
        assertEquals(STONE, block.getType());
        // Drops come in click order: cobblestone stays but yields 1 STONE, cactus is removed for
        // green dye (INK_SACK, damage 2), and stone is left with no drop.
        assertEquals("[1 STONE, 1 INK_SACK:2]", world.drops.stream().map(d -> d.getValue()).toList().toString());
    }

    @Test
    void autoSmeltNeedsAirAndItsNode() {
        // Auto-smelt works only on air clicks, and once op is off, MTools.tools without
        // MTools.AutoSmelt is not enough.
        click(RIGHT_CLICK_BLOCK, IRON_ORE, 64);
        assertEquals("64 IRON_ORE", player.getInventory().getItemInHand().toString());
        player.op = false;
        player.grant("MTools.tools");
        click(RIGHT_CLICK_AIR, IRON_ORE, 64);
        assertEquals("64 IRON_ORE", player.getInventory().getItemInHand().toString());
    }
}
