/*
 * Checks the plugin end to end by feeding console-style lines to the test Server and asserting on
 * what it prints and on Main's public lists. Each test gets a fresh Server rooted in a temporary
 * folder, whose constructor loads plugin.yml and enables the plugin. run captures what those lines
 * print.
 */
package fr.normerix.uhctm;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UhcTMTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private Main main;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		main = (Main) server.plugin;
	}

	/**
	 * Swaps System.out for a buffer while the lines run and restores it in finally, so output is
	 * restored even when a line throws.
	 */
	private String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			for (String line : lines) server.run(line);
		} finally {
			System.setOut(console);
		}
		return printed.toString("UTF-8");
	}

	@Test
	public void joinResetsThePlayerAtSpawn() throws Exception {
		String shown = run("join Bob", "show Bob");
		// A joining player is expected at 0,102,0 in survival with 20 health, the sword in slot 0
		// and the named chest in slot 1.
		assertTrue(shown.startsWith("Bob at world 0.0,102.0,0.0, SURVIVAL, health 20.0, effects []\n  Inventaire\n    0: DIAMOND_SWORD\n    1: CHEST §6Kits\n"));
		run("chat Bob /kit jump");
		// The jump-kit player is moved away, and after 20 ticks is expected back at 0,102,0.
		main.jumpboost.get(0).teleport(new Location(server.world, 9, 70, 9));
		assertTrue(run("tick 20", "show Bob").startsWith("Bob at world 0.0,102.0,0.0"));
	}

	@Test
	public void kitOpensTheMenu() throws Exception {
		String shown = run("join Bob", "chat Bob /kit", "show Bob");
		for (String item : new String[] { "open §6Kits\n    0: SPLASH_POTION", "1: POTION", "2: STAINED_GLASS_PANE", "3: DIAMOND_SWORD",
				"4: GLASS_BOTTLE", "5: LINGERING_POTION", "6: FEATHER §6Fly", "8: BARRIER No Kit" })
			assertTrue(item, shown.contains(item));
	}

	@Test
	public void menuClickTakesTheKitOfItsSlot() throws Exception {
		run("join Bob", "chat Bob /kit");
		// Slot 2 holds the glass pane, which gives no kit and prints nothing, while slot 1 is the
		// Speed potion.
		assertEquals("", run("click Bob 2"));
		assertTrue(run("click Bob 1").contains("§aTu as pris le kit §6Speed §a!"));
		assertEquals(1, main.speed.size());
		assertTrue(run("show Bob").contains("1: POTION Speed"));
	}

	@Test
	public void kitCommandGivesFreeKitsAndGatesTheOthers() throws Exception {
		run("join Bob", "join Ann kit.invi", "chat Bob /kit jump");
		assertEquals(1, main.jumpboost.size());
		assertTrue(run("chat Bob /kit invi").contains("[Bob] §cTu n'as pas la permission de prendre ce kit !"));
		assertTrue(main.invi.isEmpty());
		// Ann ends up only in the invi list: INVI in capitals still matches, and the speed kit
		// does not remain beside it.
		run("chat Ann /kit speed", "chat Ann /kit INVI");
		assertEquals(1, main.invi.size());
		assertTrue(main.speed.isEmpty());
		assertTrue(run("chat Bob /kit nokit").contains("§aTu n'as plus de kit !"));
		assertTrue(main.jumpboost.isEmpty());
		assertEquals("[Bob] /kit <kit>\n", run("chat Bob /kit jump speed"));
	}

	@Test
	public void clearBlockNeedsItsPermission() throws Exception {
		run("join Bob", "join Op UhcTraining.ClearBlock", "place Bob 1 100 1 STONE", "place Bob 2 100 1 STONE");
		assertEquals("[Bob] Tu n'as pas les perms !\nSTONE\n", run("chat Bob /clearblock", "block 1 100 1"));
		// Both stones Bob placed are counted, cleared to air and dropped from the placed-block
		// list.
		assertTrue(run("chat Op /clearblock", "block 1 100 1").endsWith("[Op] 2 §6 blocs ont été suprimer !\nAIR\n"));
		assertTrue(main.blocplayer.isEmpty());
	}

	@Test
	public void uhctmPresentsThePlugin() throws Exception {
		String printed = run("join Bob", "chat Bob /uhctm");
		assertTrue(printed.startsWith("[Bob] titre §6§lUhc§eTM / §aby §a§l_Devname#0001\n"));
		assertEquals(4, printed.split("\n").length);
	}

	@Test
	public void mapBlocksAreProtectedFromBreaking() throws Exception {
		server.world.getBlockAt(3, 100, 3).setType(Material.STONE);
		run("join Bob", "join Builder UhcTraining.build");
		assertEquals("[Bob] §cTu ne peux pas casser les blocs de la map !\nSTONE\n", run("break Bob 3 100 3", "block 3 100 3"));
		// A block Bob placed himself may be broken, and the build permission lifts the map
		// protection.
		assertEquals("AIR\n", run("place Bob 4 100 4 STONE", "break Bob 4 100 4", "block 4 100 4"));
		assertEquals("AIR\n", run("break Builder 3 100 3", "block 3 100 3"));
	}

	@Test
	public void placedBlocksAreCheckedThenVanish() throws Exception {
		server.world.getBlockAt(5, 99, 5).setType(Material.CROPS);
		run("join Bob");
		assertEquals("[Bob] §cTu ne peux pas poser de bloc aussi haut !\nAIR\n", run("place Bob 0 121 0 STONE", "block 0 121 0"));
		// A stone at 6,100,6, diagonal above the crops set at 5,99,5, does not stay, unlike the
		// one at 8,100,8.
		assertEquals("AIR\n", run("place Bob 6 100 6 STONE", "block 6 100 6"));
		// A kept block is still there after 4799 ticks and is gone, and off the list, at tick
		// 4800.
		assertEquals("STONE\n", run("place Bob 8 100 8 STONE", "tick 4799", "block 8 100 8"));
		assertEquals(1, main.blocplayer.size());
		assertEquals("AIR\n", run("tick 1", "block 8 100 8"));
		assertTrue(main.blocplayer.isEmpty());
	}
}
