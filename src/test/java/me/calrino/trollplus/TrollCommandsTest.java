/*
 * Runs each troll command or listener through console lines on the HostFixture host. Each test
 * checks the effect on the players, the world and the printed host output. Several tests chain
 * commands or advance ticks with wait to reach delayed effects.
 */
package me.calrino.trollplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import me.calrino.trollplus.util.ColoredParticle;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

/** One test a troll command or listener, typed at the console host with Alex (at x 0) and Steve (at x 5) online. */
public class TrollCommandsTest extends HostFixture {

    /**
     * Shortcut for the material at a block of the host's world.
     */
    private Material block(int x, int y, int z) {
        return server.world.getBlockAt(x, y, z).getType();
    }

    @Test
    public void optrollAndDeoptrollSendFakeNotices() {
        run("optroll Steve");
        assertEquals("[CONSOLE: Opped Steve]", last(steve.messages));
        run("deoptroll Steve");
        assertEquals("[CONSOLE: De-opped Steve]", last(steve.messages));
        // The notice is fake, so Steve is still no operator.
        assertFalse(steve.isOp());
    }

    @Test
    public void demotrollSendsTheGameStatePacket() {
        run("demotroll Steve");
        assertEquals("[PacketPlayOutGameStateChange(5, 0.0)]", steve.getHandle().playerConnection.sent.toString());
        assertEquals("** Player Steve got demotrolled.", console());
        // Without a connection the packet cannot be sent, and the command reports failure instead.
        steve.getHandle().playerConnection = null;
        run("demotroll Steve");
        assertEquals("** Player Steve could not be demotrolled.", console());
    }

    @Test
    public void lifttrollAndVoidtrollMoveThePlayerUpAndDown() {
        run("lifttroll Alex", "voidtroll Steve");
        // Alex rises from y 64 by 30 to 94, and Steve drops by 256 to -192.
        assertEquals(new Location(server.world, 0, 94, 0), alex.getLocation());
        assertEquals(new Location(server.world, 5, -192, 0), steve.getLocation());
        assertEquals("Welcome to the void!", last(steve.messages));
    }

    @Test
    public void burntrollSetsFireTicks() {
        run("burntroll Steve");
        // 100 ticks is five seconds of fire at 20 ticks a second.
        assertEquals(100, steve.getFireTicks());
        assertEquals("You are burning!", last(steve.messages));
    }

    @Test
    public void spamtrollSendsFifteenLinesOnePerTenTicks() {
        run("spamtroll Steve", "wait 149");
        // 14 lines after 149 ticks and 15 after 150 puts the first line at tick 10 and the
        // fifteenth at tick 150.
        assertEquals(14, steve.messages.size());
        run("wait 1");
        assertEquals(15, steve.messages.size());
        // The fake speaker is one of the online names.
        assertTrue(last(steve.messages).matches("(Alex|Steve): Hey, look at me!"));
    }

    @Test
    public void bantrollHacktrollAndStoptrollKick() {
        run("bantroll Steve", "hacktroll Alex");
        assertTrue(printed("Steve was kicked: You are banned from this server!"));
        assertTrue(printed("Alex was kicked: NCP: Please stop hacking or you will be banned."));
        // Both kicks leave nobody online.
        assertTrue(Bukkit.getOnlinePlayers().isEmpty());
    }

    @Test
    public void stoptrollFakesAServerStop() {
        run("stoptroll Steve");
        assertEquals("(CONSOLE: Stopping the server..", last(steve.messages));
        // The stop is fake: Steve is kicked with the server-closed reason.
        assertFalse(steve.isOnline());
        assertTrue(printed("Steve was kicked: Server closed."));
    }

    @Test
    public void titletrollShowsTheWordsAsTitle() {
        run("titletroll Steve Hello there");
        // Words after the name are joined with single spaces.
        assertEquals("Hello there", steve.getTitle());
        assertEquals("** You have titletrolled Steve.", console());
        run("titletroll Steve");
        // A name with no title is a syntax error.
        assertEquals("** Wrong syntax. Use: ./titletroll <player> <title>", console());
    }

