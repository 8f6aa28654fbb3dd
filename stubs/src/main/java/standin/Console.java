// Stand-in for the start and console of a Minecraft server running Bukkit with Vault:
// loads the plug-in named by plugin.yml, then carries out one command a line from standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Console
{
    // Creates the class named by plugin.yml's main: line, hands it the server, registers
    // the Permission service as Vault would, and enables the plug-in.
    public static JavaPlugin load(Server server) throws Exception
    {
        BufferedReader yml = new BufferedReader(new InputStreamReader(Console.class.getResourceAsStream("/plugin.yml")));
        String main = yml.lines().filter(line -> line.startsWith("main:")).findFirst().orElseThrow().substring(5).trim();
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.init(server);
        server.getServicesManager().register(Permission.class, new Permission());
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception
    {
        Server server = new Server();
        JavaPlugin plugin = load(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop"))
        {
            if (line.isBlank()) continue;
            try
            {
                run(server, line.trim().split("\\s+"));
            }
            catch (Exception e)
            {
                System.out.println("Cannot do '" + line.trim() + "': " + e.getMessage());
            }
        }
        plugin.onDisable();
    }

    private static void run(Server server, String[] words)
    {
        switch (words[0])
        {
            case "join" -> server.addPlayer(new Player(words[1], new World(words[2])));
            case "op" -> player(server, words[1]).setOp(true);
            case "grant" -> player(server, words[1]).addPermission(words[2]);
            // Gives one item into the first empty slot; the game's give command also takes a count
            // and stacks items.
            case "give" -> give(player(server, words[1]), new ItemStack(Material.valueOf(words[2])));
            case "world" ->
            {
                Player player = player(server, words[1]);
                World from = player.getWorld();
                player.setWorld(new World(words[2]));
                server.getPluginManager().callEvent(new PlayerChangedWorldEvent(player, from));
            }
            case "die" ->
            {
                Player player = player(server, words[1]);
                PlayerDeathEvent death = new PlayerDeathEvent(player);
                server.getPluginManager().callEvent(death);
                List<String> dropped = new ArrayList<String>();
                for (ItemStack item : death.getDrops()) dropped.add(item.getType().name());
                System.out.println(player.getName() + " died; level kept: " + death.getKeepLevel()
                        + "; dropped: " + (dropped.isEmpty() ? "nothing" : String.join(" ", dropped)));
                // Always empties the inventory after the event; Bukkit keeps it when a listener
                // calls setKeepInventory(true), which this stub's event lacks.
                player.getInventory().clear();
            }
            case "respawn" -> server.getPluginManager().callEvent(new PlayerRespawnEvent(player(server, words[1])));
            case "inv" -> inventory(player(server, words[1]));
            default -> System.out.println("Unknown command: " + words[0]);
        }
    }

    private static Player player(Server server, String name)
    {
        Player player = server.getPlayer(name);
        if (player == null) throw new IllegalArgumentException("no player named " + name);
        return player;
    }

    private static void give(Player player, ItemStack item)
    {
        ItemStack[] contents = player.getInventory().getContents();
        for (int slot = 0; slot < contents.length; slot++)
        {
            if (contents[slot] != null) continue;
            contents[slot] = item;
            player.getInventory().setContents(contents);
            return;
        }
        System.out.println(player.getName() + "'s inventory is full");
    }

    private static void inventory(Player player)
    {
        ItemStack[] contents = player.getInventory().getContents();
        List<String> items = new ArrayList<String>();
        for (int slot = 0; slot < contents.length; slot++)
            if (contents[slot] != null) items.add(slot + ":" + contents[slot].getType());
        System.out.println(player.getName() + "'s inventory: " + (items.isEmpty() ? "empty" : String.join(" ", items)));
    }
}
