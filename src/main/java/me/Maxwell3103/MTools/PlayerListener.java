/*
 * Turns right-clicks into tool effects for players holding the MTools.tools node. The one handler
 * first returns on an empty hand. For right-clicks on a block or in the air, it then dispatches on
 * the held item: the golden spade, axe, sword, hoe and pickaxe each need their own node and act on
 * the clicked block or the player. A second, independent check, for air clicks only, converts a
 * held ore into its product under the autosmelt node. The two checks match disjoint item types, so
 * at most one of them acts per event.
 */
package me.Maxwell3103.MTools;

import org.bukkit.DyeColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.material.Dye;

public class PlayerListener implements Listener {

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Every node check builds a new perms object, and only the node name matters to
        // hasPermission. Without MTools.tools nothing below runs, even for a player who holds a
        // tool-specific node.
        if (event.getPlayer().hasPermission(new perms().tools)) {
            // empty hand: nothing to do
            if (event.getItem() == null) {
                // Returning here also keeps every later getItem().getType() call from
                // dereferencing null.
                return;
            }
            if (event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR) {
                if (event.getItem().getType() == Material.GOLD_SPADE) {
                    // Clicks in the air have no clicked block, so this null check makes the spade,
                    // axe, hoe and pickaxe act only on block clicks.
                    if (event.getPlayer().hasPermission(new perms().goldspade) && event.getClickedBlock() != null) {
                        // The clicked block is removed without dropping anything, whatever its
                        // type.
                        event.getClickedBlock().setType(Material.AIR);
                        // Player.playEffect shows the effect at the player's own location to that
                        // player only, rather than to the whole world.
                        event.getPlayer().playEffect(event.getPlayer().getLocation(), Effect.POTION_BREAK, 1);
                    }
                } else if (event.getItem().getType() == Material.GOLD_AXE) {
                    if (event.getPlayer().hasPermission(new perms().goldaxe) && event.getClickedBlock() != null) {
                        Block b = event.getClickedBlock();
                        Location l = b.getLocation();
                        World w = event.getPlayer().getWorld();
                        // Lightning lands on the clicked block's location, not on the player.
                        w.strikeLightning(l);
                    }
                } else if (event.getItem().getType() == Material.GOLD_SWORD) {
                    // The sword has no clicked-block check, so it fires on air clicks as well as
                    // block clicks.
                    if (event.getPlayer().hasPermission(new perms().goldsword)) {
                        Inventory inv = event.getPlayer().getInventory();
                        // Creative players shoot even with no arrows; anyone else needs at least
                        // one arrow in the inventory.
                        if (inv.contains(Material.ARROW) || event.getPlayer().getGameMode() == GameMode.CREATIVE) {
                            event.getPlayer().shootArrow();
                            event.getPlayer().playEffect(event.getPlayer().getLocation(), Effect.BOW_FIRE, 1);
                            if (event.getPlayer().getGameMode() != GameMode.CREATIVE) {
                                // The ItemStack has an amount of one, so one arrow is taken per
                                // shot.
                                inv.removeItem(new ItemStack(Material.ARROW));
                            }
                        }
                    }
                } else if (event.getItem().getType() == Material.GOLD_HOE) {
                    if (event.getPlayer().hasPermission(new perms().goldhoe) && event.getClickedBlock() != null) {
                        // Worked example: a click on (10, 64, 5) tills that block to farmland,
                        // plants seeds at (10, 65, 5) and places still water at (11, 64, 5),
                        // beside the farmland along the x axis.
                        int x = event.getClickedBlock().getX();
                        int y = event.getClickedBlock().getY() + 1;
                        int z = event.getClickedBlock().getZ();
                        int x1 = event.getClickedBlock().getX() + 1;
                        // Whatever occupies the three target blocks is overwritten without any
                        // type check.
                        Block b = event.getPlayer().getWorld().getBlockAt(x, y, z);
                        event.getClickedBlock().setType(Material.SOIL);
                        b.setType(Material.SEEDS);
                        Block b2 = event.getPlayer().getWorld().getBlockAt(x1, (y - 1), z);
                        b2.setType(Material.STATIONARY_WATER);
                    }
                } else if (event.getItem().getType() == Material.GOLD_PICKAXE) {
                    if (event.getPlayer().hasPermission(new perms().goldpickaxe) && event.getClickedBlock() != null) {
                        // Each recognised block drops its product at the player's location, not at
                        // the block; block types not listed here produce nothing.
                        if (event.getClickedBlock().getType() == Material.COAL_ORE) {
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), new ItemStack(Material.COAL));
                            event.getClickedBlock().setType(Material.AIR);
                        } else if (event.getClickedBlock().getType() == Material.IRON_ORE) {
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), new ItemStack(Material.IRON_INGOT));
                            event.getClickedBlock().setType(Material.AIR);
                        } else if (event.getClickedBlock().getType() == Material.GOLD_ORE) {
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), new ItemStack(Material.GOLD_INGOT));
                            event.getClickedBlock().setType(Material.AIR);
                        } else if (event.getClickedBlock().getType() == Material.DIAMOND_ORE) {
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), new ItemStack(Material.DIAMOND));
                            event.getClickedBlock().setType(Material.AIR);
                        } else if (event.getClickedBlock().getType() == Material.COBBLESTONE) {
                            // Cobblestone, sand and clay drop their product without clearing the
                            // block, so the block stays and each further click yields another
                            // item.
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), new ItemStack(Material.STONE));
                        } else if (event.getClickedBlock().getType() == Material.SAND) {
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), new ItemStack(Material.GLASS));
                        } else if (event.getClickedBlock().getType() == Material.NETHERRACK) {
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), new ItemStack(Material.NETHER_BRICK_ITEM));
                            event.getClickedBlock().setType(Material.AIR);
                        } else if (event.getClickedBlock().getType() == Material.CLAY) {
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), new ItemStack(Material.HARD_CLAY));
                        } else if (event.getClickedBlock().getType() == Material.EMERALD_ORE) {
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), new ItemStack(Material.EMERALD));
                            event.getClickedBlock().setType(Material.AIR);
                        } else if (event.getClickedBlock().getType() == Material.QUARTZ_ORE) {
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), new ItemStack(Material.QUARTZ));
                            event.getClickedBlock().setType(Material.AIR);
                        } else if (event.getClickedBlock().getType() == Material.LOG) {
                            // Logs yield coal here, the same item the coal ore branch drops.
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), new ItemStack(Material.COAL));
                            event.getClickedBlock().setType(Material.AIR);
                        } else if (event.getClickedBlock().getType() == Material.CACTUS) {
                            // Green dye is built from Dye material data set to DyeColor.GREEN and
                            // then turned into a stack of one.
                            Dye g = new Dye();
                            g.setColor(DyeColor.GREEN);
                            ItemStack green = g.toItemStack(1);
                            World w = event.getPlayer().getWorld();
                            w.dropItem(event.getPlayer().getLocation(), green);
                            event.getClickedBlock().setType(Material.AIR);
                        }
                    }
                }
            }
            // This check is not an else of the block above, so an air click reaches both; the ore
            // types tested here never match a golden tool, so only one branch can act.
            if (event.getAction() == Action.RIGHT_CLICK_AIR) {
                if (event.getItem().getType() == Material.IRON_ORE) {
                    // Autosmelt needs its own node in addition to the MTools.tools node checked at
                    // the top.
                    if (event.getPlayer().hasPermission(new perms().autosmelt)) {
                        PlayerInventory pinv = event.getPlayer().getInventory();
                        // setItemInHand replaces the whole held stack with a single item, so a
                        // held stack of 64 iron ore becomes one iron ingot.
                        pinv.setItemInHand(new ItemStack(Material.IRON_INGOT));
                    }
                } else if (event.getItem().getType() == Material.GOLD_ORE) {
                    if (event.getPlayer().hasPermission(new perms().autosmelt)) {
                        PlayerInventory pinv = event.getPlayer().getInventory();
                        pinv.setItemInHand(new ItemStack(Material.GOLD_INGOT));
                    }
                } else if (event.getItem().getType() == Material.DIAMOND_ORE) {
                    if (event.getPlayer().hasPermission(new perms().autosmelt)) {
                        PlayerInventory pinv = event.getPlayer().getInventory();
                        pinv.setItemInHand(new ItemStack(Material.DIAMOND));
                    }
                } else if (event.getItem().getType() == Material.COAL_ORE) {
                    if (event.getPlayer().hasPermission(new perms().autosmelt)) {
                        PlayerInventory pinv = event.getPlayer().getInventory();
                        pinv.setItemInHand(new ItemStack(Material.COAL));
                    }
                } else if (event.getItem().getType() == Material.REDSTONE_ORE) {
                    if (event.getPlayer().hasPermission(new perms().autosmelt)) {
                        PlayerInventory pinv = event.getPlayer().getInventory();
                        // Redstone ore yields one redstone, and this too replaces the whole held
                        // stack.
                        pinv.setItemInHand(new ItemStack(Material.REDSTONE));
                    }
                } else if (event.getItem().getType() == Material.EMERALD_ORE) {
                    if (event.getPlayer().hasPermission(new perms().autosmelt)) {
                        PlayerInventory pinv = event.getPlayer().getInventory();
                        pinv.setItemInHand(new ItemStack(Material.EMERALD));
                    }
                }
            }
        }
    }
}
