/*
 * Drives the plug-in through the game's events and checks what it does to players. Each test
 * builds players with `join` (a world, items by slot, permission nodes), then fires world-change,
 * death or respawn events through the server's PluginManager. It then checks the inventory, the
 * death event's drops and kept level, and the messages printed. Before every test `loadPlugin`
 * builds the plug-in on a fresh Server, with the Permission service registered before it is
 * enabled. `said` captures the messages, since players print what they are sent to standard
 * output.
 */
package org.zenvalix.casey.StephensMod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

import standin.Console;

// Loads the plug-in as the stand-in server does, then fires the game's events through the PluginManager.
public class StephensModTest
{
    /**
     * Node prefixes, completed with a world name and a material name: OUT + "mine.IRON_ORE" names
     * IRON_ORE as taken when leaving the world mine, and IN names items taken when entering a
     * world.
     */
    private static final String OUT = "stm.OnChangeWorld.InventoryRestriction.Out.";
    private static final String IN = "stm.OnChangeWorld.InventoryRestriction.In.";

    /**
     * JUnit 4 makes a new instance for each test, so every test has its own Server, listeners and
     * players.
     */
    private final Server server = new Server();

    @Before
    public void loadPlugin() throws Exception
    {
        Console.load(server);
    }

    @Test
    public void changeOfWorldTakesItemsByOutNodeOfWorldLeftAndInNodeOfWorldEntered()
    {
        // Slots: 0 DIRT, 1 empty, 2 IRON_ORE, 3 DIAMOND, 4 empty, 5 COBBLESTONE.
        Player alice = join("Alice", "mine", Material.DIRT, null, Material.IRON_ORE, Material.DIAMOND, null, Material.COBBLESTONE);
        alice.addPermission(OUT + "mine.IRON_ORE");
        alice.addPermission(IN + "town.DIAMOND");
        alice.addPermission(OUT + "town.COBBLESTONE");
        // Going from mine to town, these two nodes apply to neither side of the move, so DIRT and
        // COBBLESTONE must stay.
        alice.addPermission(IN + "mine.DIRT");

        String said = said(() -> changeWorld(alice, "town"));

        assertEquals(Arrays.asList(Material.DIRT, Material.COBBLESTONE), types(alice));
        // Checks that the remaining items keep their slots, with COBBLESTONE still at 5 and not
        // moved up.
        assertEquals(Material.COBBLESTONE, alice.getInventory().getContents()[5].getType());
        assertTrue(said, said.contains("Alice <- [STM] Confiscated IRON_ORE"));
        assertTrue(said, said.contains("Alice <- [STM] Confiscated DIAMOND"));
    }

    @Test
    public void wildcardNodeTakesEverythingButOperatorsKeepAll()
    {
        Player bob = join("Bob", "mine", Material.DIRT, Material.DIAMOND_SWORD);
        Player carol = join("Carol", "mine", Material.DIRT, Material.DIAMOND_SWORD);
        carol.setOp(true);
        for (Player player : Arrays.asList(bob, carol))
        {
            // The Permission service matches nodes literally, so this node counts only if the
            // plug-in asks for the "*" node as written.
            player.addPermission(OUT + "mine.*");
            changeWorld(player, "town");
        }

        assertEquals(Arrays.asList(), types(bob));
        assertEquals(Arrays.asList(Material.DIRT, Material.DIAMOND_SWORD), types(carol));
    }

    @Test
    public void inventoryComesBackAtRespawnOnlyWithRetainInventoryNode()
    {
        Player alice = join("Alice", "town", Material.DIRT, Material.DIAMOND);
        Player dave = join("Dave", "town", Material.DIRT, Material.DIAMOND);
        alice.addPermission("stm.OnDeath.town.RetainInventory");

        List<PlayerDeathEvent> deaths = new ArrayList<PlayerDeathEvent>();
        // Each player dies, loses the inventory as in the game, then respawns, and the deaths are
        // kept for the drop checks.
        String said = said(() -> Arrays.asList(alice, dave).forEach(player ->
        {
            deaths.add(new PlayerDeathEvent(player));
            server.getPluginManager().callEvent(deaths.get(deaths.size() - 1));
            // Emptying the inventory here means any items Alice holds afterwards can only have
            // been put back at respawn.
            player.getInventory().clear();
            server.getPluginManager().callEvent(new PlayerRespawnEvent(player));
        }));

        assertEquals(Arrays.asList(Material.DIRT, Material.DIAMOND), types(alice));
        assertEquals(Arrays.asList(), types(dave));
        // Alice's items are expected to be taken out of her drops, while Dave's two items stay
        // there.
        assertEquals(Arrays.asList(), deaths.get(0).getDrops());
        assertEquals(2, deaths.get(1).getDrops().size());
        assertTrue(said, said.contains("Alice <- Your stuff has been restored to you!"));
        // Dave, lacking the node, must get no message at all.
        assertFalse(said, said.contains("Dave"));
    }

    @Test
    public void levelIsKeptOnlyWithRetainXpNode()
    {
        Player alice = join("Alice", "town");
        alice.addPermission("stm.OnDeath.town.RetainXp");
        PlayerDeathEvent aliceDies = new PlayerDeathEvent(alice);
        // Dave has no RetainXp node, so keepLevel must stay at its default of false.
        PlayerDeathEvent daveDies = new PlayerDeathEvent(join("Dave", "town"));

        server.getPluginManager().callEvent(aliceDies);
        server.getPluginManager().callEvent(daveDies);

        assertTrue(aliceDies.getKeepLevel());
        assertFalse(daveDies.getKeepLevel());
    }

    /**
     * Each material's index is its slot, a null leaves that slot empty, and setContents leaves the
     * rest of the 36 slots empty.
     */
    private Player join(String name, String world, Material... materials)
    {
        Player player = new Player(name, new World(world));
        ItemStack[] items = new ItemStack[materials.length];
        for (int slot = 0; slot < materials.length; slot++)
            if (materials[slot] != null) items[slot] = new ItemStack(materials[slot]);
        player.getInventory().setContents(items);
        server.addPlayer(player);
        return player;
    }

    private void changeWorld(Player player, String world)
    {
        World from = player.getWorld();
        // The world is changed before the event fires, so the player is already in the new world
        // and `from` holds the one it left.
        player.setWorld(new World(world));
        server.getPluginManager().callEvent(new PlayerChangedWorldEvent(player, from));
    }

    /**
     * Empty slots are skipped, so a material's list position need not be its slot.
     */
    private static List<Material> types(Player player)
    {
        List<Material> types = new ArrayList<Material>();
        for (ItemStack item : player.getInventory().getContents())
            if (item != null) types.add(item.getType());
        return types;
    }

    // What the players were told while the action ran
    private static String said(Runnable action)
    {
        // The old stream is put back in the finally block even if the action throws, so later
        // output still reaches the console; autoflush makes sure every message lands in the
        // buffer.
        PrintStream console = System.out;
        ByteArrayOutputStream said = new ByteArrayOutputStream();
        System.setOut(new PrintStream(said, true));
        try
        {
            action.run();
        }
        finally
        {
            System.setOut(console);
        }
        return said.toString();
    }
}
