/*
 * Black-box tests of the built plug-in: each test runs org.bukkit.Server as a child JVM on
 * target/classes, writes console lines to its standard input and checks what it prints, where
 * every sender's line starts with "[name] ". start, send, await and run share the process and its
 * two streams, so start must come before the rest. run ends the session by sending stop and
 * reading until the output closes. await consumes what it reads, so a later run sees only lines
 * after the awaited one.
 */
package me.viktor.BLP;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test starts the stand-in server on the built plug-in, as the README's start command does,
 * in a fresh folder for plugins/, and drives it through console lines. The update check reads the
 * file 74157 in that folder, so no test reaches off this machine.
 */
@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class BetterLaunchPadsTest {

    /**
     * Console lines that place three pads, each plate at y 64 on its base block at y 63: stone
     * plate on redstone at x 0 and gold plate on gold at x 5 in world, and a stone plate on
     * redstone in world_nether.
     */
    private static final String[] PADS = {
        "block world 0 63 0 REDSTONE_BLOCK", "block world 0 64 0 STONE_PRESSURE_PLATE",
        "block world 5 63 0 GOLD_BLOCK", "block world 5 64 0 HEAVY_WEIGHTED_PRESSURE_PLATE",
        "block world_nether 0 63 0 REDSTONE_BLOCK", "block world_nether 0 64 0 STONE_PRESSURE_PLATE"};

    @TempDir
    Path dir;
    /**
     * Replaced on each start, so only the latest process is killed after the test;
     * updateNoticeOnJoin's first server has already ended through stop.
     */
    private Process server;
    private Writer console;
    private BufferedReader output;

    private void start() throws IOException {
        // Runs the same java with the test class path so the org.bukkit classes are found; dir as
        // the working directory puts plugins/ inside the temp folder, and standard error goes to
        // the test's own console, so only standard output is read.
        server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Dblp.updateUrl=" + dir.toUri(), "org.bukkit.Server",
                Path.of("target/classes").toAbsolutePath().toString())
                .directory(dir.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Both streams use UTF-8 because the checked lines hold § colour codes, and the server
        // prints its output in UTF-8.
        console = new OutputStreamWriter(server.getOutputStream(), UTF_8);
        output = new BufferedReader(new InputStreamReader(server.getInputStream(), UTF_8));
    }

    private void send(String... lines) throws IOException {
        for (String line : lines) {
            console.write(line + "\n");
        }
        // Without the flush the lines could stay in the writer's buffer while await blocks on
        // reading, and the test would hang until the 60-second timeout.
        console.flush();
    }

    /** Reads what the server prints up to the first line holding the text. */
    private void await(String text) throws IOException {
        // readLine gives null only once the server has closed its output, that is, once the
        // process has ended.
        for (String line; (line = output.readLine()) != null; ) {
            if (line.contains(text)) {
                return;
            }
        }
        fail("the server ended without printing " + text);
    }

    /** Sends the lines and stop, and returns all the server prints until it ends. */
    private List<String> run(String... lines) throws IOException {
        send(lines);
        send("stop");
        // Blocks until the process exits after stop; the class-level timeout bounds this if the
        // server never ends.
        return output.lines().collect(Collectors.toList());
    }

    private static List<String> of(List<String> output, String name) {
        // Slot and lore lines printed by openInventory start with spaces, so this keeps only that
        // sender's messages.
        return output.stream().filter(line -> line.startsWith("[" + name + "] ")).collect(Collectors.toList());
    }

    @AfterEach
    void stopServer() {
        // Kills the process even when a test failed before sending stop; once the server has
        // already exited this has no effect.
        server.destroyForcibly();
    }

    @Test
    void enableWritesTheDefaultConfig() throws IOException {
        start();
        // Sending only stop lets the server enable and then disable the plug-in, so the file is
        // complete before it is compared with the built config.yml.
        run();
        assertEquals(Files.readString(Path.of("target/classes/config.yml")),
                Files.readString(dir.resolve("plugins/BetterLaunchPads/config.yml")));
    }

    @Test
    void padsLaunchWithCooldownBlacklistAndPermission() throws IOException {
        start();
        send(PADS);
        // Yaw 180 faces (0, 0, -1), so a pad with power 2 and height 1 gives velocity 0 1 -2, and
        // the vip pad with power 3 and height 2 gives 0 2 -3; the tiny x from sin 180° prints as
        // 0.00.
        List<String> out = run("join steve", "move steve world 0.5 64 0.5 180 0", "move steve world 0.5 64 0.5 180 0",
                "join alex", "move alex world_nether 0.5 64 0.5 180 0",
                "join bob", "move bob world 5.5 64 0.5 180 0",
                "join vip blp.use.vip", "move vip world 5.5 64 0.5 180 0");
        // steve's two steps on the same pad yield only one velocity line.
        assertEquals(List.of("[steve] fall distance -999.90", "[steve] velocity 0.00 1.00 -2.00",
                "[steve] fall distance -999.90", "[steve] sound ENTITY_BAT_TAKEOFF 3.00 1.00",
                "[steve] fall distance -999.90"), of(out, "steve"));
        // In world_nether alex gets only the fall-distance line and no velocity.
        assertEquals(List.of("[alex] fall distance -999.90"), of(out, "alex"));
        // bob lacks blp.use.vip, so stepping on the gold pad prints nothing at all for him.
        assertEquals(List.of(), of(out, "bob"));
        assertEquals(List.of("[vip] fall distance -999.90", "[vip] velocity 0.00 2.00 -3.00",
                "[vip] fall distance -999.90"), of(out, "vip"));
    }

    @Test
    void launchpadCommand() throws IOException {
        start();
        send("launchpad");
        // This reply also shows the plug-in is enabled, so config.yml exists before it is edited
        // next.
        await("[console] Only players can use this command.");
        Path config = dir.resolve("plugins/BetterLaunchPads/config.yml");
        // With power raised to 4, admin's launch after the reload must be 0 1 -4, which shows the
        // reload read the edited file.
        Files.writeString(config, Files.readString(config).replace("power: 2", "power: 4"));
        send(PADS);
        List<String> out = run("join admin blp.reload", "cmd admin launchpad reload", "move admin world 0.5 64 0.5 180 0",
                "join fan blp", "cmd fan launchpad", "join guest", "cmd guest launchpad");
        assertEquals("[admin] §aBetterLaunchPads config reloaded.", of(out, "admin").get(0));
        assertTrue(out.contains("[admin] velocity 0.00 1.00 -4.00"), out::toString);
        // Only the count of fan's help lines is pinned, plus the homepage line, where
        // Player.spigot appends the component's click URL.
        assertEquals(14, of(out, "fan").size());
        assertTrue(out.contains("[fan] §8§l» §7§lHomePage: §d§lSpigotMC"
                + " (opens https://www.spigotmc.org/resources/betterlaunchpads.74157/)"), out::toString);
        assertEquals(List.of("[guest] §cYou don't have permission to do that."), of(out, "guest"));
    }

    @Test
    void tabCompletesTheFirstArgument() throws IOException {
        start();
        // With only the label, one empty argument is sent, so both subcommands return; a second
        // argument gives nothing, printed as "completions: " with its trailing space.
        List<String> out = run("join steve", "tab steve launchpad", "tab steve launchpad RE", "tab steve launchpad reload r");
        assertEquals(List.of("[steve] completions: reload, list", "[steve] completions: reload", "[steve] completions: "),
                of(out, "steve"));
    }

    @Test
    void updateNoticeOnJoin() throws IOException {
        Files.writeString(dir.resolve("74157"), "2.0");
        start();
        // Waiting for the console notice means the check has finished before anyone joins; only
        // the holder of blp.update is told, and guest gets nothing.
        await("[console] §8[§eBetterLaunchPads§8] §c§lFound new update.");
        List<String> out = run("join admin blp.update", "join guest");
        assertEquals(List.of("[admin] §8[§eBetterLaunchPads§8] §cA new update is out. Visit the plugin page for more info."),
                of(out, "admin"));
        assertEquals(List.of(), of(out, "guest"));

        Files.writeString(dir.resolve("74157"), "1.3");
        start();
        await("[console] §8[§eBetterLaunchPads§8] §a§lNo new updates found.");
        assertEquals(List.of(), of(run("join admin blp.update"), "admin"));
    }

    @Test
    void menuListsEveryPadAndOpensItsScreen() throws IOException {
        start();
        List<String> out = run("join steve blp", "cmd steve launchpad list", "cmd steve launchpad list",
                "click steve 12", "click steve 10", "click steve 0", "join alex", "click alex 0");
        // The menu is opened twice; the lines from the first title to the second form one listing,
        // and the second listing must repeat it line for line.
        int first = out.indexOf("[steve] opens §8§l» §c§lLaunchPad §6§lMenu");
        int second = out.lastIndexOf("[steve] opens §8§l» §c§lLaunchPad §6§lMenu");
        List<String> menu = out.subList(first, second);
        assertEquals(menu, out.subList(second, second + menu.size()));
        // Lore of slots 10 and 11 up to slot 17's red pane; the vip pad's sound is Disabled, so
        // its lore has no Pitch line.
        assertEquals(List.of("  slot 10: STONE_PRESSURE_PLATE §7§lfree", "     ", "    §c§lMaterial §8§l»§f§l STONE_PRESSURE_PLATE",
                "    §c§lBase §8§l»§f§l REDSTONE_BLOCK", "    §c§lPower §8§l»§f§l 2", "    §c§lHeight §8§l»§f§l 1",
                "    §c§lSound §8§l»§f§l ENTITY_BAT_TAKEOFF", "         §c§lPitch §8§l»§f§l 1.0",
                "    §c§lPermission §8§l»§f§l None", "  slot 11: HEAVY_WEIGHTED_PRESSURE_PLATE §7§lvip", "     ",
                "    §c§lMaterial §8§l»§f§l HEAVY_WEIGHTED_PRESSURE_PLATE", "    §c§lBase §8§l»§f§l GOLD_BLOCK",
                "    §c§lPower §8§l»§f§l 3", "    §c§lHeight §8§l»§f§l 2", "    §c§lSound §8§l»§f§l Disabled",
                "    §c§lPermission §8§l»§f§l blp.use.vip"),
                menu.subList(menu.indexOf("  slot 10: STONE_PRESSURE_PLATE §7§lfree"), menu.indexOf("  slot 17: RED_STAINED_GLASS_PANE")));
        // Only filled slots print a "  slot" line, so this counts the 22 items set in the menu.
        assertEquals(22, menu.stream().filter(line -> line.startsWith("  slot")).count());
        assertTrue(menu.contains("  slot 0: BLACK_STAINED_GLASS_PANE"), menu::toString);
        assertEquals(List.of("[steve] click cancelled", "[steve] opens §8§l» §7§l§7§lfree §c§lConfig", "[steve] click cancelled"),
                of(out, "steve").subList(2, 5));
        // A click in the player's own inventory is not the menu's: left alone, and no error.
        assertEquals(List.of(), of(out, "alex"));
        // The server prints any exception from a console line as "error: ...", so this catches
        // failures that would not show in a sender's lines.
        assertTrue(out.stream().noneMatch(line -> line.startsWith("error:")), out::toString);
    }
}
