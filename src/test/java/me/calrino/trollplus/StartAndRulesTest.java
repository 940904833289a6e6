/*
 * Runs on the HostFixture host and checks what all commands share: startup wiring, the help
 * command, permission refusals, syntax and not-found replies, toggles switching back off, a config
 * message switch, and commandtroll's handling of permissions and a leading slash.
 */
package me.calrino.trollplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.calrino.trollplus.listeners.PlayerChatListener;
import me.calrino.trollplus.listeners.PlayerInteractListener;
import me.calrino.trollplus.listeners.PlayerMoveListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Listener;
import org.junit.Test;

public class StartAndRulesTest extends HostFixture {

    @Test
    public void startBindsEveryCommandRegistersListenersSavesConfigAndStops() {
        // Each command from plugin.yml must have an executor bound by the plug-in's start.
        for (PluginCommand command : server.getCommands().values()) {
            assertNotNull(command.getName(), command.getExecutor());
        }
        List<Class<?>> listeners = new ArrayList<Class<?>>();
        for (Listener l : Bukkit.getPluginManager().getListeners()) listeners.add(l.getClass());
        // Order counts here: the move listener, then chat, then interact.
        assertEquals(Arrays.<Class<?>>asList(PlayerMoveListener.class, PlayerChatListener.class, PlayerInteractListener.class), listeners);
        assertTrue(new File(data.getRoot(), "config.yml").exists());
        assertTrue(printed("** has been enabled."));
        server.stop();
        assertTrue(printed("** has been disabled."));
    }

    @Test
    public void trollplusShowsVersionHelpPagesAndRefusesTheRest() {
        run("trollplus");
        assertEquals("TrollPlus v1.0 coded by SampleAuthor.", console());
        run("trollplus help");
        // Index 1 is the second console line, so help with no page shows page 1.
        assertTrue(server.console.messages.get(1).contains("Help Page 1"));
        for (int page = 1; page <= 6; page++) {
            run("trollplus help " + page);
            assertTrue(printed("TrollPlus v1.0 || Help Page " + page));
        }
        // Two numbers after help are refused rather than read as a page.
        run("trollplus help 2 3");
        assertEquals("** Please use /trollplus help.", console());
        steve.chat("/trollplus help");
        // Steve has no help node, yet the bare command below still answers him, so it needs none.
        assertEquals("** " + ChatColor.stripColor(TrollPlus.nopermission), last(steve.messages));
        steve.chat("/trollplus");
        assertEquals("TrollPlus v1.0 coded by SampleAuthor.", last(steve.messages));
    }

    @Test
    public void everyCommandRefusesASenderWithoutItsNode() {
        for (String name : server.getCommands().keySet()) {
            if (name.equals("trollplus")) continue;
            // Two plausible arguments mean only the missing node can cause the refusal, and Alex
            // must stay as he was.
            steve.chat("/" + name + " Alex zombie");
            assertEquals(name, "** " + ChatColor.stripColor(TrollPlus.nopermission), last(steve.messages));
        }
        assertTrue(alex.messages.isEmpty());
        // 20 health and y 64 are Alex's starting values on this host.
        assertEquals(20, alex.getHealth(), 0);
        assertEquals(64, alex.getLocation().getY(), 0);
        assertTrue(TrollPlus.freeze.isEmpty());
    }

    @Test
    public void wrongArgumentCountsAndUnknownPlayersAreAnswered() {
        Map<String, String> rest = new HashMap<String, String>();
        // Each command gets extra text so only the player name is wrong; the split turns jointroll
        // X into key jointroll with value " X".
        for (String name : server.getCommands().keySet()) rest.put(name, "");
        String[] needMore = {"jointroll X", "leavetroll X", "titletroll Hi", "gangtroll zombie", "slaptroll normal",
            "achievementtroll a global", "chattroll hi", "commandtroll hi", "paytroll 5", "bombtroll 6", "switchtroll Alex"};
        for (String s : needMore) rest.put(s.split(" ")[0], s.substring(s.indexOf(' ')));
        String noplayer = ChatColor.stripColor(TrollPlus.noplayer);
        for (String name : rest.keySet()) {
            // demotroll reports an unknown name differently and is checked on its own below.
            if (name.equals("trollplus") || name.equals("demotroll")) continue;
            run(name);
            // Replies may be in English or in Russian.
            assertTrue(name, console().contains("Wrong syntax") || console().contains("Используйте"));
            run(name + " Nobody" + rest.get(name));
            assertTrue(name, console().endsWith(noplayer));
            // These take free text after the name, so more words stay valid.
            if (name.matches("titletroll|chattroll|commandtroll")) continue;
            // Four extra words push every other command over its argument count.
            run(name + " Alex" + rest.get(name) + " a b c d");
            assertTrue(name, console().contains("Wrong syntax") || console().contains("Используйте"));
        }
        run("switchtroll Alex Nobody");
        assertTrue(console().endsWith(noplayer));
        run("demotroll Nobody");
        assertTrue(steve.getHandle().playerConnection.sent.isEmpty());
        assertTrue(alex.messages.isEmpty());
    }

    @Test
    public void togglesTurnOffAgain() {
        // Each toggle is sent twice so the second call turns it off. With lag off, Steve's move
        // from x 5 lands at 6 and his chat reaches Alex unchanged.
        run("freezetroll Steve", "freezetroll Steve", "badspellingtroll Steve", "badspellingtroll Steve",
            "laggtroll Steve", "wait 180", "laggtroll Steve", "move Steve 1 0 0", "Steve: hallo");
        assertEquals(6, steve.getLocation().getX(), 0);
        assertEquals("<Steve> hallo", last(alex.messages));
        assertTrue(TrollPlus.laggmove.isEmpty());
    }

    @Test
    public void aMessageSetToFalseIsKeptBack() throws Exception {
        // Only the heal message is switched off: the heal still leaves 1 health, and Steve gets no
        // line.
        config("enable_heal_message: false\n");
        run("healtroll Steve");
        assertEquals(1, steve.getHealth(), 0);
        assertTrue(steve.messages.isEmpty());
    }

    @Test
    public void commandsRunAsThePlayerWithItsOwnPermissionsAndRefuseASlash() {
        // The console makes Steve run it, and Steve lacks the optroll node, so he gets the
        // refusal.
        run("commandtroll Steve optroll Alex");
        assertEquals("** " + ChatColor.stripColor(TrollPlus.nopermission), last(steve.messages));
        // A leading slash is refused in both commands with a Russian reply, and nothing reaches
        // Alex.
        run("commandtroll Steve /optroll Alex", "chattroll Steve /op me");
        assertTrue(console().contains("Пожалуйста не используйте"));
        assertTrue(alex.messages.isEmpty());
    }
}
