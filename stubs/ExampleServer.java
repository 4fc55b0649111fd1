// Example server, beside the stand-in server API: loads the plug-in from its plugin.yml, enables it,
// lets an op player right-click with each gold tool and with held ore, prints what changed, disables it.
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Objects;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {

    public static void main(String[] args) throws Exception {
        String main = null;
        try (BufferedReader yml = new BufferedReader(new InputStreamReader(
                ExampleServer.class.getResourceAsStream("/plugin.yml")))) {
            for (String line; (line = yml.readLine()) != null; ) {
                if (line.startsWith("main:")) {
                    main = line.substring(5).trim();
                }
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        // Bukkit's Server is an interface that the server implementation provides, so a plug-in
        // never constructs one; this stub is a plain class built directly with new.
        Server server = new Server();
        File root = args.length > 0 ? new File(args[0]) : Files.createTempDirectory("server").toFile();
        File dataFolder = new File(root, "plugins/MTools");
        plugin.init(server, dataFolder);
        server.getPluginManager().enablePlugin(plugin);
        System.out.println("enabled; MTools.tools registered: " + (server.getPluginManager().getPermission("MTools.tools") != null)
                + "; config.yml written: " + new File(dataFolder, "config.yml").exists());
        click(server, Material.GOLD_SPADE, Material.SAND, 0);
        click(server, Material.GOLD_AXE, Material.STONE, 0);
        click(server, Material.GOLD_SWORD, null, 3);
        click(server, Material.GOLD_HOE, Material.SAND, 0);
        click(server, Material.GOLD_PICKAXE, Material.IRON_ORE, 0);
        click(server, Material.GOLD_PICKAXE, Material.COBBLESTONE, 0);
        click(server, Material.GOLD_PICKAXE, Material.CACTUS, 0);
        click(server, Material.IRON_ORE, null, 0);
        server.getPluginManager().disablePlugin(plugin);
        System.out.println("disabled; MTools.tools registered: " + (server.getPluginManager().getPermission("MTools.tools") != null));
    }

    // Right-clicks the block at (10, 64, 5), or the air when target is null, in a new world.
    static void click(Server server, Material held, Material target, int arrows) {
        // In Bukkit, World and Player are interfaces whose instances come from the server, and op
        // status is changed through setOp rather than a public field; this stub builds both with
        // new and sets the field.
        World world = new World();
        Player player = new Player(new Location(world, 0.5, 65, 0.5));
        player.op = true;
        player.getInventory().setItemInHand(new ItemStack(held, held.name().endsWith("_ORE") ? 64 : 1, (short) 0));
        if (arrows > 0) {
            player.getInventory().getContents()[1] = new ItemStack(Material.ARROW, arrows, (short) 0);
        }
        Block block = target == null ? null : world.getBlockAt(10, 64, 5);
        if (block != null) {
            block.setType(target);
        }
        ItemStack item = player.getInventory().getItemInHand();
        server.getPluginManager().callEvent(new PlayerInteractEvent(player,
                block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, item, block));
        System.out.println(item + " on " + (target == null ? "air" : target + " at (10, 64, 5)") + ":"
                + "\n  blocks (10, 64, 5) " + world.getBlockAt(10, 64, 5).getType()
                + ", (10, 65, 5) " + world.getBlockAt(10, 65, 5).getType()
                + ", (11, 64, 5) " + world.getBlockAt(11, 64, 5).getType()
                + "\n  drops " + world.drops.stream().map(d -> d.getValue() + " at " + d.getKey()).toList()
                + ", lightning " + world.strikes + ", arrows shot " + player.arrowsShot + ", effects " + player.effects
                + "\n  inventory " + Arrays.stream(player.getInventory().getContents()).filter(Objects::nonNull).toList());
    }
}