    @Test
    public void dirttrollFillsOnlyTheEmptySlots() {
        // Slot 3 is filled first so the test can show that occupied slots are kept.
        steve.getInventory().setItem(3, new ItemStack(Material.PUMPKIN));
        run("dirttroll Steve");
        ItemStack[] items = steve.getInventory().getContents();
        assertEquals(Material.PUMPKIN, items[3].getType());
        // Slots 0 and 35 are the first and last of the 36 storage slots.
        assertEquals(new ItemStack(Material.DIRT, 64), items[35]);
        assertEquals(new ItemStack(Material.DIRT, 64), items[0]);
    }

    @Test
    public void jointrollAndLeavetrollSendFakeLines() {
        run("jointroll Steve Notch");
        // The name given, not a real player, appears in the line.
        assertEquals("Notch joined the game.", last(steve.messages));
        run("leavetroll Steve Notch");
        assertEquals("Notch left the game.", last(steve.messages));
    }

    @Test
    public void explodetrollShowsParticlesToPlayersInRangeAndKills() {
        // Moving Steve to x 100 puts him out of the particle range around Alex.
        steve.teleport(new Location(server.world, 100, 64, 0));
        run("explodetroll Alex");
        assertTrue(printed("Alex sees particle EXPLOSION_NORMAL"));
        assertFalse(printed("Steve sees particle"));
        assertTrue(printed("sound ENTITY_GENERIC_EXPLODE"));
        assertEquals(0, alex.getHealth(), 0);
        assertEquals("You exploded!", last(alex.messages));
    }

