/*
 * Binds each command name to a newly built executor, all inside the constructor, so constructing
 * the object is the whole act of registration. It reads TrollPlus.plugin, which onEnable assigns
 * just before building this object; built any earlier, every lookup would hit a null reference.
 * One executor instance serves every use of its command, so any state it keeps is shared across
 * all senders and invocations. Adding a command takes a plugin.yml entry with the same label, an
 * import above and a line in the constructor.
 */
package me.calrino.trollplus.commands;

import me.calrino.trollplus.TrollPlus;
import me.calrino.trollplus.commands.chat.AchievementtrollCommand;
import me.calrino.trollplus.commands.chat.BctrollCommand;
import me.calrino.trollplus.commands.chat.ChattrollCommand;
import me.calrino.trollplus.commands.chat.CommandtrollCommand;
import me.calrino.trollplus.commands.chat.SpamtrollCommand;
import me.calrino.trollplus.commands.inventory.CleartrollCommand;
import me.calrino.trollplus.commands.inventory.DirttrollCommand;
import me.calrino.trollplus.commands.inventory.DisarmtrollCommand;
import me.calrino.trollplus.commands.inventory.DroptrollCommand;
import me.calrino.trollplus.commands.inventory.PotatotrollCommand;
import me.calrino.trollplus.commands.inventory.PublicinvtrollCommand;
import me.calrino.trollplus.commands.inventory.PumpkintrollCommand;
import me.calrino.trollplus.commands.kick.BantrollCommand;
import me.calrino.trollplus.commands.message.DeoptrollCommand;
import me.calrino.trollplus.commands.message.JointrollCommand;
import me.calrino.trollplus.commands.message.LeavetrollCommand;
import me.calrino.trollplus.commands.message.OptrollCommand;
import me.calrino.trollplus.commands.message.PaytrollCommand;
import me.calrino.trollplus.commands.other.BurntrollCommand;
import me.calrino.trollplus.commands.other.CrashtrollCommand;
import me.calrino.trollplus.commands.other.DemotrollCommand;
import me.calrino.trollplus.commands.other.FreezetrollCommand;
import me.calrino.trollplus.commands.other.GangtrollCommand;
import me.calrino.trollplus.commands.other.HacktrollCommand;
import me.calrino.trollplus.commands.other.HealtrollCommand;
import me.calrino.trollplus.commands.other.LaggtrollCommand;
import me.calrino.trollplus.commands.other.RotatetrollCommand;
import me.calrino.trollplus.commands.other.ScreamtrollCommand;
import me.calrino.trollplus.commands.other.SlaptrollCommand;
import me.calrino.trollplus.commands.other.StarvetrollCommand;
import me.calrino.trollplus.commands.other.StoptrollCommand;
import me.calrino.trollplus.commands.other.TitletrollCommand;
import me.calrino.trollplus.commands.potion.BlindtrollCommand;
import me.calrino.trollplus.commands.potion.DrunktrollCommand;
import me.calrino.trollplus.commands.potion.PoisontrollCommand;
import me.calrino.trollplus.commands.potion.SlowtrollCommand;
import me.calrino.trollplus.commands.teleport.LifttrollCommand;
import me.calrino.trollplus.commands.teleport.SwitchtrollCommand;
import me.calrino.trollplus.commands.teleport.VoidtrollCommand;
import me.calrino.trollplus.commands.toggle.BadspellingtrollCommand;
import me.calrino.trollplus.commands.world.BombtrollCommand;
import me.calrino.trollplus.commands.world.BurytrollCommand;
import me.calrino.trollplus.commands.world.ExplodetrollCommand;
import me.calrino.trollplus.commands.world.LightingtrollCommand;
import me.calrino.trollplus.commands.world.TimeswitchtrollCommand;
import me.calrino.trollplus.commands.world.TnttrollCommand;
import me.calrino.trollplus.commands.world.TraptrollCommand;
import me.calrino.trollplus.commands.world.WebtrollCommand;

/**
 * Has no fields; the instance is dropped right after construction, and only its effect on the
 * plugin's commands remains.
 */
public class RegisterCommands {

    /**
     * Bukkit's getCommand returns null for a name that plugin.yml does not declare, so a missing
     * or misspelled label throws a NullPointerException here. That aborts onEnable and leaves
     * every command after it without an executor. There are 49 names in all.
     */
    public RegisterCommands() {
        // The root command comes first, so it is bound even if a later lookup fails.
        TrollPlus.plugin.getCommand("trollplus").setExecutor(new TrollPlusCommand());
        // Executors are constructed eagerly at enable time, so any work in their constructors runs
        // here, before RegisterListeners and before the repeating tasks are scheduled. They can
        // already read TrollPlus.plugin during construction, because it was assigned first.
        TrollPlus.plugin.getCommand("optroll").setExecutor(new OptrollCommand());
        TrollPlus.plugin.getCommand("deoptroll").setExecutor(new DeoptrollCommand());
        TrollPlus.plugin.getCommand("demotroll").setExecutor(new DemotrollCommand());
        TrollPlus.plugin.getCommand("lifttroll").setExecutor(new LifttrollCommand());
        TrollPlus.plugin.getCommand("burntroll").setExecutor(new BurntrollCommand());
        TrollPlus.plugin.getCommand("spamtroll").setExecutor(new SpamtrollCommand());
        TrollPlus.plugin.getCommand("bantroll").setExecutor(new BantrollCommand());
        TrollPlus.plugin.getCommand("titletroll").setExecutor(new TitletrollCommand());
        TrollPlus.plugin.getCommand("voidtroll").setExecutor(new VoidtrollCommand());
        TrollPlus.plugin.getCommand("dirttroll").setExecutor(new DirttrollCommand());
        TrollPlus.plugin.getCommand("jointroll").setExecutor(new JointrollCommand());
        TrollPlus.plugin.getCommand("leavetroll").setExecutor(new LeavetrollCommand());
        TrollPlus.plugin.getCommand("explodetroll").setExecutor(new ExplodetrollCommand());
        TrollPlus.plugin.getCommand("pumpkintroll").setExecutor(new PumpkintrollCommand());
        TrollPlus.plugin.getCommand("gangtroll").setExecutor(new GangtrollCommand());
        TrollPlus.plugin.getCommand("freezetroll").setExecutor(new FreezetrollCommand());
        TrollPlus.plugin.getCommand("droptroll").setExecutor(new DroptrollCommand());
        TrollPlus.plugin.getCommand("badspellingtroll").setExecutor(new BadspellingtrollCommand());
        TrollPlus.plugin.getCommand("cleartroll").setExecutor(new CleartrollCommand());
        TrollPlus.plugin.getCommand("healtroll").setExecutor(new HealtrollCommand());
        TrollPlus.plugin.getCommand("switchtroll").setExecutor(new SwitchtrollCommand());
        TrollPlus.plugin.getCommand("starvetroll").setExecutor(new StarvetrollCommand());
        // TrollPlus schedules its two lag tasks only after this constructor returns, so those
        // tasks first run once every executor is bound.
        TrollPlus.plugin.getCommand("laggtroll").setExecutor(new LaggtrollCommand());
        TrollPlus.plugin.getCommand("hacktroll").setExecutor(new HacktrollCommand());
        TrollPlus.plugin.getCommand("potatotroll").setExecutor(new PotatotrollCommand());
        TrollPlus.plugin.getCommand("lightningtroll").setExecutor(new LightingtrollCommand());
        TrollPlus.plugin.getCommand("slaptroll").setExecutor(new SlaptrollCommand());
        TrollPlus.plugin.getCommand("publicinvtroll").setExecutor(new PublicinvtrollCommand());
        TrollPlus.plugin.getCommand("drunktroll").setExecutor(new DrunktrollCommand());
        TrollPlus.plugin.getCommand("timeswitchtroll").setExecutor(new TimeswitchtrollCommand());
        TrollPlus.plugin.getCommand("disarmtroll").setExecutor(new DisarmtrollCommand());
        TrollPlus.plugin.getCommand("achievementtroll").setExecutor(new AchievementtrollCommand());
        TrollPlus.plugin.getCommand("blindtroll").setExecutor(new BlindtrollCommand());
        TrollPlus.plugin.getCommand("slowtroll").setExecutor(new SlowtrollCommand());
        TrollPlus.plugin.getCommand("poisontroll").setExecutor(new PoisontrollCommand());
        TrollPlus.plugin.getCommand("chattroll").setExecutor(new ChattrollCommand());
        TrollPlus.plugin.getCommand("commandtroll").setExecutor(new CommandtrollCommand());
        TrollPlus.plugin.getCommand("crashtroll").setExecutor(new CrashtrollCommand());
        TrollPlus.plugin.getCommand("traptroll").setExecutor(new TraptrollCommand());
        TrollPlus.plugin.getCommand("webtroll").setExecutor(new WebtrollCommand());
        TrollPlus.plugin.getCommand("bctroll").setExecutor(new BctrollCommand());
        TrollPlus.plugin.getCommand("rotatetroll").setExecutor(new RotatetrollCommand());
        TrollPlus.plugin.getCommand("paytroll").setExecutor(new PaytrollCommand());
        TrollPlus.plugin.getCommand("bombtroll").setExecutor(new BombtrollCommand());
        TrollPlus.plugin.getCommand("stoptroll").setExecutor(new StoptrollCommand());
        TrollPlus.plugin.getCommand("tnttroll").setExecutor(new TnttrollCommand());
        TrollPlus.plugin.getCommand("screamtroll").setExecutor(new ScreamtrollCommand());
        // Order among these lines matters only when a lookup fails: labels listed before the
        // failing one stay bound and the rest are skipped.
        TrollPlus.plugin.getCommand("burytroll").setExecutor(new BurytrollCommand());
    }
}