    @Test
    public void pumpkintrollAndDisarmtrollChangeTheHelmet() {
        run("pumpkintroll Alex");
        assertEquals(Material.PUMPKIN, alex.getInventory().getHelmet().getType());
        run("disarmtroll Alex");
        // disarmtroll leaves four null armour slots, so the pumpkin is gone too.
        assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(alex.getInventory().getArmorContents()));
    }

    @Test
    public void gangtrollSpawnsARingOfEightOrNothingForAnUnknownKind() {
        run("gangtroll Steve dragon");
        // An unknown mob kind spawns nothing.
        assertTrue(server.world.getEntities().isEmpty());
        run("gangtroll Steve zombie");
        assertEquals(8, server.world.getEntities().size());
        for (Entity e : server.world.getEntities()) {
            assertEquals(EntityType.ZOMBIE, e.getType());
            // Each of the eight zombies lies on the square of half-width 2 around Steve at x 5, z
            // 0.
            assertEquals(2, Math.max(Math.abs(e.getLocation().getX() - 5), Math.abs(e.getLocation().getZ())), 0);
        }
        assertEquals("Watch your back!", last(steve.messages));
    }

    @Test
    public void freezetrollUndoesMoves() {
        run("freezetroll Steve", "move Steve 1 0 0");
        // The move of 1 is undone, so Steve stays at x 5.
        assertEquals(5, steve.getLocation().getX(), 0);
        assertEquals("You can't move, you are frozen!", last(steve.messages));
    }

    @Test
    public void droptrollDropsTheHeldStackOrTellsThatNothingIsHeld() {
        steve.getInventory().setItemInHand(new ItemStack(Material.DIRT, 64));
        run("droptroll Steve");
        // The dropped item is the first entity in the world.
        CraftEntity drop = (CraftEntity) server.world.getEntities().get(0);
        assertEquals(new ItemStack(Material.DIRT, 64), drop.getItemStack());
        assertEquals(steve.getLocation(), drop.getLocation());
        // The hand reads AIR after the drop, so the second run finds nothing held.
        assertEquals(Material.AIR, steve.getItemInHand().getType());
        run("droptroll Steve");
        assertEquals("** Steve holds nothing.", console());
    }

    @Test
    public void badspellingtrollSwapsLettersInChat() {
        run("badspellingtroll Steve", "Steve: hallo it");
        // In these words, a became e and i became o.
        assertEquals("<Steve> hello ot", last(alex.messages));
    }

    @Test
    public void cleartrollEmptiesTheInventory() {
        // Dirt fills storage and a pumpkin fills the helmet first, so clearing must empty both.
        run("dirttroll Steve", "pumpkintroll Steve", "cleartroll Steve");
        assertEquals("Steve's inventory: armour [null, null, null, null]", steve.getInventory().toString());
    }

    @Test
    public void healtrollAndStarvetrollLeaveHalfAHeartAndNoFood() {
        run("healtroll Steve", "starvetroll Steve");
        assertEquals(1, steve.getHealth(), 0);
        assertEquals(0, steve.getFoodLevel());
        // Both commands leave exactly these two lines for Steve, in order.
        assertEquals(Arrays.asList("You have been healed!", "You are starving!"), steve.messages);
    }

    @Test
    public void switchtrollSwapsPlacesAfterTenTicks() {
        run("switchtroll Alex Steve");
        // Before the 10 ticks pass, Alex is still at x 0; after them, the two have swapped x 0 and
        // x 5.
        assertEquals(0, alex.getLocation().getX(), 0);
        run("wait 10");
        assertEquals(5, alex.getLocation().getX(), 0);
        assertEquals(0, steve.getLocation().getX(), 0);
        assertEquals("You have been switched!", last(alex.messages));
    }

    @Test
    public void laggtrollHoldsBackALaggedPlayerWhoIsNotFirstOnline() {
        // After 180 ticks, a move by Steve is held back at x 5. 130 ticks later a move goes
        // through to 6, and 30 ticks after that Steve is pulled back to 5 with the bad-connection
        // line.
        run("laggtroll Steve", "wait 180", "move Steve 1 0 0");
        assertEquals(5, steve.getLocation().getX(), 0);
        assertEquals("You are lagging!", last(steve.messages));
        run("wait 130", "move Steve 1 0 0");
        assertEquals(6, steve.getLocation().getX(), 0);
        run("wait 30");
        assertEquals("Your connection is bad, you may be lagging.", last(steve.messages));
        assertEquals(5, steve.getLocation().getX(), 0);
        // Alex joined first, and his move of 1 goes through.
        run("move Alex 1 0 0");
        assertEquals(1, alex.getLocation().getX(), 0);
    }

    @Test
    public void potatotrollGivesAHolyPotatoThatGivesEightEffects() {
        run("potatotroll Alex", "use Alex");
        assertEquals("Nom nom, this potato is good!", last(alex.messages));
        // Eating gives eight effects, night vision among them for 100 ticks, and uses up the
        // potato in slot 0.
        assertEquals(8, alex.effects.size());
        assertEquals(100, alex.effects.get(PotionEffectType.NIGHT_VISION).getDuration());
        assertNull(alex.getInventory().getItem(0));
    }

    @Test
    public void lightningtrollStrikesAndKills() {
        run("lightningtroll Steve");
        // The strike lands at Steve's position, x 5, y 64, z 0.
        assertTrue(printed("lightning strikes at world 5.0, 64.0, 0.0"));
        assertTrue(printed("Steve sees particle CRIT"));
        assertEquals(0, steve.getHealth(), 0);
    }

    @Test
    public void slaptrollNormalIsWeakerThanStrong() {
        run("slaptroll Steve normal");
        // Normal gives velocity 0.7, 0.4, 0.0 and strong gives 1.1, 1.0, 0.0, both with no z part.
        assertEquals("0.7, 0.4, 0.0", steve.getVelocity().toString());
        run("slaptroll Steve strong");
        assertEquals("1.1, 1.0, 0.0", steve.getVelocity().toString());
        assertEquals("You have been slapped!", last(steve.messages));
    }

    @Test
    public void publicinvtrollOpensTheInventoryForTheOthers() {
        run("publicinvtroll Alex");
        assertTrue(printed("Steve opens Alex's inventory"));
        // Alex, the target, opens nothing.
        assertFalse(printed("Alex opens"));
    }

    @Test
    public void drunktrollAndPotionTrollsGiveTheirEffects() {
        run("drunktroll Alex", "blindtroll Steve", "slowtroll Steve", "poisontroll Steve");
        // drunktroll gives Alex four effects, in this order.
        assertEquals(Arrays.asList(PotionEffectType.CONFUSION, PotionEffectType.SLOW_DIGGING, PotionEffectType.WEAKNESS,
            PotionEffectType.SLOW), Arrays.asList(alex.effects.keySet().toArray()));
        assertEquals("You are drunk!", last(alex.messages));
        for (PotionEffectType type : Arrays.asList(PotionEffectType.BLINDNESS, PotionEffectType.SLOW, PotionEffectType.POISON)) {
            // Each single-effect troll lasts 100 ticks at amplifier 0.
            assertEquals(100, steve.effects.get(type).getDuration());
            assertEquals(0, steve.effects.get(type).getAmplifier());
        }
        assertEquals(Arrays.asList("You are blind!", "You are slow!", "You have been poisoned!"), steve.messages);
    }

    @Test
    public void timeswitchtrollShiftsThePlayerTime() {
        run("timeswitchtroll Steve");
        // Steve's own clock reads 60000.
        assertEquals(60000, steve.getPlayerTime());
        assertEquals("The time has changed!", last(steve.messages));
    }

    @Test
    public void achievementtrollGlobalReachesAllPrivateOnlyTheTarget() {
        run("achievementtroll Steve Diamonds private");
        assertEquals("Steve has just earned the achievement [Diamonds]", last(steve.messages));
        // Private leaves Alex without a line, while global reaches him.
        assertTrue(alex.messages.isEmpty());
        run("achievementtroll Steve Wood global");
        assertEquals("Steve has just earned the achievement [Wood]", last(alex.messages));
    }

    @Test
    public void chattrollMakesThePlayerChat() {
        run("chattroll Steve hi there");
        // The chat line ends with a space after the last word.
        assertEquals("<Steve> hi there ", last(alex.messages));
    }

    @Test
    public void commandtrollRunsTheCommandAsThePlayer() {
        // Steve is made operator first, so the optroll he is made to run succeeds and Alex sees it
        // as sent by Steve.
        run("op Steve", "commandtroll Steve optroll Alex");
        assertEquals("[Steve: Opped Alex]", last(alex.messages));
    }

    @Test
    public void crashtrollOnlyConfirms() {
        run("crashtroll Steve");
        assertEquals("** You have crashtrolled Steve.", console());
        // Only the sender gets a confirmation, and Steve gets nothing.
        assertTrue(steve.messages.isEmpty());
    }

    @Test
    public void traptrollEnclosesThePlayerInGlass() {
        run("traptroll Alex");
        // Ten glass blocks: four sides at feet and head height around Alex at 0, 64, 0, one above
        // the head and one under the feet.
        int[][] cage = {{1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}, {1, 1, 0}, {-1, 1, 0}, {0, 1, 1}, {0, 1, -1}, {0, 2, 0}, {0, -1, 0}};
        for (int[] b : cage) assertEquals(Material.GLASS, block(b[0], 64 + b[1], b[2]));
        // Alex's own block stays air.
        assertEquals(Material.AIR, block(0, 64, 0));
    }

    @Test
    public void webtrollFillsOnlyTheAirAroundThePlayer() {
        // The stone sits inside the 3 by 2 by 3 block, so of its 18 blocks 17 become webs.
        server.world.getBlockAt(6, 64, 1).setType(Material.STONE);
        run("webtroll Steve");
        int webs = 0;
        // The search box reaches one block past the filled block on each side, so a web placed
        // outside it would break the count.
        for (int x = 3; x <= 7; x++) {
            for (int y = 63; y <= 66; y++) {
                for (int z = -2; z <= 2; z++) {
                    if (block(x, y, z) == Material.WEB) webs++;
                }
            }
        }
        assertEquals(17, webs);
        assertEquals(Material.STONE, block(6, 64, 1));
        // The ground under Steve stays dirt.
        assertEquals(Material.DIRT, block(5, 63, 0));
    }

    @Test
    public void bctrollBroadcastsAConfiguredLine() {
        run("bctroll Steve");
        String line = last(alex.messages);
        boolean found = false;
        for (int i = 1; i <= 8; i++) {
            // The broadcast must equal one of bc_message1 to bc_message8 with %target% replaced by
            // the name.
            found |= TrollPlus.plugin.getConfig().getString("bc_message" + i).replace("%target%", "Steve").equals(line);
        }
        assertTrue(line, found);
    }

    @Test
    public void rotatetrollTurnsThePitch() {
        run("rotatetroll Steve");
        // Steve's pitch ends at 180.
        assertEquals(180, steve.getLocation().getPitch(), 0);
        assertEquals("Your head has been rotated!", last(steve.messages));
    }

    @Test
    public void paytrollSendsAFakePayment() {
        run("paytroll Steve 500");
        // The amount given appears in the fake line.
        assertEquals("500$ has been added to your account.", last(steve.messages));
    }

    @Test
    public void bombtrollCountsDownAndExplodesWithinItsBounds() {
        run("bombtroll Steve 4", "bombtroll Steve 9999");
        assertEquals("** Please choose a lower number.", console());
        assertTrue(server.console.messages.get(0).contains("Please choose a number above 5."));
        run("bombtroll Steve 6");
        assertEquals("The target will explode in 6 seconds.", console());
        run("wait 100");
        // After 100 ticks, five seconds of the six, Steve has the last three counts and full
        // health.
        assertEquals(Arrays.asList("3...", "2...", "1..."), steve.messages);
        assertEquals(20, steve.getHealth(), 0);
        run("wait 20");
        assertEquals("BOOM!", last(steve.messages));
        // At tick 120, six seconds in, he gets BOOM and 0 health.
        assertEquals(0, steve.getHealth(), 0);
    }

    @Test
    public void tnttrollPrimesTntAbovePlayer() {
        run("tnttroll Steve");
        CraftEntity tnt = (CraftEntity) server.world.getEntities().get(0);
        assertEquals(EntityType.PRIMED_TNT, tnt.getType());
        // The TNT sits one block above Steve's 5, 64, 0, with an 80-tick fuse.
        assertEquals(new Location(server.world, 5, 65, 0), tnt.getLocation());
        assertEquals(80, tnt.getFuseTicks());
    }

    @Test
    public void screamtrollPlaysTwoScreams() {
        run("screamtroll Steve");
        assertTrue(printed("Steve hears ENTITY_ENDERMEN_SCREAM"));
        // Both screams are played to Steve.
        assertTrue(printed("Steve hears ENTITY_GHAST_SCREAM"));
    }

    @Test
    public void burytrollBuildsAGraveOrRefusesInTheAir() throws Exception {
        run("lifttroll Steve", "burytroll Steve");
        // Steve was lifted first, so he is in the air and the grave is refused.
        assertEquals("** Cannot bury the target, he is not on the ground.", console());
        config("grave_design: 2\n");
        run("burytroll Alex");
        // With design 2, Alex ends two blocks down and one along z, at 0, 62, 1, with a slab, a
        // flower and stone around the grave.
        assertEquals(new Location(server.world, 0, 62, 1), alex.getLocation());
        assertEquals(Material.AIR, block(0, 63, 0));
        assertEquals(Material.STEP, block(0, 64, 1));
        assertEquals(Material.YELLOW_FLOWER, block(1, 64, 0));
        assertEquals(Material.STONE, block(0, 64, -1));
        assertEquals(Material.STONE, block(0, 65, -1));
    }

    @Test
    public void coloredParticleSendsTheColourAsOffsets() {
        Location at = alex.getLocation();
        ColoredParticle.RED_DUST.send(at, Arrays.<Player>asList(steve), 255, 0, 0);
        // 255 red becomes offset 1.0 and green and blue become 0, with count 0 and speed 1.
        assertTrue(printed("Steve sees particle REDSTONE at world 0.0, 64.0, 0.0 (yaw 0.0, pitch 0.0), count 0, offsets 1.0, 0.0, 0.0, speed 1.0"));
        // Here Alex sees it, and Steve, 5 blocks away, does not.
        ColoredParticle.MOB_SPELL.send(at, 3, 0, 255, 0);
        assertTrue(printed("Alex sees particle SPELL_MOB"));
        assertFalse(printed("Steve sees particle SPELL_MOB"));
    }
}
